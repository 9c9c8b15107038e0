/*
 * Builds the home tab from a local music table. Two vertical lists and one horizontal list each
 * take up to five rows from queryLimit(5), read on an IO thread and delivered on the main thread
 * into the backing list and its adapter. When the table is empty, initView asks MainPresenter to
 * download a JSON song list instead. queryJsonSuccess then parses the list, gives each song a
 * random score and count, strips a title suffix, stores the rows and calls showList. Tapping a row
 * opens MusicShowActivity, and tapping a header opens MusicMoreActivity with a section name.
 */
package com.ixrotra.audio11.ui.mime.main.fra;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.viterbi.basecore.PageType;
import com.viterbi.basecore.UserManager;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.ixrotra.audio11.adapter.Music01Adapter;
import com.ixrotra.audio11.adapter.Music02Adapter;
import com.ixrotra.audio11.adapter.MusicAdapter;
import com.ixrotra.audio11.dao.DatabaseManager;
import com.ixrotra.audio11.databinding.FraMain01Binding;
import com.ixrotra.audio11.entitys.MusicEntity;
import com.ixrotra.audio11.ui.mime.main.MainPresenter;
import com.ixrotra.audio11.ui.mime.main.MainResultView;
import com.ixrotra.audio11.ui.mime.main.MainView;
import com.ixrotra.audio11.ui.mime.music.MusicMoreActivity;
import com.ixrotra.audio11.ui.mime.music.MusicSearchActivity;
import com.ixrotra.audio11.ui.mime.music.MusicShowActivity;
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
import java.util.Random;

