/*
 * initView reads every row of the external audio store in one pass, sorted by title key, and
 * builds an AudioInfo of name, path and duration for each. The names are shown in a list. A tap
 * puts that AudioInfo in the result intent and finishes with RESULT_OK. The back button finishes
 * without setting a result.
 */
package com.sollevik.edit.ui.mime.audioList;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.sollevik.edit.R;
import com.sollevik.edit.databinding.VbaActivityAudioListBinding;
import com.viterbi.common.base.ActivityViewModel;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.viterbi.common.bean.AudioInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the device's audio; the tapped one goes back to the caller as "audio". A format tool's
 * "type" leaves out the files already in that format.
 */
public class AudioListActivity extends BaseActivity<VbaActivityAudioListBinding, ActivityViewModel> {
    private final List<AudioInfo> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.vba_activity_audio_list);
    }

    @Override
    public void initView() {
        String type = getIntent().getStringExtra("type");
        // A null cursor skips the loop and leaves the list empty.
        Cursor cursor = getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null, null, null, MediaStore.Audio.AudioColumns.TITLE_KEY);
        while (cursor != null && cursor.moveToNext()) {
            String path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.AudioColumns.DATA));
            // The filter compares the path's ending case-sensitively. For example, type "mp3"
            // skips "/music/a.mp3" but keeps "/music/b.MP3".
            if (type != null && path.endsWith("." + type)) {
                continue;
            }
            // Duration stays as the raw string from the store, which holds milliseconds.
            list.add(new AudioInfo(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.AudioColumns.DISPLAY_NAME)),
                    path, cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.AudioColumns.DURATION))));
        }
        if (cursor != null) cursor.close();
        BaseRecylerAdapter<AudioInfo> adapter = new BaseRecylerAdapter<AudioInfo>(mContext, list, R.layout.vba_item_audio_list) {
            @Override
            public void convert(MyRecylerViewHolder holder, int position) {
                holder.setText(R.id.tv_name, mDatas.get(position).getName());
            }
        };
        adapter.setOnItemClickLitener((view, position, item) -> {
            Intent intent = new Intent();
            intent.putExtra("audio", item);
            setResult(RESULT_OK, intent);
            finish();
        });
        binding.recycler.setLayoutManager(new LinearLayoutManager(mContext));
        binding.recycler.setAdapter(adapter);
    }

    @Override
    public void bindEvent() {
        // The layout's bound listener reaches every clickable view, but only iv_back is acted on
        // here.
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }
}
