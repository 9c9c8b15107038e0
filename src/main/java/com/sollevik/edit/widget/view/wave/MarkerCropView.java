package com.sollevik.edit.widget.view.wave;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A start or end marker over the cut waveform.
 */
public class MarkerCropView extends View {
    public MarkerCropView(Context context) {
        super(context);
    }

    public MarkerCropView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MarkerCropView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
