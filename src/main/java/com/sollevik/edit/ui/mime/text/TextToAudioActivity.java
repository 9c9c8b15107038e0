/*
 * Turns typed text into speech audio that the user can preview or save in a chosen format.
 * initView creates the presenter and asks it for key entries; the entry matching the audio type
 * yields a token through getTokenSuccess. Preview and save both check the text, request storage
 * permission, then either reuse the last downloaded file or ask the presenter to download a new
 * one, and downloadAudioSuccess routes the result to playback or saving. Saving copies wav output
 * as is, and other formats go through FFmpeg on an io thread before the saved file is recorded.
 * The fields playPath, playAnchor and playSpeed form one cache of the last download and are always
 * set or cleared together.
 */
package com.sollevik.edit.ui.mime.text;

import android.Manifest;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.frank.ffmpeg.handler.FFmpegHandler;
import com.frank.ffmpeg.listener.OnHandleListener;
import com.sollevik.edit.R;
import com.sollevik.edit.audio.AudioOptions;
import com.sollevik.edit.databinding.VbaActivityTextAudioBinding;
import com.sollevik.edit.entitys.AnchorEntity;
import com.sollevik.edit.entitys.BaiDuKeyEntity;
import com.sollevik.edit.anchor.AudioPopupHelper;
import com.sollevik.edit.ui.adapter.AnchorAdapter;
import com.sollevik.edit.utils.FileUtils;
import com.sollevik.edit.utils.VTBTimeUtils;
import com.sollevik.edit.utils.VTBVbaStringUtils;
import com.sollevik.edit.widget.dialog.NameDialog;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.bean.PopupItem;
import com.viterbi.common.popup.base.BasePopup;
import com.viterbi.common.ui.popup.ListPopup;
import com.viterbi.common.utils.FileHelper;
import com.viterbi.common.utils.LogUtils;
import com.viterbi.common.utils.PermissionHelper;
import com.viterbi.common.utils.ToastUtils2;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogHelper;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.xw.repo.BubbleSeekBar;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the presenter's view: the presenter calls back into queryBaiduKeySuccess,
 * getTokenSuccess, downloadAudioSuccess and hideLoading, while user actions enter through
 * onClickCallback and the speed bar.
 */
public class TextToAudioActivity extends BaseActivity<VbaActivityTextAudioBinding, TextAudioPresenter> implements TextAudioView {

    private AudioPopupHelper pop;
    private ListPopup popwindow;
    private NameDialog nameDialog;
    private NameDialog.NameDialogBuilder nameBuilder;
    /**
     * Built in initView and used only from the io worker in startTransformation.
     */
    private FFmpegHandler ffmpegHandler = null;

    /**
     * Stays null until getTokenSuccess runs; getAudio passes whatever is stored at that moment.
     */
    private String token;                 //token
    private String anchorKey = "0";       //音色类型
    /**
     * Together with playAnchor and playSpeed, describes the last successful download; a request
     * may reuse the file only when all three still match the current text state, anchor and speed.
     */
    private String playPath;              //试听文件地址
    private String playAnchor;            //试听音色
    private String playSpeed;             //试听语速
    private MediaPlayer mediaPlayer;      //试听播放器

