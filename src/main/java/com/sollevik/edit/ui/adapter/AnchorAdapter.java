/*
 * Binds each voice's label with its icon above the text, then colours the chosen row green and the
 * rest dark grey. Once setPosition is given a value of 0 or more, it overrides the key for every
 * later bind.
 */
package com.sollevik.edit.ui.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.sollevik.edit.R;
import com.sollevik.edit.entitys.AnchorEntity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

/**
 * Voices in a row, the current one highlighted: the row at the set position, or before any position
 * is set, the first row with the set key.
 */
public class AnchorAdapter extends BaseRecylerAdapter<AnchorEntity> {

    private String key;
    /**
     * -1 means no row has been picked yet, which makes convert fall back to the key.
     */
    private int position = -1;

    public AnchorAdapter(Context context, List<AnchorEntity> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        AnchorEntity entity = mDatas.get(position);
        holder.setText(R.id.tv_title, entity.getValue());
        TextView tvTitle = holder.itemView.findViewById(R.id.tv_title);
        tvTitle.setCompoundDrawablesWithIntrinsicBounds(0, entity.getIcon(), 0, 0);
        // For example, with key "x" at rows 2 and 5 and no position set, only row 2 is selected.
        // With no match, firstPositionOfKey gives -1 and no row is selected.
        boolean selected = this.position >= 0 ? this.position == position : position == firstPositionOfKey();
        tvTitle.setSelected(selected);
        tvTitle.setTextColor(selected ? ContextCompat.getColor(mContext, R.color.colorGreen40d) : 0xFF333333);
    }

    private int firstPositionOfKey() {
        for (int i = 0; i < mDatas.size(); i++) {
            // A null key matches nothing, while an entity with a null key would throw
            // NullPointerException here.
            if (mDatas.get(i).getKey().equals(key)) {
                return i;
            }
        }
        return -1;
    }
}
