/*
 * Builds a horizontal row that inflates its children into itself and shows one output format.
 * setFormat fills the row and keeps the key for getFormat. setIsSelected switches the view's own
 * selected state and the tick icon together.
 */
package com.sollevik.edit.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sollevik.edit.R;

import java.util.Locale;

/**
 * One choosable output format: its icon, its name and a short description, outlined and ticked
 * while selected.
 */
public class ForamtItemView extends LinearLayout {

    private final ImageView ivIcon;
    private final TextView tvFormat;
    private final TextView tvLabel;
    private final ImageView ivSelected;
    private String format;

    public ForamtItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundResource(R.drawable.vba_format_item_bg);
        // With attachToRoot set to true, the layout's views go directly under this LinearLayout,
        // so the findViewById calls below search this row's own children.
        LayoutInflater.from(context).inflate(R.layout.vba_view_format_item, this, true);
        ivIcon = findViewById(R.id.iv_icon);
        tvFormat = findViewById(R.id.tv_format);
        tvLabel = findViewById(R.id.tv_label);
        ivSelected = findViewById(R.id.iv_selected);
    }

    /**
     * key is the file extension, e.g. "mp3", shown in capitals above the label.
     */
    public void setFormat(String key, String label, int iconRes) {
        format = key;
        // Locale.ROOT keeps the upper-casing independent of the device language, so "mp3" always
        // becomes "MP3".
        tvFormat.setText(key.toUpperCase(Locale.ROOT));
        tvLabel.setText(label);
        ivIcon.setImageResource(iconRes);
    }

    public void setIsSelected(boolean selected) {
        setSelected(selected);
        // INVISIBLE keeps the tick's space, unlike GONE, so the texts don't shift when the
        // selection changes.
        ivSelected.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
    }

    public String getFormat() {
        // This is null until setFormat has been called.
        return format;
    }
}
