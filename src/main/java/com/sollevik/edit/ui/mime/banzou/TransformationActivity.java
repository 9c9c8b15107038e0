/*
 * Lets the user pick a target audio format for a file passed in by intent, re-encodes the file
 * with ffmpeg and hands the new file's path back to the caller. initView reads the path, duration
 * and type extras, marks one format tile as selected and sets up a player preview. Clicks move the
 * selection or, after a VIP check, pause playback and call startTransformation with the selected
 * tile's format. The conversion runs on an io thread; the result arrives on the main thread, which
 * either returns RESULT_OK with a "path" extra and finishes, or marks the wave dialog as failed.
 */
package com.sollevik.edit.ui.mime.banzou;

import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.StringUtils;
import com.frank.ffmpeg.handler.FFmpegHandler;
import com.frank.ffmpeg.listener.OnHandleListener;
import com.sollevik.edit.media.player.audio.presenter.AudioPlayerPresenter;
import com.sollevik.edit.R;
import com.sollevik.edit.databinding.VbaActivityTransformationBinding;
import com.sollevik.edit.ui.mime.base.FFmpegSaveActivity;
import com.sollevik.edit.utils.FileUtils;
import com.sollevik.edit.utils.VTBTimeUtils;
import com.sollevik.edit.utils.VTBVbaStringUtils;
import com.sollevik.edit.widget.view.ForamtItemView;
import com.viterbi.basecore.UserManager;
import com.viterbi.common.utils.LogUtils;
import com.viterbi.common.utils.ToastUtils2;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;

public class TransformationActivity extends FFmpegSaveActivity<VbaActivityTransformationBinding> {
    /**
     * Exactly one tile carries the selected mark at a time, and its format string decides both the
     * ffmpeg command and the output extension.
     */
    private ForamtItemView selectedView;
    private AudioPlayerPresenter playerPresenter;
    private String audioPath;
    private String audioId;
    /**
     * Cleared at the start of every conversion and set to the output path only when the conversion
     * succeeds.
     */
    private String transAudioPath;

    /**
     * Comes from the "type" extra and is used only to choose which tile starts out selected.
     */
    private String type;

    /**
     * Does nothing if the dialog is absent or already hidden, so it is harmless to call after the
     * dialog has closed.
     */
    private void dismissWaveLoadingDialog() {
        if (mWaveLoadingDialog != null && mWaveLoadingDialog.isShowing()) {
            mWaveLoadingDialog.dismiss();
        }
    }

