// Stand-in for XPopup (not served by any registry): a list dialog at the bottom of the screen;
// choosing a row closes it and reports the row.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;

import androidx.appcompat.app.AlertDialog;

import com.lxj.xpopup.interfaces.OnSelectListener;

public class BottomListPopupView {
    private final AlertDialog dialog;

    public BottomListPopupView(Context context, CharSequence title, String[] data, OnSelectListener selectListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setItems(data, (d, which) -> selectListener.onSelect(which, data[which]));
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        dialog = builder.create();
    }

    public BottomListPopupView show() {
        dialog.show();
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        return this;
    }
}
