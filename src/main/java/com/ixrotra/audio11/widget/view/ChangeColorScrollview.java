/*
 * Wraps a ScrollView so that one registered listener gets every scroll position change as new and
 * previous x and y offsets, after the ScrollView's own handling has run. Only one listener is
 * held, and setting another replaces it.
 */
package com.ixrotra.audio11.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * ScrollView that reports every scroll change to a listener.
 */
public class ChangeColorScrollview extends ScrollView {

    private ScrollViewListener scrollViewListener = null;


    /**
     * The scrollView argument is the view that moved, so one listener can serve several of these
     * views.
     */
    public interface ScrollViewListener {
        void onScrollChanged2(ChangeColorScrollview scrollView, int x, int y, int oldX, int oldY);
    }

    public ChangeColorScrollview(Context context) {
        super(context);
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        super.onScrollChanged(x, y, oldx, oldy);
        // With no listener set, scrolling behaves as in a plain ScrollView.
        if (scrollViewListener != null) {
            scrollViewListener.onScrollChanged2(this, x, y, oldx, oldy);
        }
    }

    /**
     * Passing null stops further callbacks.
     */
    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }


    public ChangeColorScrollview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChangeColorScrollview(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

}
