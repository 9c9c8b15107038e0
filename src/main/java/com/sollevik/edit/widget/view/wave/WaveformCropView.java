package com.sollevik.edit.widget.view.wave;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Shows the waveform of the audio being cut.
 */
public class WaveformCropView extends View {
    public WaveformCropView(Context context) {
        super(context);
    }

    public WaveformCropView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WaveformCropView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
