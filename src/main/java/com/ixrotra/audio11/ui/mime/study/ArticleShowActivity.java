/*
 * Shows one piano study entry that arrives as the serializable "data" extra. When the screen
 * opens, initView marks the entry as favorite and writes it back through the DAO's update,
 * synchronously inside initView. It then sets the title from the entry and hands the single entity
 * to PianoStudyAdapter in a vertical RecyclerView. After that it requests an interstitial, and the
 * back icon finishes the screen.
 */
package com.ixrotra.audio11.ui.mime.study;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.viterbi.basecore.UserManager;
import com.viterbi.common.base.ActivityViewModel;
import com.viterbi.common.base.BaseActivity;
import com.ixrotra.audio11.adapter.PianoStudyAdapter;
import com.ixrotra.audio11.dao.DatabaseManager;
import com.ixrotra.audio11.databinding.ActivityArticleShowBinding;
import com.ixrotra.audio11.entitys.PianoStudyEntity;
import com.yinyuetime.gyzys.R;

import java.util.ArrayList;
import java.util.List;

public class ArticleShowActivity extends BaseActivity<ActivityArticleShowBinding, ActivityViewModel> {
    private Bundle bundle;
    private PianoStudyEntity data;
    PianoStudyAdapter adapter;
    private List<PianoStudyEntity> listAda = new ArrayList<>();
    private String text = "";

    //需要从上方进行接收之前传过来的实体类对象，并且要对用的类的所有属性要实现序列化(Serializable接口)
    public static void start(Context context, PianoStudyEntity data) {
        Intent intent = new Intent(context, ArticleShowActivity.class);
        intent.putExtra("data", data);
        context.startActivity(intent);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);

    }

    @Override
    public void initView() {
        // Needs the extras bundle that start() creates; the entity is then taken from it under
        // "data".
        bundle = getIntent().getExtras();
        //这是从上一个页面接收到的信息
        data = (PianoStudyEntity) bundle.getSerializable("data");
        // Set on every opening, so viewing an entry is enough to mark it favorite; nothing in this
        // class sets the flag back to false.
        data.setFavorite(true);
        // Persists the changed flag right away through the DAO that DatabaseManager returns for
        // this context.
        DatabaseManager.getInstance(mContext).getPianoStudyDao().update(data);
        binding.includeArticleShow.setTitleStr(data.getTitle());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        binding.rvArticleShow.setLayoutManager(linearLayoutManager);
        // The adapter is built from one entity, not a list, so its rows all come from this single
        // entry.
        adapter = new PianoStudyAdapter(data);
        binding.rvArticleShow.setAdapter(adapter);
        // Requests an interstitial once the content is set up.
        UserManager.getInstance().showInterstitial(this);
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        // The back icon is the only handled id.
        if (id == R.id.iv_title_back) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_article_show);
    }
}
