/*
 * Shows each option's value and gives the row whose key equals the stored key a green background,
 * with every other row grey. setKey changes which row that is at the next bind.
 */
package com.sollevik.edit.ui.adapter;

import android.content.Context;

import com.sollevik.edit.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.viterbi.common.entity.KeyValueEntity;

import java.util.List;

/**
 * Rows of key/value options showing the value; the row whose key is the current key is highlighted.
 */
public class RecorderParameterAdapter extends BaseRecylerAdapter<KeyValueEntity> {
    private String key;

    @SuppressWarnings("unchecked")
    public RecorderParameterAdapter(Context context, List<? extends KeyValueEntity> mDatas, int layoutID) {
        // The unchecked cast lets a list of any KeyValueEntity subtype be passed in; the adapter
        // only reads items as the base type.
        super(context, (List<KeyValueEntity>) mDatas, layoutID);
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        KeyValueEntity entity = mDatas.get(position);
        holder.setText(R.id.tv_title, entity.getValue());
        // With a null key no row is highlighted.
        holder.itemView.setBackgroundResource(entity.getKey().equals(key) ? R.color.colorGreen40d : R.color.colorGreyE1E);
    }
}