    private void startTransformation(String inPath, final String fType) {
        // This is a plain, case-sensitive suffix match. For example, "/a/song.mp3" with fType
        // "mp3" shows the warning and starts no job, but "/a/song.MP3" still converts.
        if (inPath.endsWith(fType)) {
            ToastUtils2.show(getString(R.string.vba_toast_warn_error_08));
            return;
        }
        showWaveLoadingDialog();
        // Reset so that a failed run never leaves the previous run's output path behind.
        transAudioPath = null;
        ffmpegJob = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                try {
                    // The name is the save directory, then a generated name, then a timestamp,
                    // then "." + fType. So fType "flac" always yields a file ending in ".flac".
                    String outPath = FileUtils.getSavePath(mContext) + File.separator
                            + VTBVbaStringUtils.getSaveFileName(getString(R.string.vba_text_format_conversion))
                            + VTBTimeUtils.currentDateParserLong() + "." + fType;

                    String cmdline = "";
                    // Each template has two %s slots, which getFFmpegCmd fills with the input path
                    // and then the output path. An fType not listed here leaves cmdline empty.
                    if (fType.equals("wav")) {
                        cmdline = "ffmpeg -i %s -f wav %s";
                    } else if (fType.equals("mp3")) {
                        cmdline = "ffmpeg -i %s -f mp3 -acodec libmp3lame %s";
                    } else if (fType.equals("aac")) {
                        cmdline = "ffmpeg -i %s -acodec aac -strict experimental -y %s";
                    } else if (fType.equals("m4a")) {
                        cmdline = "ffmpeg -i %s %s";
                    } else if (fType.equals("flac")) {
                        cmdline = "ffmpeg -i %s -acodec flac -compression_level 12 %s";
                    }
                    // An empty string is the failure signal here, and the subscriber below reads
                    // it that way.
                    if (StringUtils.isEmpty(cmdline)) {
                        emitter.onNext("");
                    } else {
                        String[] commands = VTBVbaStringUtils.getFFmpegCmd(cmdline, inPath, outPath);
                        FFmpegHandler handler = new FFmpegHandler(null);
                        // This blocks the io thread until ffmpeg returns. outPath is then emitted
                        // only if the code passed to onEnd is 0.
                        final int[] code = {-1};
                        handler.executeSync(commands, new OnHandleListener() {
                            @Override
                            public void onBegin() {
                            }

                            @Override
                            public void onProgress(int progress, int duration) {
                                LogUtils.log("--------------------", progress + "onProgress" + duration);
                                // onProgress is called from the ffmpeg worker, so the dialog
                                // update is posted to the UI thread.
                                runOnUiThread(() -> updateProgress(progress));
                            }

                            @Override
                            public void onMsg(@NonNull String msg) {
                            }

                            @Override
                            public void onEnd(int resultCode, @NonNull String resultMsg) {
                                code[0] = resultCode;
                            }

                            private void updateProgress(int percent) {
                                setWaveLoadingDialogProgress(percent);
                            }
                        });
                        emitter.onNext(code[0] == 0 ? outPath : "");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    emitter.onNext("");
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String outPath) throws Exception {
                        // Runs on both outcomes, before the branch below.
                        hideLoadingDialog();
                        if (!StringUtils.isEmpty(outPath)) {
                            ToastUtils2.show(String.format(getString(R.string.vba_alert_title_success),
                                    getString(R.string.vba_text_format_conversion)));
                            LogUtils.log("------------------", outPath);
                            // On success the dialog is forced to 100 and result 1 before it is
                            // dismissed. The caller reads the new file from the "path" extra.
                            setWaveLoadingDialogProgress(100);
                            setWaveLoadingDialogResult(1);
                            transAudioPath = outPath;
                            Intent intent = new Intent();
                            intent.putExtra("path", outPath);
                            setResult(RESULT_OK, intent);
                            dismissWaveLoadingDialog();
                            finish();
                        } else {
                            ToastUtils2.show(String.format(getString(R.string.vba_toast_warn_error_04),
                                    getString(R.string.vba_text_format_conversion)));
                            // On failure the activity stays open with the dialog showing result 2,
                            // so the user can choose another format and try again.
                            setWaveLoadingDialogResult(2);
                        }
                    }
                });

    }


    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);

    }

    @Override
    public void initView() {
        audioPath = getIntent().getStringExtra("path");
        String duration = getIntent().getStringExtra("duration");
        type = getIntent().getStringExtra("type");
        binding.tvSaveName.setText("格式转换");
        //查询音频文件的id
        ContentResolver resolver = mContext.getContentResolver();
        // Scans every external audio row, ordered by title key, comparing the DATA column exactly
        // against audioPath. The scan stops at the first match, and audioId remains null if no row
        // matches.
        Cursor cursor = resolver.query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null, null, null, MediaStore.Audio.AudioColumns.TITLE_KEY);
        while (cursor.moveToNext()) {
            String path = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.AudioColumns.DATA));
            if (path.equals(audioPath)) {
                audioId = String.valueOf(cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.AudioColumns._ID)));
                break;
            }
        }
        cursor.close();
        binding.tvName.setText(new File(audioPath).getName());
        binding.vFormatWav.setFormat("wav", getString(R.string.vba_hint_13), R.mipmap.aa_bj_wav);
        binding.vFormatMp3.setFormat("mp3", getString(R.string.vba_hint_14), R.mipmap.aa_bj_mp3);
        binding.vFormatAcc.setFormat("aac", getString(R.string.vba_hint_15), R.mipmap.aa_bj_aac);
        binding.vFormatFlac.setFormat("flac", getString(R.string.vba_hint_16), R.mipmap.aa_bj_flac);
        // A missing or unrecognised type falls back to the wav tile. For example, "m4a" selects
        // wav here, even though an m4a tile can be chosen later by a click.
        if ("mp3".equals(type)){
            selectedView = binding.vFormatMp3;
        }else if ("wav".equals(type)){
            selectedView = binding.vFormatWav;
        }else if ("aac".equals(type)){
            selectedView = binding.vFormatAcc;
        }else if ("flac".equals(type)){
            selectedView = binding.vFormatFlac;
        }else {
            selectedView = binding.vFormatWav;
        }
        selectedView.setIsSelected(true);
        // The preview plays the source file, using the duration string passed in the intent.
        playerPresenter = new AudioPlayerPresenter(this, binding.layoutPlayer);
        playerPresenter.setSource(audioPath, duration);
        UserManager.getInstance().register(this);
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.v_format_wav || id == R.id.v_format_mp3 ||
                id == R.id.v_format_acc || id == R.id.v_format_flac ||
                id == R.id.v_format_m4a) {
            // Clearing the old mark before setting the new one keeps a single tile selected.
            selectedView.setIsSelected(false);
            selectedView = (ForamtItemView) view;
            selectedView.setIsSelected(true);
        } else if (id == R.id.tv_save || id == R.id.btn_save) {
            // Conversion runs only inside the callback. Playback is paused first so the preview
            // stops before encoding begins.
            UserManager.getInstance().checkVip(this, new UserManager.ActionCallback() {
                @Override
                public void onActionFinished() {
                    playerPresenter.pause();
                    startTransformation(audioPath, selectedView.getFormat());
                }
            });
        }
    }

    private void format() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is bound after super.onCreate, and the base class is expected to call
        // initView and bindEvent from there.
        setDataBindingLayout(R.layout.vba_activity_transformation);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null guard covers the case where the activity is destroyed before initView has
        // created the presenter.
        if (playerPresenter != null) playerPresenter.release();
    }

}
