// Stand-in for the com.viterbi.common base library (not served by any registry): base of the app's
// popup helpers, holding the activity, the popup's view and its PopupWindow.
package com.viterbi.common.popup.base;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.PopupWindow;

public class BasePopup {

    protected Activity mActivity;
    protected View mView;
    protected PopupWindow mPopupWindow;

    /**
     * Transparent background and closing on a touch outside, for the window the subclass just made.
     */
    protected void initPopupWindow() {
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindow.setOutsideTouchable(true);
    }

    public interface OnResultListener {
        void onResult(Object data);
    }
}
