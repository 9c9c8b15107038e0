package com.ixrotra.audio11.widget.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Description: 图片缩放铺满控件
 */

public class FullScreenImageView extends AppCompatImageView {

    public static final String TAG = FullScreenImageView.class.getSimpleName();

    private Bitmap mBitmap;
    private boolean mNeedsScale;

    public FullScreenImageView(Context context) {
        this(context, null);
    }

    public FullScreenImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FullScreenImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Scaling runs once per setImageBitmap call, on the first layout pass after it that has a size.
        if (mBitmap == null || !mNeedsScale || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        mNeedsScale = false;
        float vWidth = getWidth();
        float vHeight = getHeight();

        float bWidth = mBitmap.getWidth();
        float bHeight = mBitmap.getHeight();

        float rateW = vWidth / bWidth;
        float rateH = vHeight / bHeight;

        Matrix matrix = new Matrix();
        matrix.postScale(rateW, rateH);
        Bitmap scaled = Bitmap.createBitmap(mBitmap, 0, 0, mBitmap.getWidth(), mBitmap.getHeight(), matrix, true);
        // This calls the parent directly so the override does not store the scaled copy and set
        // the flag again.
        super.setImageBitmap(scaled);
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        // Nothing is shown yet; the bitmap is only stored until the layout pass asked for here scales it.
        mBitmap = bm;
        mNeedsScale = true;
        requestLayout();
    }
}
