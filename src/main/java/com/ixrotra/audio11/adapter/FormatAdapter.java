/*
 * Binds each FormatEntity row to its name as the title and a subtitle of formatted creation time
 * and size, and can wire a tap on the row's "more" icon to a listener that receives the row
 * position.
 */
package com.ixrotra.audio11.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.lhd.audiowave.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.ixrotra.audio11.entitys.FormatEntity;
import com.ixrotra.audio11.utils.VTBStringUtils;

import java.util.List;

public class FormatAdapter extends BaseRecylerAdapter<FormatEntity> {
    private Context context;

    /**
     * Stays null until setOnMoreClickListener is called; a row bound while it is null gets no icon
     * handler until that row is bound again.
     */
    private FormatMoreClickListener onMoreClickListener;

    public FormatAdapter(Context context, List<FormatEntity> mDatas, int layoutID) {
        super(context, mDatas, layoutID);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        FormatEntity entity = mDatas.get(position);

        holder.setText(R.id.tv_title, entity.getName());
        // The subtitle is the formatted date, one space, then the formatted size.
        holder.setText(com.yinyuetime.gyzys.R.id.tv_name, VTBStringUtils.formatDate(entity.getCreateTime())+" "+ VTBStringUtils.formatSize(entity.getSize()));
        ImageView ivMore = holder.itemView.findViewById(com.yinyuetime.gyzys.R.id.iv_more);
        // A layout without iv_more skips the handler instead of failing.
        if (ivMore != null && onMoreClickListener != null) {
            ivMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the position passed to this convert call, fixed when the row was
                    // bound.
                    onMoreClickListener.onMoreClick(position);
                }
            });
        }

    }

    public void setOnMoreClickListener(FormatMoreClickListener onMoreClickListener) {
        this.onMoreClickListener = onMoreClickListener;
    }

    public interface FormatMoreClickListener {
        void onMoreClick(int position);
    }
}
