package com.sollevik.edit.widget.view.wave;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A handle over the waveform marking one end of the selected part. It is placed by its centre and
 * reports where it is dragged to, both in its parent's x coordinates.
 */
public class MarkerCropView extends View {
    private MarkerListener markerListener;
    private int position;

    public interface MarkerListener {
        void markerMove(MarkerCropView marker, float x);
    }

    public MarkerCropView(Context context) {
        this(context, null);
    }

    public MarkerCropView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMarkerListener(MarkerListener markerListener) {
        this.markerListener = markerListener;
    }

    /** Moves the marker so that its centre is at x, now and after each layout. */
    public void setPosition(int x) {
        position = x;
        setTranslationX(x - getLeft() - getWidth() / 2f);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        setTranslationX(position - left - (right - left) / 2f);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                return true;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                if (markerListener != null) {
                    markerListener.markerMove(this, getLeft() + getTranslationX() + event.getX());
                }
                return true;
        }
        return super.onTouchEvent(event);
    }
}
