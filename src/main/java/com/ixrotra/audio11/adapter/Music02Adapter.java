/*
 * Binds MusicEntity rows to a rounded cover image, the title and a view count line, without any
 * click handling.
 */
package com.ixrotra.audio11.adapter;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.ixrotra.audio11.entitys.MusicEntity;
import com.yinyuetime.gyzys.R;

import java.util.List;

public class Music02Adapter extends BaseRecylerAdapter<MusicEntity> {
    private Context context;

    public Music02Adapter(Context context, List<MusicEntity> mDatas, int layoutID) {
        super(context, mDatas, layoutID);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        MusicEntity entity = mDatas.get(position);
        RoundedImageView image = holder.itemView.findViewById(R.id.iv_image);
        // Glide loads the picture asynchronously, and ic_base_error serves as both placeholder and
        // error image.
        Glide.with(context).load(mDatas.get(position).getPicture()).placeholder(R.drawable.ic_base_error).error(R.drawable.ic_base_error).into(image);
        // The title id comes from a different generated R class than the image and count ids.
        holder.setText(com.lhd.audiowave.R.id.tv_title, entity.getTitle());
        // The count line is the study number with a fixed text suffix appended.
        holder.setText(R.id.tv_num, entity.getStudyNumber() + "人看过");
    }
}
