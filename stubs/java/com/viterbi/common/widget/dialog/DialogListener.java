// Stand-in for the com.viterbi.common base library (not served by any registry): the answers of
// its message dialog.
package com.viterbi.common.widget.dialog;

public interface DialogListener {
    interface Callback {
        void onConfirm();

        void cancel();
    }
}
