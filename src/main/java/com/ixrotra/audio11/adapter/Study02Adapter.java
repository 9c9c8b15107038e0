/*
 * Binds each PianoStudyEntity row to a rounded cover image loaded from its img value and to its
 * title, without any click handling.
 */
package com.ixrotra.audio11.adapter;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.ixrotra.audio11.entitys.PianoStudyEntity;
import com.yinyuetime.gyzys.R;

import java.util.List;

public class Study02Adapter extends BaseRecylerAdapter<PianoStudyEntity> {
    private Context context;

    public Study02Adapter(Context context, List<PianoStudyEntity> mDatas, int layoutID) {
        super(context, mDatas, layoutID);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        PianoStudyEntity entity = mDatas.get(position);
        RoundedImageView image = holder.itemView.findViewById(R.id.iv_image);
        // Glide loads asynchronously, and ic_base_error is both placeholder and error drawable, so
        // a row whose image fails to load shows it.
        Glide.with(context).load(mDatas.get(position).getImg()).placeholder(R.drawable.ic_base_error).error(R.drawable.ic_base_error).into(image);
        // The title id comes from a different generated R class than iv_image.
        holder.setText(com.lhd.audiowave.R.id.tv_title, entity.getTitle());
    }
}
