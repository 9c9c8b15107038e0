/*
 * Searches the stored music entries for the text typed in etSearch and lists the matches with
 * MusicAdapter. A search starts either from the keyboard action or from the iv_search icon, and
 * both paths run search(). search() trims the input and rejects an empty string with a toast.
 * Otherwise it queries the music DAO, replaces songs with the result, switches views and refreshes
 * the adapter. Tapping a result opens MusicShowActivity with that entity.
 */
package com.ixrotra.audio11.ui.mime.music;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.viterbi.common.base.ActivityViewModel;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.ixrotra.audio11.adapter.MusicAdapter;
import com.ixrotra.audio11.dao.DatabaseManager;
import com.ixrotra.audio11.databinding.ActivityMusicSearchBinding;
import com.ixrotra.audio11.entitys.MusicEntity;
import com.ixrotra.audio11.utils.VTBStringUtils;
import com.yinyuetime.gyzys.R;

import java.util.ArrayList;
import java.util.List;

public class MusicSearchActivity extends WrapperBaseActivity<ActivityMusicSearchBinding, ActivityViewModel> {

    /**
     * Holds the results of the latest non-empty query and is also the list given to the adapter at
     * construction.
     */
    private List<MusicEntity> songs;
    private MusicAdapter musicAdapter;

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        // Needs musicAdapter from initView, so initView must run before bindEvent.
        musicAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener<MusicEntity>() {
            @Override
            public void onItemClick(View view, int position, MusicEntity data) {
                MusicShowActivity.startActivity(mContext,data);
            }
        });
        binding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // IME_ACTION_UNSPECIFIED is accepted as well as IME_ACTION_SEARCH, so keyboards that
            // report no specific action on Enter still start a search.
            if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                    actionId == EditorInfo.IME_ACTION_UNSPECIFIED) {
                search();
                //隐藏软键盘
                VTBStringUtils.closeSoftKeyboard(mContext);
                // Returning true consumes the action, so the editor does no default handling after
                // the search.
                return true;
            }
            // Any other action is left to the default editor behaviour.
            return false;
        });
    }

    private void search() {
        // Trimming makes whitespace-only input count as empty; for example, "  " becomes "" and
        // gets the toast.
        String name = binding.etSearch.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShort("请先输入内容");
            // Returning here skips the adapter refresh, so the previous results stay on screen.
            return;
        } else {
            List<MusicEntity> list = DatabaseManager.getInstance(mContext).getMusicDao().searchMusic(name);
            Log.e("TAG","搜索到歌曲数量: "+list.size());
            // Cleared first so each search replaces the earlier results instead of adding to them.
            songs.clear();
            if (!list.isEmpty()) {
                songs.addAll(list);
                // A hit shows recycler and hides both recycler01 and the no-result text.
                binding.recycler.setVisibility(View.VISIBLE);
                binding.recycler01.setVisibility(View.GONE);
                binding.tvSearchNothing.setVisibility(View.GONE);
            } else {
                // On no match only tvSearchNothing is shown and recycler's visibility is left
                // unchanged, while the now-empty songs clears the adapter below.
                binding.tvSearchNothing.setVisibility(View.VISIBLE);
                ToastUtils.showShort("未搜索到相关内容.");
            }
        }

        // Reached for both outcomes of a non-empty query, so an empty result empties the list.
        musicAdapter.addAllAndClear(songs);
    }


    @Override
    public void initView() {
        binding.include.setTitleStr("搜索");
        songs = new ArrayList<>();
        musicAdapter = new MusicAdapter(mContext, songs, R.layout.item_music_01);
        binding.recycler.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        binding.recycler.setAdapter(musicAdapter);
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.iv_title_back) {
            finish();
        } else if (id == R.id.iv_search) {
            search();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_music_search);
    }
}
