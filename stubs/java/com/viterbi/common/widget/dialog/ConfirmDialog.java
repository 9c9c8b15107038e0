// Stand-in for the com.viterbi.common base library (not served by any registry): a message with
// confirm and cancel buttons.
package com.viterbi.common.widget.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

public class ConfirmDialog extends AlertDialog {

    public ConfirmDialog(Context context, String title, String msg, Listener listener) {
        super(context);
        if (!TextUtils.isEmpty(title)) {
            setTitle(title);
        }
        setMessage(msg);
        setButton(DialogInterface.BUTTON_POSITIVE, context.getString(android.R.string.ok), (dialog, which) -> listener.confirm());
        setButton(DialogInterface.BUTTON_NEGATIVE, context.getString(android.R.string.cancel), (dialog, which) -> listener.cancel());
    }

    public interface Listener {
        void confirm();

        void cancel();
    }
}
