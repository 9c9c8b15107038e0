// Stand-in for the com.viterbi.common base library (not served by any registry): a drop-down list of
// PopupItems under a view; a tap reports the item and closes the list.
package com.viterbi.common.ui.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.viterbi.common.bean.PopupItem;

import java.util.ArrayList;
import java.util.List;

public class ListPopup {

    private final Context mContext;

    public ListPopup(Context context) {
        mContext = context;
    }

    /**
     * @param checked the item shown as chosen, or null
     */
    public void showPopup(View anchor, List<? extends PopupItem> items, PopupItem checked, OnSelectListener listener) {
        List<String> texts = new ArrayList<>();
        for (PopupItem item : items) {
            texts.add(item == checked ? "✓ " + item.getText() : item.getText());
        }
        ListView listView = new ListView(mContext);
        listView.setBackgroundColor(Color.WHITE);
        listView.setAdapter(new ArrayAdapter<>(mContext, android.R.layout.simple_list_item_1, texts));
        PopupWindow popupWindow = new PopupWindow(listView, anchor.getWidth() > 0 ? anchor.getWidth() : ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            if (listener != null) {
                listener.onSelect(view, position, items.get(position));
            }
            popupWindow.dismiss();
        });
        popupWindow.showAsDropDown(anchor);
    }

    public interface OnSelectListener {
        void onSelect(View view, int position, Object data);
    }
}