    /**
     * The layout is bound here; initView and bindEvent rely on the binding it produces.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.vba_activity_text_audio);
    }

    @Override
    protected void onDestroy() {
        // Frees the preview player so it does not outlive the screen; a null player means nothing
        // was ever previewed.
        super.onDestroy();
        if (mediaPlayer != null) mediaPlayer.release();
    }

    @Override
    public void initView() {
        // The popups and the name dialog are built once and reused on every click.
        pop = new AudioPopupHelper(mContext);
        nameBuilder = new NameDialog.NameDialogBuilder(mContext);
        nameDialog = nameBuilder.create();
        popwindow = new ListPopup(mContext);

        initAudioTypeRv();
        ffmpegHandler = new FFmpegHandler(null);
        // The presenter must exist before the key query on the next line, which uses it.
        createPresenter(new TextAudioPresenterImpl(this));
        // The type string passed here is the same one queryBaiduKeySuccess matches on, so both
        // must change together.
        presenter.queryBaiduKey("vtb_baidu_type_audio_identify_short");
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);

        binding.etContext.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {
                // Any edit makes the cached file stale, so the cache is cleared and the next
                // preview or save downloads again.
                if (!StringUtils.isEmpty(playPath)) {
                    playPath = "";
                    playAnchor = "";
                    playSpeed = "";
                }

                // Shows the current length against 60, for example "12/60" after twelve
                // characters.
                binding.tvSize.setText(s.length() + "/60");
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }
        });
        // The speed bar runs from 1 to 15 and starts at 5; its progress is both shown and sent as
        // the speech speed.
        binding.seekSpeed.getConfigBuilder()
                .min(1)
                .max(15)
                .progress(5)
                .sectionCount(10)
                .trackColor(ContextCompat.getColor(mContext,R.color.colorGreen40d))
                .secondTrackColor(ContextCompat.getColor(mContext,R.color.colorGreyE1E))
                .build();
        binding.seekSpeed.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListener() {
            @Override
            public void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
                // For example, progress 7 shows "x7".
                binding.tvSpeed.setText("x" + progress);
            }

            @Override
            public void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {

            }

            @Override
            public void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat) {

            }
        });
    }

    @Override
    public void onClickCallback(View v) {
        int viewId = v.getId();
        if (viewId == R.id.iv_back) {   //返回
            finish();
        } else if (viewId == R.id.tv_name) {                //名称
            // The dialog opens with the current name and format; on confirm only the name label
            // changes.
            nameBuilder.setNameAndType(binding.tvSaveName.getText().toString(), binding.tvSeType.getText().toString())
                    .setOnConfirmListener((view, position, data) -> {
                        binding.tvSaveName.setText(data.toString());
                        ToastUtils2.show(String.format(getString(R.string.vba_alert_title_success), getString(R.string.vba_hint_12)));
                    });
            nameDialog.show();
        } else if (viewId == R.id.con_se_type) {    //保存格式
            // The chosen item's text becomes the format label, which save later uses as the file
            // extension and to pick the conversion path.
            popwindow.showPopup(v, AudioOptions.getFormats(mContext),null, (view, position, data) -> {
                PopupItem type = (PopupItem) data;
                binding.tvSeType.setText(type.getText());
            });
        } else if (viewId == R.id.tv_save || viewId == R.id.btn_save) {//保存
            clickSave();

        } else if (viewId == R.id.tv_play) {   //试听
            clickPlay();
        } else if (viewId == R.id.iv_clear) {   //清空
            DialogHelper.showConfirmDialog(mContext, "", getString(R.string.vba_hint_35), new ConfirmDialog.Listener() {
                @Override
                public void confirm() {
                    // Emptying the text also fires the text watcher, which drops the cached
                    // download.
                    binding.etContext.setText("");
                }

                @Override
                public void cancel() {

                }
            });
        } else if (viewId == R.id.con_audio) {  //音色
            // Picking from the popup updates the label and anchorKey, which later decide whether
            // the cached file can be reused.
            pop.showAnchorPopup(v, anchorKey, new BasePopup.OnResultListener() {
                @Override
                public void onResult(Object data) {
                    AnchorEntity anchorEntity = (AnchorEntity) data;
                    binding.tvAudio.setText(anchorEntity.getValue());
                    anchorKey = anchorEntity.getKey();
                }
            });
        }
    }

    /**
     * 试听
     */
    private void clickPlay() {
        // Text made only of whitespace counts as empty, matching the trimmed text that getAudio
        // sends.
        if (StringUtils.isEmpty(binding.etContext.getText().toString().trim())) {
            ToastUtils2.show(getString(R.string.vba_toast_36));
            return;
        }
        PermissionHelper.requestPermissions(this, true, true, "", String.format(getString(R.string.vba_hint_160), getString(R.string.vba_hint_161)), true, VTBVbaStringUtils.getPersmissionsPrompt(mContext), new PermissionHelper.PermissionCallback() {
            @Override
            public void onResult(boolean isAllGranted) {
                if (isAllGranted) {
                    // playAnchor and playSpeed are read only when playPath is non-empty, and then
                    // they were set alongside it. Example: after a download at speed 5 with anchor
                    // "1", playing again with the same values replays the file; moving the bar to
                    // 6 forces a new download.
                    if (!StringUtils.isEmpty(playPath) && playAnchor.equals(anchorKey) && playSpeed.equals(String.valueOf(binding.seekSpeed.getProgress()))) {
                        playPath(playPath);
                    } else {
                        getAudio(false);
                    }
                }
            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * 保存
     */
    private void clickSave() {
        // Same empty-text rule as preview, so a save never requests audio for blank text.
        if (StringUtils.isEmpty(binding.etContext.getText().toString().trim())) {
            ToastUtils2.show(getString(R.string.vba_toast_36));
            return;
        }

        PermissionHelper.requestPermissions(this, true, true, "", String.format(getString(R.string.vba_hint_160), getString(R.string.vba_hint_161)), true, VTBVbaStringUtils.getPersmissionsPrompt(mContext), new PermissionHelper.PermissionCallback() {
            @Override
            public void onResult(boolean isAllGranted) {
                if (isAllGranted) {
                    // Saving adds a confirmation step after permission is granted, which preview
                    // does not have.
                    DialogHelper.showConfirmDialog(mContext, "", getString(R.string.vba_toast_warn_01), new ConfirmDialog.Listener() {
                        @Override
                        public void confirm() {
                            // Uses the same reuse rule as preview; on a miss, getAudio(true) makes
                            // downloadAudioSuccess save instead of play.
                            if (!StringUtils.isEmpty(playPath) && playAnchor.equals(anchorKey) && playSpeed.equals(String.valueOf(binding.seekSpeed.getProgress()))) {
                                save(playPath);
                            } else {
                                getAudio(true);
                            }
                        }

                        @Override
                        public void cancel() {

                        }
                    });
                }
            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Override
    public void queryBaiduKeySuccess(List<BaiDuKeyEntity> data) {
        // Every entry of the matching type triggers a token request; when none match, no request
        // is made and the token stays null.
        for (int i = 0; i < data.size(); i++) {
            if ("vtb_baidu_type_audio_identify_short".equals(data.get(i).getType())) {
                presenter.getToken(data.get(i).getKey(), data.get(i).getSecret());
            }
        }
    }

    @Override
    public void getTokenSuccess(String token) {
        // Overwrites any earlier token, so the most recent reply wins.
        this.token = token;
    }


    @Override
    public void getTextSuccess(List<String> content) {

    }

    /**
     * isSave carries the caller's intent through the download so one callback serves both preview
     * and save.
     */
    @Override
    public void downloadAudioSuccess(String url, boolean isSave) {
        // An empty url leaves the previous cache untouched and only shows the error.
        if (!StringUtils.isEmpty(url)) {
            playPath = url;
            playAnchor = anchorKey;
            // The speed is read from the bar when the result arrives and stored as text, the same
            // form the reuse checks compare against.
            playSpeed = String.valueOf(binding.seekSpeed.getProgress());
            if (isSave) {   //保存
                save(playPath);
            } else {    //试听
                playPath(url);
            }
        } else {
            // The same error toast is used for failed playback setup in playPath.
            ToastUtils2.show(String.format(getString(R.string.vba_toast_warn_error_04), getString(R.string.vba_title_48)));
        }
    }

    @Override
    public void hideLoading() {
        // Lets the presenter close the loading dialog, for example after a download ends.
        hideLoadingDialog();
    }

    /**
     * 获取音频文件
     *
     * @param isSave 是否保存
     */
    private void getAudio(boolean isSave) {
        // Sends trimmed text, the bar progress as speed and the current anchorKey; isSave is
        // passed back unchanged in downloadAudioSuccess.
        presenter.downloadAudio(mContext, token, binding.etContext.getText().toString().trim(), binding.seekSpeed.getProgress(), anchorKey, isSave);
    }

    /**
     * 音色类型列表
     */
    private void initAudioTypeRv() {
        RecyclerView rvAudioType = binding.rvAudioType;
        // The first two entries share key "0", the same value anchorKey starts with, so picking
        // either sends the same anchor.
        List<AnchorEntity> list = new ArrayList<>();
        list.add(new AnchorEntity("0", getString(R.string.vba_hint_20), R.mipmap.vba_icon_no));
        list.add(new AnchorEntity("0", getString(R.string.vba_menu_37), R.mipmap.vba_icon_effect_girl));
        list.add(new AnchorEntity("1", getString(R.string.vba_menu_38), R.mipmap.vba_icon_effect_man));
        list.add(new AnchorEntity("3", getString(R.string.vba_menu_39), R.mipmap.vba_icon_effect_uncle));
        list.add(new AnchorEntity("4", getString(R.string.vba_menu_40), R.mipmap.vba_icon_effect_loli));
        rvAudioType.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        rvAudioType.addItemDecoration(new ItemDecorationPading(15));
        AnchorAdapter adapter = new AnchorAdapter(mContext, list, R.layout.vba_item_anchor);
        // The adapter starts with the default key so its selection matches anchorKey before any
        // click.
        adapter.setKey(anchorKey);
        rvAudioType.setAdapter(adapter);
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object data) {
                AnchorEntity entity = (AnchorEntity) data;
                binding.tvAudio.setText(entity.getValue());
                // Key, position and a full refresh are updated together so the adapter shows the
                // new selection and anchorKey feeds the next request.
                anchorKey = entity.getKey();
                adapter.setKey(anchorKey);
                adapter.setPosition(position);
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 保存音频文件
     */
    private void save(String oldPath) {
        // The file name is the save-name label run through getSaveFileName, or a timestamp when
        // the label is empty, plus "." and the format label. Example: name "demo" with format
        // "mp3" gives "demo.mp3" in the save folder.
        String newPath = FileUtils.getSavePath(mContext) + File.separator + (StringUtils.isEmpty(binding.tvSaveName.getText().toString()) ? VTBTimeUtils.currentDateParserLong() : VTBVbaStringUtils.getSaveFileName(binding.tvSaveName.getText().toString())) + "." + binding.tvSeType.getText().toString();
        // On a name clash a timestamp is appended before the extension, so "demo.mp3" becomes
        // "demo" plus the timestamp plus ".mp3".
        if (FileUtils.isPathExist(newPath)) {
            newPath = FileUtils.getSavePath(mContext) + File.separator + (StringUtils.isEmpty(binding.tvSaveName.getText().toString()) ? VTBTimeUtils.currentDateParserLong() : VTBVbaStringUtils.getSaveFileName(binding.tvSaveName.getText().toString())) + VTBTimeUtils.currentDateParserLong() + "." + binding.tvSeType.getText().toString();
        }
        // A wav target is copied byte for byte; every other format is converted by FFmpeg.
        if (binding.tvSeType.getText().toString().equals("wav")) {
            FileHelper.copyFile(oldPath, newPath);
            insert(newPath);
        } else {
            startTransformation(oldPath, newPath, binding.tvSeType.getText().toString());
        }
    }

    /**
     * 提示保存成功并记录文件
     */
    private void insert(String newPath) {
        // Shows the success toast and records the file under the "type_text_to_audio" type.
        ToastUtils2.show(getString(R.string.vba_toast_warn_success_save));
        VTBVbaStringUtils.insert(mContext, newPath, "type_text_to_audio");
    }

    /**
     * 播放音频文件
     *
     * @param path 音频地址
     */
    private void playPath(String path) {
        // Each preview releases the previous player and gets a new one.
        if (mediaPlayer != null) mediaPlayer.release();
        // Media usage attributes and the music stream are set before the data source.
        mediaPlayer = new MediaPlayer();
        AudioAttributes audioAttributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .build();
        mediaPlayer.setAudioAttributes(audioAttributes);
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        try {
            // Any exception from the steps in this block lands in the catch and shows the error
            // toast.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(mContext, Uri.parse(path));
            // Preparation runs asynchronously, and the listener starts playback once it completes.
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mediaPlayer.start();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils2.show(String.format(getString(R.string.vba_toast_warn_error_04), getString(R.string.vba_title_48)));
        }
    }

    /**
     * 转换音频格式并保存
     */
    private void startTransformation(String oldPath, String newPath, String formatType) {
        // When the source already has the target extension nothing is converted or recorded; only
        // an error toast appears. Example: a source ending in "mp3" with target "mp3" stops here.
        if (oldPath.endsWith(formatType)) {
            ToastUtils2.show(getString(R.string.vba_toast_warn_error_08));
            return;
        }
        // The dialog is closed in the subscriber on the main thread whatever the outcome.
        this.showLoadingDialog();

        Observable.create((ObservableOnSubscribe<String>) emitter -> {

            try {
                // Each template has two %s slots, input first and output second, filled from
                // oldPath and newPath by getFFmpegCmd.
                String cmd = "";

                if (formatType.equals("wav")) {
                    cmd = "ffmpeg -i %s -f wav %s";
                } else if (formatType.equals("mp3")) {
                    cmd = "ffmpeg -i %s -f mp3 -acodec libmp3lame %s";
                } else if (formatType.equals("aac")) {
                    cmd = "ffmpeg -i %s -acodec aac -strict experimental -y %s";
                } else if (formatType.equals("m4a")) {
                    cmd = "ffmpeg -i %s %s";
                } else if (formatType.equals("flac")) {
                    cmd = "ffmpeg -i %s -acodec flac -compression_level 12 %s";
                }
                // A format with no template emits an empty path, which the subscriber reports as a
                // failed save.
                if (StringUtils.isEmpty(cmd)) {
                    emitter.onNext("");
                    return;
                }
                // executeSync blocks this worker thread until FFmpeg finishes. The listener logs
                // progress and keeps the result code from onEnd.
                final int[] code = {-1};
                // The call runs on the io scheduler chosen below, so blocking here does not stall
                // the UI.
                ffmpegHandler.executeSync(VTBVbaStringUtils.getFFmpegCmd(cmd, oldPath, newPath), new OnHandleListener() {
                    @Override
                    public void onBegin() {
                    }

                    @Override
                    public void onProgress(int progress, int duration) {
                        LogUtils.log("--------------------", progress + "onProgress" + duration);
                    }

                    @Override
                    public void onMsg(@NonNull String msg) {
                    }

                    @Override
                    public void onEnd(int result, @NonNull String msg) {
                        code[0] = result;
                    }
                });

                // Reached once executeSync returns. The file is recorded as saved only if FFmpeg
                // succeeded (code 0).
                emitter.onNext(code[0] == 0 ? newPath : "");

            } catch (Exception e) {
                // Any exception also emits an empty path, so the loading dialog still closes and
                // the failure toast shows.
                e.printStackTrace();
                emitter.onNext("");
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String audioPath) throws Exception {
                        TextToAudioActivity.this.hideLoadingDialog();
                        // A non-empty path means FFmpeg reported success; only then is the file
                        // recorded through insert.
                        if (!StringUtils.isEmpty(audioPath)) {
                            LogUtils.log("------------------", audioPath);
                            insert(audioPath);
                        } else {
                            ToastUtils2.show(getString(R.string.vba_toast_warn_error_save_02));
                        }
                    }
                });
    }
}
