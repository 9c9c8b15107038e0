/*
 * Shows the details of one music entry that arrives as the "data" extra. initView reads the entity
 * and fills the views: the picture through Glide, a line built from getKeyword and getLabels, a
 * star rating derived from the score, and the raw score, title, content and article. It then
 * places a container ad, and the back icon finishes the screen.
 */
package com.ixrotra.audio11.ui.mime.music;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.viterbi.basecore.UserManager;
import com.viterbi.common.base.ActivityViewModel;
import com.viterbi.common.base.BaseActivity;
import com.ixrotra.audio11.databinding.ActivityMusicShowBinding;
import com.ixrotra.audio11.entitys.MusicEntity;
import com.yinyuetime.gyzys.R;

public class MusicShowActivity extends BaseActivity<ActivityMusicShowBinding, ActivityViewModel> {

    private MusicEntity data;

    /**
     * The entity is read back with getSerializableExtra under the same "data" key, so it travels
     * as a Serializable.
     */
    public static void startActivity(Context context, MusicEntity data) {
        Intent intent = new Intent(context, MusicShowActivity.class);
        intent.putExtra("data", data);
        context.startActivity(intent);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        // This fixed title is replaced a few lines later by the entry's own title.
        binding.include6.setTitleStr("歌曲详情");

        data = (MusicEntity) getIntent().getSerializableExtra("data");
        binding.include6.setTitleStr(data.getTitle());
        // Loads at high priority, and DiskCacheStrategy.ALL keeps both the source data and the
        // decoded resource in Glide's disk cache.
        Glide.with(mContext).load(data.getPicture()).priority(Priority.HIGH).diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.movieImg);
        binding.movieDy.setText("歌手：" + data.getKeyword() + "\n发行日期： " + data.getLabels());
        String score = data.getScore();
        // Maps the score onto five stars on a ten-point scale and truncates the result; for
        // example, "8.7" gives 4.35 and then 4 stars. Double.valueOf throws on text that is not a
        // number.
        int stars = (int) (Double.valueOf(score)/10*5);
        binding.rating.setRating(stars);
        // The unconverted score string is shown next to the rounded-down stars.
        binding.tvScore.setText(data.getScore());
        binding.movieTit.setText(data.getTitle());
        binding.textSx.setText(data.getContent());
        binding.tvIntroduction.setText(data.getArticle());
        // Places a container ad into container5 after all content is set.
        UserManager.getInstance().showContainerAd(this,binding.container5);
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.iv_title_back) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_music_show);
    }
}
