// Stand-in for the com.viterbi.common base library (not served by any registry): the click callback
// that popups and dialogs hand their result to (the clicked view, a position and a value).
package com.viterbi.common.baseUi.baseAdapter;

import android.view.View;

public interface BaseClickListener {
    void baseOnClick(View view, int position, Object data);
}
