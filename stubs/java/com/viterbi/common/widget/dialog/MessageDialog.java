// Stand-in for the com.viterbi.common base library (not served by any registry): a message with
// confirm and cancel buttons, the library's ConfirmDialog answering to a DialogListener.Callback.
package com.viterbi.common.widget.dialog;

import android.content.Context;

public class MessageDialog {
    public static void show(Context context, String title, String msg, DialogListener.Callback callback) {
        DialogHelper.showConfirmDialog(context, title, msg, new ConfirmDialog.Listener() {
            @Override
            public void confirm() {
                callback.onConfirm();
            }

            @Override
            public void cancel() {
                callback.cancel();
            }
        });
    }
}
