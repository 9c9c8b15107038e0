/*
 * Shows a horizontal list of piano study entries from a local table, with a "nothing" text in
 * place of the list when the table is empty. showList reads every row on an IO thread and swaps
 * the list and the empty view on the main thread. It runs from initView, from onResume, and after
 * queryJsonSuccess stores a first download requested through MainPresenter. Header taps open
 * ArticleMoreActivity for one of two fixed topics.
 */
package com.ixrotra.audio11.ui.mime.main.fra;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.viterbi.basecore.UserManager;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.utils.LogUtils;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.ixrotra.audio11.adapter.Study02Adapter;
import com.ixrotra.audio11.dao.DatabaseManager;
import com.ixrotra.audio11.databinding.FraMain03Binding;
import com.ixrotra.audio11.entitys.PianoStudyEntity;
import com.ixrotra.audio11.ui.mime.main.MainPresenter;
import com.ixrotra.audio11.ui.mime.main.MainResultView;
import com.ixrotra.audio11.ui.mime.main.MainView;
import com.ixrotra.audio11.ui.mime.study.ArticleMoreActivity;
import com.yinyuetime.gyzys.R;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class ThreeMainFragment
        extends BaseFragment<FraMain03Binding, MainView>
        implements MainResultView {

    /**
     * Kept in step with the adapter: each non-empty load clears it, refills it and hands it to
     * addAllAndClear.
     */
    private List<PianoStudyEntity> studies = new ArrayList<>();
    private Study02Adapter study02Adapter;

    public static ThreeMainFragment newInstance() {
        return new ThreeMainFragment();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_03;
    }

    /**
     * 从数据库加载学习列表，无数据时显示空提示
     */
    private void showList() {
        Observable.create(new ObservableOnSubscribe<List<PianoStudyEntity>>() {
            @Override
            public void subscribe(ObservableEmitter<List<PianoStudyEntity>> emitter)
                    throws Exception {
                emitter.onNext(DatabaseManager.getInstance(mContext).getPianoStudyDao().queryAll());
                emitter.onComplete();
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<PianoStudyEntity>>() {
                    @Override
                    public void accept(List<PianoStudyEntity> datas) throws Exception {
                        LogUtils.log("数据量："+datas.size());
                        // An empty result leaves studies and the adapter unchanged and only flips
                        // visibility, so stale items stay in the hidden list.
                        if(datas.size()>0){
                            studies.clear();
                            studies.addAll(datas);
                            study02Adapter.addAllAndClear(studies);
                            binding.rvRecord.setVisibility(View.VISIBLE);
                            binding.tvNothing.setVisibility(View.GONE);
                        }else{
                            binding.rvRecord.setVisibility(View.GONE);
                            binding.tvNothing.setVisibility(View.VISIBLE);
                        }
                    }
                }, throwable -> {
                    // Errors are only printed, and the views keep whatever visibility they had.
                    throwable.printStackTrace();
                });
    }

    @Override
    public void initView() {
        createPresenter(new MainPresenter(this));
        // Unlike the home tab, showList runs here whether or not a fetch was started.
        // queryJsonSuccess then inserts the fetched rows and shows them.
        if (DatabaseManager.getInstance(mContext).getPianoStudyDao().count() == 0) {
            presenter.queryData("http://resource.example/data/getOssUrlByDataId?dataId=FCRNBGKY1023324163466866688");
        }
        // The adapter starts with its own empty list. It receives studies only through
        // addAllAndClear once a load returns.
        study02Adapter = new Study02Adapter(mContext, new ArrayList<>(), R.layout.item_music_03);
        binding.rvRecord.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        binding.rvRecord.addItemDecoration(new ItemDecorationPading(16));
        binding.rvRecord.setAdapter(study02Adapter);
        // This first load can finish before the download does, so the empty text may show until
        // queryJsonSuccess reloads.
        showList();

        UserManager.getInstance().showInStudyContainer(getActivity(), binding.container);

    }

    @Override
    public void bindEvent() {
        // Layout clicks are routed to onClickCallback by view id.
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.iv_xx_01:
                // Each entry opens ArticleMoreActivity with a fixed topic title as its only
                // argument.
                ArticleMoreActivity.start(mContext, "钢琴教学");
                break;
            case R.id.iv_xx_02:
                ArticleMoreActivity.start(mContext, "钢琴指法");
                break;
        }
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void queryJsonSuccess(String access, String json) {
        // Only the response for the exact URL requested in initView is parsed, and any other
        // response is ignored.
        if ("http://resource.example/data/getOssUrlByDataId?dataId=FCRNBGKY1023324163466866688".equals(access)) {
            Gson gson = new Gson();
            Type type = new TypeToken<List<PianoStudyEntity>>() {
            }.getType();
            // Unlike the home tab's songs, these entries are stored exactly as parsed, with no
            // extra fields set.
            List<PianoStudyEntity> lessons = gson.fromJson(json, type);
            DatabaseManager.getInstance(mContext).getPianoStudyDao().insertAll(lessons);
            showList();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from the table on every resume, so the list shows rows added while the fragment
        // was not visible.
        showList();
    }

}
