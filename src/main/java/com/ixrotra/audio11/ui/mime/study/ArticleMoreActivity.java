/*
 * Lists piano study entries in a two-column grid under the name passed to start(). showList runs
 * queryPianoStudy(6) on an RxJava io thread and then, on the main thread, copies the result into
 * studies and pushes it into Study02Adapter. Errors only print a stack trace, which leaves the
 * grid empty. Tapping an item opens ArticleShowActivity with that entity.
 */
package com.ixrotra.audio11.ui.mime.study;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.viterbi.basecore.UserManager;
import com.viterbi.common.base.ActivityViewModel;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.ixrotra.audio11.adapter.Study02Adapter;
import com.ixrotra.audio11.dao.DatabaseManager;
import com.ixrotra.audio11.databinding.ActivityArticleMoreBinding;
import com.ixrotra.audio11.entitys.PianoStudyEntity;
import com.yinyuetime.gyzys.R;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ArticleMoreActivity extends WrapperBaseActivity<ActivityArticleMoreBinding, ActivityViewModel> {

    private Study02Adapter studyAdapter;
    private String name;
    /**
     * Filled only in the main-thread success callback of showList.
     */
    private List<PianoStudyEntity> studies;

    /**
     * The "name" extra is used only as the title-bar text.
     */
    public static void start(Context context, String name) {
        Intent intent = new Intent(context, ArticleMoreActivity.class);
        intent.putExtra("name", name);
        context.startActivity(intent);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        // The raw listener type delivers data as Object, so the cast below assumes every item is a
        // PianoStudyEntity.
        studyAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object data) {
                PianoStudyEntity study = (PianoStudyEntity) data;
                ArticleShowActivity.start(mContext,study);
            }
        });
    }

    @Override
    public void initView() {
        studies = new ArrayList<>();
        name = getIntent().getStringExtra("name");
        binding.include.setTitleStr(name);
        // The adapter starts with its own empty list rather than studies; content arrives later
        // through addAllAndClear.
        studyAdapter = new Study02Adapter(mContext, new ArrayList<>(), R.layout.item_music_03);
        binding.recycler.setLayoutManager(new GridLayoutManager(mContext, 2));
        binding.recycler.addItemDecoration(new ItemDecorationPading(16));
        binding.recycler.setAdapter(studyAdapter);
        // Returns at once while the query runs in the background, so the grid stays empty until
        // the callback fires.
        showList();
        // Requests a banner into binding.container.
        UserManager.getInstance().showBanner(this,binding.container);
    }

    private void showList() {
        // create defers the DAO call until subscription, subscribeOn(io) moves that call off the
        // main thread, and observeOn(mainThread) keeps the adapter update on the UI thread.
        Observable.create(new ObservableOnSubscribe<List<PianoStudyEntity>>() {
            @Override
            public void subscribe(ObservableEmitter<List<PianoStudyEntity>> emitter){
                // Emits the whole query result as one list and then completes.
                emitter.onNext(DatabaseManager.getInstance(mContext).getPianoStudyDao().queryPianoStudy(6));
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<PianoStudyEntity>>() {
                    @Override
                    public void accept(List<PianoStudyEntity> articles){
                        // Clearing before addAll means a repeated load replaces studies instead of
                        // adding to it.
                        studies.clear();
                        studies.addAll(articles);
                        studyAdapter.addAllAndClear(studies);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable){
                        // A failed query is only logged, and nothing is shown to the user.
                        throwable.printStackTrace();
                    }
                });


    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.iv_title_back) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_article_more);
    }
}
