/*
 * Draws a filled circle of a set colour and radius at the centre of the view. Colour and radius
 * start from the field defaults. The cicle_color and cicle_radius layout attributes can override
 * them in initAttributes, and setColor can change the colour at run time, which triggers a redraw.
 */
package com.ixrotra.audio11.widget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.ixrotra.audio11.R;

public class CicleView extends View {

    private int color = Color.WHITE;
    private int radius = 10;
    private Paint paint;

    public CicleView(Context context) {
        this(context, null);
        initAttributes(context, null);
    }

    public CicleView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        initAttributes(context, attrs);
    }

    public CicleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    /**
     * Each attribute falls back to the field's current value, so a view without attributes stays
     * white with a 10-pixel radius.
     */
    private void initAttributes(Context context, AttributeSet attrs) {
        //硬件加速兼容
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }
        // The radius is in pixels; an unset attribute keeps the field's current value.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.Cicle_View);
        //1. 圆点颜色
        color = typedArray.getColor(R.styleable.Cicle_View_cicle_color, color);
        //2. 圆点半径值
        radius = typedArray.getDimensionPixelOffset(R.styleable.Cicle_View_cicle_radius, radius);
        // The TypedArray is released only after both values are copied into fields.
        typedArray.recycle();

    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(8);//宽度
        // The centre uses integer division, so a 21-pixel-wide view puts the centre at x 10.
        canvas.drawCircle(getWidth() / 2, getHeight() / 2, radius, paint);
    }

    public void setColor(int _color) {
        // invalidate makes draw run again with the new colour.
        color = _color;
        invalidate();
    }
}
