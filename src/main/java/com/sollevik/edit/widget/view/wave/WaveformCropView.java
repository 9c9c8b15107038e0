package com.sollevik.edit.widget.view.wave;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws an audio's waveform, one peak line per pixel column, with the selected part (the part the
 * cropping screen keeps) in a stronger colour, and converts between times and x positions.
 */
public class WaveformCropView extends View {
    private final Paint wavePaint = new Paint();
    private final Paint selectedPaint = new Paint();
    private short[] samples;
    /** The peak of each pixel column, worked out once per set of samples and width. */
    private int[] peaks;
    private int sampleRate;
    private long selectionStart;
    private long selectionEnd;

    public WaveformCropView(Context context) {
        this(context, null);
    }

    public WaveformCropView(Context context, AttributeSet attrs) {
        super(context, attrs);
        wavePaint.setColor(Color.LTGRAY);
        selectedPaint.setColor(0xFF40D39A);
    }

    /** Mono 16-bit samples of the whole audio at sampleRate. */
    public void setSamples(short[] samples, int sampleRate) {
        this.samples = samples;
        this.sampleRate = sampleRate;
        peaks = null;
        invalidate();
    }

    /** Length of the audio in milliseconds, 0 before the samples arrive. */
    public long getDuration() {
        return samples == null ? 0 : samples.length * 1000L / sampleRate;
    }

    public void setSelection(long startMillis, long endMillis) {
        selectionStart = startMillis;
        selectionEnd = endMillis;
        invalidate();
    }

    public int timeToPixel(long millis) {
        long duration = getDuration();
        return duration == 0 ? 0 : (int) (millis * getWidth() / duration);
    }

    public long pixelToTime(float x) {
        return getWidth() == 0 ? 0 : (long) (x * getDuration() / getWidth());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        if (samples == null || samples.length == 0 || width == 0) return;
        float middle = getHeight() / 2f;
        int from = timeToPixel(selectionStart);
        int to = timeToPixel(selectionEnd);
        if (peaks == null || peaks.length != width) {
            peaks = new int[width];
            for (int x = 0; x < width; x++) {
                int first = (int) ((long) samples.length * x / width);
                int last = Math.max(first + 1, (int) ((long) samples.length * (x + 1) / width));
                for (int i = first; i < last && i < samples.length; i++) {
                    peaks[x] = Math.max(peaks[x], Math.abs(samples[i]));
                }
            }
        }
        for (int x = 0; x < width; x++) {
            float half = peaks[x] * middle / 32768f;
            canvas.drawLine(x, middle - half, x, middle + half, x >= from && x <= to ? selectedPaint : wavePaint);
        }
    }
}
