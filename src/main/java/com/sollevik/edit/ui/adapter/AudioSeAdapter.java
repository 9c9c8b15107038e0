package com.sollevik.edit.ui.adapter;

import android.content.Context;

import com.sollevik.edit.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of audio names; the row at the se position is highlighted. It keeps its own copy of the
 * list, as addAllAndClear refills it with another list.
 */
public class AudioSeAdapter extends BaseRecylerAdapter<String> {
    private int se = -1;

    public AudioSeAdapter(Context context, List<String> mDatas, int layoutID) {
        super(context, new ArrayList<>(mDatas), layoutID);
    }

    public void setSe(int se) {
        this.se = se;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        holder.setText(R.id.tv_title, mDatas.get(position));
        holder.itemView.setBackgroundResource(position == se ? R.color.colorGreen40d : R.color.colorGreyE1E);
    }
}
