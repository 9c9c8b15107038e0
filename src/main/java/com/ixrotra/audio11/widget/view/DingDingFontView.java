/*
 * Text view that shows its text in a bold typeface from the fonts/dingdingjinbuti.ttf path,
 * obtained through FontCache, with font padding turned off. Every constructor runs the same setup
 * after the superclass.
 */
package com.ixrotra.audio11.widget.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.ixrotra.audio11.utils.FontCache;

public class DingDingFontView extends AppCompatTextView {


    public DingDingFontView(Context context) {
        super(context);
        init(context);
    }

    /**
     * Because this runs after super, the typeface set here overrides any typeface given in XML
     * attributes.
     */
    private void init(Context context) {
        setIncludeFontPadding(false);
        Typeface typeface = FontCache.getTypeface("fonts/dingdingjinbuti.ttf", context, Typeface.BOLD);
        setTypeface(typeface);
    }

    public DingDingFontView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DingDingFontView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }
}
