// Stand-in for the com.viterbi.common base library (not served by any registry): the privacy settings dialog: the personalized-recommendation switch of UserManager.
package com.viterbi.common.util;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.viterbi.basecore.UserManager;

public class PrivacySettingDialog {
    private final Activity activity;

    public PrivacySettingDialog(Activity activity) {
        this.activity = activity;
    }

    public void showDialog() {
        boolean[] checked = {UserManager.getInstance().isPersonalizedEnabled(activity)};
        new AlertDialog.Builder(activity)
                .setTitle("隐私设置")
                .setMultiChoiceItems(new String[]{"个性化推荐"}, checked,
                        (dialog, which, isChecked) -> UserManager.getInstance().setPersonalizedEnabled(activity, isChecked))
                .setPositiveButton("确定", null)
                .show();
    }
}
