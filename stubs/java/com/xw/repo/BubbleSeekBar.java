// Stand-in for com.xw.repo.BubbleSeekBar (xw-repo BubbleSeekBar, not served by any registry): a seek
// bar configured through its BubbleConfigBuilder, reporting progress to an OnProgressChangedListener.
// Built on the platform SeekBar, which does the drawing and the touch handling.
package com.xw.repo;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class BubbleSeekBar extends SeekBar {

    private OnProgressChangedListener mProgressListener;
    private final BubbleConfigBuilder mConfigBuilder = new BubbleConfigBuilder(this);

    public BubbleSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (mProgressListener != null) {
                    // progressFloat gets the same int value here, unlike the real bar, which
                    // reports fractional progress.
                    mProgressListener.onProgressChanged(BubbleSeekBar.this, progress, progress, fromUser);
                    mProgressListener.getProgressOnFinally(BubbleSeekBar.this, progress, progress, fromUser);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (mProgressListener != null) {
                    mProgressListener.getProgressOnActionUp(BubbleSeekBar.this, getProgress(), getProgress());
                }
            }
        });
    }

    public BubbleConfigBuilder getConfigBuilder() {
        return mConfigBuilder;
    }

    public void setOnProgressChangedListener(OnProgressChangedListener listener) {
        mProgressListener = listener;
    }

    /**
     * This stub casts min, max and progress to int and ignores sectionCount, whereas the real
     * BubbleSeekBar keeps float ranges and divides its track into sections.
     */
    void config(BubbleConfigBuilder builder) {
        setMax((int) builder.max);
        setMin((int) builder.min);
        setProgress((int) builder.progress);
        setProgressBackgroundTintList(ColorStateList.valueOf(builder.trackColor));
        setProgressTintList(ColorStateList.valueOf(builder.secondTrackColor));
        setThumbTintList(ColorStateList.valueOf(builder.secondTrackColor));
    }

    public interface OnProgressChangedListener {
        void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser);

        void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat);

        void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser);
    }
}
