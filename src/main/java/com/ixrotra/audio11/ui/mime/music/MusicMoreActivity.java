/*
 * Shows a list of music entries under the title passed to startActivity, and that title also picks
 * the layout. initView creates exactly one adapter: a two-column grid with Music02Adapter for the
 * two literal album titles, or a vertical list with Music01Adapter for any other title. showList
 * loads the result of queryMusic(12) into songs and hands it to whichever adapter exists.
 * bindEvent uses the same null check to attach an item click that opens MusicShowActivity with the
 * tapped entity.
 */
package com.ixrotra.audio11.ui.mime.music;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.viterbi.basecore.UserManager;
import com.viterbi.common.base.ActivityViewModel;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.ixrotra.audio11.adapter.Music01Adapter;
import com.ixrotra.audio11.adapter.Music02Adapter;
import com.ixrotra.audio11.dao.DatabaseManager;
import com.ixrotra.audio11.databinding.ActivityMusicMoreBinding;
import com.ixrotra.audio11.entitys.MusicEntity;
import com.yinyuetime.gyzys.R;

import java.util.ArrayList;
import java.util.List;

public class MusicMoreActivity extends WrapperBaseActivity<ActivityMusicMoreBinding, ActivityViewModel> {

    /**
     * Read from the "title" extra in initView; it labels the title bar and decides the adapter and
     * layout.
     */
    private String title;
    /**
     * Shared list handed to the adapter's constructor and filled by showList.
     */
    private List<MusicEntity> songs;
    /**
     * After initView only one of these two adapters is non-null, and bindEvent and showList test
     * music01Adapter to find the active one.
     */
    private Music01Adapter music01Adapter;
    private Music02Adapter music02Adapter;

    /**
     * The "title" key must match the extra read in initView.
     */
    public static void startActivity(Context context, String title) {
        Intent intent = new Intent(context, MusicMoreActivity.class);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        // Relies on initView having already run: when music01Adapter is null, music02Adapter is
        // assumed to have been created.
        if (music01Adapter != null) {
            music01Adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener<MusicEntity>() {
                @Override
                public void onItemClick(View view, int position, MusicEntity data) {

                    // Passes the tapped entity on to the detail screen as its "data" extra.
                    MusicShowActivity.startActivity(mContext, data);
                }
            });
        } else {
            music02Adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener<MusicEntity>() {
                @Override
                public void onItemClick(View view, int position, MusicEntity data) {
                    MusicShowActivity.startActivity(mContext, data);
                }
            });
        }


    }

    @Override
    public void initView() {
        title = getIntent().getStringExtra("title");
        binding.include.setTitleStr(title);
        songs = new ArrayList<>();
        // title is dereferenced here, so the extra must be present; only the two literal strings
        // get the grid, and any other title gets the list.
        if (title.equals("最新专辑") || title.equals("热门专辑")) {
            music02Adapter = new Music02Adapter(mContext, songs, R.layout.item_music_03);
            binding.recycler.setLayoutManager(new GridLayoutManager(mContext, 2));
            binding.recycler.addItemDecoration(new ItemDecorationPading(10));
            binding.recycler.setAdapter(music02Adapter);

        } else {
            // The lambda passed last routes each item's extra action to onMoreClick with its
            // position.
            music01Adapter = new Music01Adapter(mContext, songs, R.layout.item_music_02,position -> onMoreClick(position));
            binding.recycler.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
            binding.recycler.setAdapter(music01Adapter);
        }

        // Must come after the adapter is built, because showList writes into whichever adapter was
        // just assigned.
        showList();
        // Requests a banner into binding.container and then an interstitial for this screen.
        UserManager.getInstance().showBanner(this, binding.container);
        UserManager.getInstance().showInterstitial(this);
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        // The back icon is the only handled id; clicks on other bound views do nothing.
        if (id == R.id.iv_title_back) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set after super.onCreate, and the binding methods initView and bindEvent
        // depend on it.
        setDataBindingLayout(R.layout.activity_music_more);
    }

    public void showList() {
        // Appends to songs without clearing it, so calling showList twice would show each entry
        // twice.
        songs.addAll(DatabaseManager.getInstance(mContext).getMusicDao().queryMusic(12));
        // Sends the whole of songs to the active adapter, using the same null test as bindEvent.
        if (music01Adapter != null) music01Adapter.addAllAndClear(songs);
        else music02Adapter.addAllAndClear(songs);
    }

    private void onMoreClick(int pos) {
    }
}
