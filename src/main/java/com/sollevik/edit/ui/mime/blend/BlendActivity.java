package com.sollevik.edit.ui.mime.blend;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.blankj.utilcode.util.StringUtils;
import com.frank.ffmpeg.handler.FFmpegHandler;
import com.frank.ffmpeg.listener.OnHandleListener;
import com.sollevik.edit.R;
import com.sollevik.edit.databinding.VbaActivityBlendBinding;
import com.sollevik.edit.ui.mime.audioList.AudioListActivity;
import com.sollevik.edit.utils.FileUtils;
import com.sollevik.edit.utils.VTBTimeUtils;
import com.sollevik.edit.utils.VTBVbaStringUtils;
import com.sollevik.edit.widget.dialog.WaveLoadingDialog;
import com.viterbi.common.base.ActivityViewModel;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.bean.AudioInfo;
import com.viterbi.common.utils.ToastUtils2;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;

/**
 * Mixes the audio given as "path" with a second one picked from the audio list into one file, as
 * long as the longer of the two, in the first one's format. The new file is returned as "path"
 * with RESULT_OK.
 */
public class BlendActivity extends WrapperBaseActivity<VbaActivityBlendBinding, ActivityViewModel> {
    WaveLoadingDialog mWaveLoadingDialog;
    private String audioPath;
    private String secondPath;

    /**
     * The picker returns the second audio as a serializable AudioInfo under "audio".
     */
    private final ActivityResultLauncher<Intent> launcher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                    AudioInfo audioInfo = (AudioInfo) result.getData().getSerializableExtra("audio");
                    if (audioInfo != null) {
                        secondPath = audioInfo.getPath();
                        binding.tvName02.setText(new File(secondPath).getName());
                    }
                }
            });

    private void setWaveLoadingDialogProgress(int mProgress) {
        if (mWaveLoadingDialog != null) {
            mWaveLoadingDialog.setProgress(mProgress);
        }
    }

    private void setWaveLoadingDialogResult(int result) {
        if (mWaveLoadingDialog != null) {
            mWaveLoadingDialog.setResult(result);
        }
    }

    private void showWaveLoadingDialog() {
        if (mWaveLoadingDialog == null) {
            mWaveLoadingDialog = new WaveLoadingDialog(BlendActivity.this);
        }
        mWaveLoadingDialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.vba_activity_blend);
    }

    @Override
    public void initView() {
        audioPath = getIntent().getStringExtra("path");
        binding.tvName.setText(new File(audioPath).getName());
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_add) {
            Intent intent = new Intent(mContext, AudioListActivity.class);
            intent.putExtra("type", "type_blend");
            launcher.launch(intent);
        } else if (id == R.id.tv_save) {
            if (StringUtils.isEmpty(secondPath)) {
                ToastUtils2.show(getString(R.string.vba_toast_select_audio));
            } else {
                startBlend();
            }
        }
    }

    private void startBlend() {
        showWaveLoadingDialog();
        Observable.create((ObservableOnSubscribe<String>) emitter -> {
                    try {
                        String outPath = FileUtils.getSavePath(mContext) + File.separator
                                + VTBVbaStringUtils.getSaveFileName(getString(R.string.vba_text_blend))
                                + VTBTimeUtils.currentDateParserLong()
                                + audioPath.substring(audioPath.lastIndexOf('.'));
                        String cmdline = "ffmpeg -y -i %s -i " + secondPath
                                + " -filter_complex amix=inputs=2:duration=longest %s";
                        final int[] code = {-1};
                        new FFmpegHandler(null).executeSync(VTBVbaStringUtils.getFFmpegCmd(cmdline, audioPath, outPath),
                                new OnHandleListener() {
                                    @Override
                                    public void onBegin() {
                                    }

                                    @Override
                                    public void onProgress(int i, int i1) {
                                        runOnUiThread(() -> setWaveLoadingDialogProgress(i));
                                    }

                                    @Override
                                    public void onMsg(String s) {
                                    }

                                    @Override
                                    public void onEnd(int i, String s) {
                                        code[0] = i;
                                    }
                                });
                        emitter.onNext(code[0] == 0 ? outPath : "");
                    } catch (Exception e) {
                        e.printStackTrace();
                        emitter.onNext("");
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(outPath -> {
                    hideLoadingDialog();
                    if (!StringUtils.isEmpty(outPath)) {
                        ToastUtils2.show(String.format(getString(R.string.vba_alert_title_success),
                                getString(R.string.vba_text_blend)));
                        setWaveLoadingDialogProgress(100);
                        setWaveLoadingDialogResult(1);
                        Intent intent = new Intent();
                        intent.putExtra("path", outPath);
                        setResult(RESULT_OK, intent);
                        finish();
                    } else {
                        ToastUtils2.show(String.format(getString(R.string.vba_toast_warn_error_04),
                                getString(R.string.vba_text_blend)));
                        setWaveLoadingDialogResult(2);
                    }
                });
    }
}