public class OneMainFragment
        extends BaseFragment<FraMain01Binding, MainView>
        implements MainResultView, Music01Adapter.MusicMoreClickListener {

    public static OneMainFragment newInstance() {
        return new OneMainFragment();
    }

    /**
     * The fragment owns these backing lists and hands them to the adapters when they are built.
     * The load callbacks clear and refill them before passing them to addAllAndClear.
     */
    private List<MusicEntity> list01;
    private MusicAdapter musicAdapter01;
    private List<MusicEntity> list02;
    private MusicAdapter musicAdapter02;
    //热门专辑
    private List<MusicEntity> list03;
    private Music02Adapter musicAdapter03;


    /**
     * 从数据库加载各个列表的数据
     */
    private void showList() {
        //从数据库获取数据显示
        fetchDataAndUpdateList(list01, musicAdapter01);
        // list01, list02 and the hot-album list below all run the same queryLimit(5), so each one
        // shows the same rows. The three queries run independently and can finish in any order.
        fetchDataAndUpdateList(list02, musicAdapter02);

        // 从数据库再次获取数据显示
        Observable.create(new ObservableOnSubscribe<List<MusicEntity>>() {

            @Override
            public void subscribe(ObservableEmitter<List<MusicEntity>> emitter)
                    throws Exception {
                emitter.onNext(DatabaseManager.getInstance(mContext).getMusicDao()
                        .queryLimit(5));
                emitter.onComplete();
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<MusicEntity>>() {
                    @Override
                    public void accept(List<MusicEntity> datas) throws Exception {
                        // observeOn puts this on the main thread, which lets it touch the adapter.
                        // A failed query lands in the empty handler below and leaves the list
                        // unchanged.
                        list03.clear();
                        list03.addAll(datas);
                        musicAdapter03.addAllAndClear(list03);
                    }
                }, throwable -> {
                });
    }

    /**
     * @param musicList 数据源list列表
     * @param adapter   该list列表所对应的适配器
     */
    private void fetchDataAndUpdateList(List<MusicEntity> musicList, MusicAdapter adapter) {
        // 从数据库获取数据显示
        Observable.create(new ObservableOnSubscribe<List<MusicEntity>>() {

            @Override
            public void subscribe(ObservableEmitter<List<MusicEntity>> emitter)
                    throws Exception {
                emitter.onNext(DatabaseManager.getInstance(mContext).getMusicDao()
                        .queryLimit(5));
                emitter.onComplete();
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<MusicEntity>>() {
                    @Override
                    public void accept(List<MusicEntity> datas) throws Exception {
                        // Clearing first keeps the list at the query size (at most five) on
                        // repeated calls, instead of appending duplicates.
                        musicList.clear();
                        musicList.addAll(datas);
                        adapter.addAllAndClear(musicList);
                    }
                }, throwable -> {
                });
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_01;
    }

    @Override
    public void initView() {
        list01 = new ArrayList<>();
        // The adapters must exist before showList or queryJsonSuccess run, because their callbacks
        // write into them.
        musicAdapter01 = new MusicAdapter(mContext, list01, R.layout.item_music_01);
        binding.rvLike01.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        binding.rvLike01.setAdapter(musicAdapter01);

        list02 = new ArrayList<>();
        musicAdapter02 = new MusicAdapter(mContext, list02, R.layout.item_music_01);
        binding.rvLike02.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        binding.rvLike02.setAdapter(musicAdapter02);


        //热门专辑
        list03 = new ArrayList<>();
        musicAdapter03 = new Music02Adapter(mContext, list03, R.layout.item_music_03);
        binding.rvHotAlbum.addItemDecoration(new ItemDecorationPading(16));
        binding.rvHotAlbum.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        binding.rvHotAlbum.setAdapter(musicAdapter03);

        // The presenter is created before the count check because the empty-table branch calls it
        // straight away.
        createPresenter(new MainPresenter(this));
        // count() runs synchronously on the calling thread. If rows are already stored, the lists
        // load at once. If there are none, nothing is shown until the download finishes and
        // queryJsonSuccess calls showList.
        if(DatabaseManager.getInstance(mContext).getMusicDao().count()==0){
            presenter.queryData("http://resource.example/data/getOssUrlByDataId?dataId=FIOFBTXT1075117665368158208");
        }else{
            showList();
        }

        UserManager.getInstance().showInHomeContainer(getActivity(), binding.container5);

    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        // All three adapters open the same detail screen. The item is cast to MusicEntity because
        // the base adapter delivers an Object.
        musicAdapter01.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object item) {
                MusicEntity music = (MusicEntity) item;
                MusicShowActivity.startActivity(mContext, music);
            }
        });
        musicAdapter02.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object item) {
                MusicEntity music = (MusicEntity) item;
                MusicShowActivity.startActivity(mContext, music);
            }
        });
        musicAdapter03.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object item) {
                MusicEntity music = (MusicEntity) item;
                MusicShowActivity.startActivity(mContext, music);
            }
        });
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.tv_search:
                skipAct(MusicSearchActivity.class);
                break;
            case R.id.iv_xh:
                // Each header passes only a section title string to MusicMoreActivity, and no list
                // data is sent from here.
                MusicMoreActivity.startActivity(mContext, "猜你喜欢");
                break;
            case R.id.iv_tj:
                MusicMoreActivity.startActivity(mContext, "每日推荐");
                break;
            case R.id.iv_zj:
                MusicMoreActivity.startActivity(mContext, "最新专辑");
                break;
            case R.id.tv_rmzj:
                MusicMoreActivity.startActivity(mContext, "热门专辑");
                break;
            case R.id.iv_jd:
                MusicMoreActivity.startActivity(mContext, "经典好歌");
                break;
        }
    }

    @Override
    public void hideLoading() {
        // This is part of the MainResultView contract that the presenter calls back on. It closes
        // the loading dialog from BaseFragment.
        hideLoadingDialog();
    }

    @Override
    public void onMoreClick(int position) {

    }

    @Override
    public void queryJsonSuccess(String access, String json) {
        // The URL is matched exactly against the one requested in initView, so a response for any
        // other request is ignored.
        if ("http://resource.example/data/getOssUrlByDataId?dataId=FIOFBTXT1075117665368158208".equals(access)) {
            Gson gson = new Gson();
            Type type = new TypeToken<List<MusicEntity>>() {
            }.getType();
            List<MusicEntity> songs = gson.fromJson(json, type);
            Random random = new Random();
            for (MusicEntity song : songs) {
                double v = random.nextDouble();
                // The score is a random value from 5.0 to 10.0, rounded to one decimal. For v =
                // 0.437: 5 + 5*0.437 = 7.185, times 10 is 71.85, which rounds to 72, and dividing
                // by 10 gives 7.2. A v close to 1 can round up to 10.0.
                song.setScore(String.valueOf(Math.round((5 + 5 * v) * 10) / 10.0));
                // nextInt(9001) gives 0 to 9000, so the count falls between 999 and 9999.
                song.setStudyNumber(String.valueOf(random.nextInt(9001) + 999));
                String title = song.getTitle();
                // Removes everything from the first occurrence of the marker text to the end of
                // that line, since the dot does not match line breaks, then trims. A title without
                // the marker is only trimmed.
                song.setTitle(title.replaceAll("歌词.*", "").trim());
            }
            // The rows are stored before showList so that its queries can read them. On the next
            // launch the count is non-zero and the download is skipped.
            DatabaseManager.getInstance(mContext).getMusicDao().insertAll(songs);
            showList();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports the home page type on each resume. Unlike the study tab, the lists are not
        // reloaded here.
        UserManager.getInstance().onPageResume(getActivity(), PageType.HOME);
    }
}
