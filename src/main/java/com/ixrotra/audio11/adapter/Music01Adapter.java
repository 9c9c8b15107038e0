/*
 * Binds MusicEntity rows to a rounded cover image, the title, the keyword and a "more" icon, and
 * passes taps on that icon to the listener given to the constructor through
 * MusicMoreClickListener.
 */
package com.ixrotra.audio11.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.ixrotra.audio11.entitys.MusicEntity;
import com.yinyuetime.gyzys.R;

import java.util.List;

public class Music01Adapter extends BaseRecylerAdapter<MusicEntity> {
    private Context context;

    /**
     * Set only in the constructor; when null is passed, no row gets an icon handler.
     */
    private MusicMoreClickListener onMoreClickListener;

    public Music01Adapter(Context context, List<MusicEntity> mDatas, int layoutID,MusicMoreClickListener onMoreClickListener) {
        super(context, mDatas, layoutID);
        this.context = context;
        this.onMoreClickListener = onMoreClickListener;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        MusicEntity entity = mDatas.get(position);
        RoundedImageView image = holder.itemView.findViewById(R.id.iv_image);
        // Glide loads the picture URL asynchronously into the rounded view; placeholder and error both
        // receive ic_base_error.
        Glide.with(context).load(entity.getPicture()).placeholder(R.drawable.ic_base_error).error(R.drawable.ic_base_error).into(image);
        // The title id comes from a different generated R class than the other view ids in this
        // method.
        holder.setText(com.lhd.audiowave.R.id.tv_title, entity.getTitle());
        holder.setText(R.id.tv_name, entity.getKeyword());

        ImageView ivMore = holder.itemView.findViewById(R.id.iv_more);
        // Both the icon and the listener must be present; if either is missing the row is bound
        // without a click handler.
        if (ivMore != null &&onMoreClickListener!=null) {
            ivMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is the one captured when this row was bound, not looked up at
                    // tap time.
                    onMoreClickListener.onMoreClick(position);
                }
            });
        }
    }

    /**
     * Callback for a tap on a row's "more" icon, given that row's adapter position.
     */
    public interface MusicMoreClickListener {
        void onMoreClick(int position);
    }
}
