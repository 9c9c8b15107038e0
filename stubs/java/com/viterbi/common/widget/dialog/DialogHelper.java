// Stand-in for the com.viterbi.common base library (not served by any registry): shows the library's
// dialogs.
package com.viterbi.common.widget.dialog;

import android.content.Context;

public class DialogHelper {

    public static void showConfirmDialog(Context context, String title, String msg, ConfirmDialog.Listener listener) {
        new ConfirmDialog(context, title, msg, listener).show();
    }
}
