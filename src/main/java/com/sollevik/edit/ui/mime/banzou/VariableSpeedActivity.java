package com.sollevik.edit.ui.mime.banzou;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;

import com.blankj.utilcode.util.StringUtils;
import com.frank.ffmpeg.handler.FFmpegHandler;
import com.frank.ffmpeg.listener.OnHandleListener;
import com.sollevik.edit.R;
import com.sollevik.edit.databinding.VbaActivityVariableSpeedBinding;
import com.sollevik.edit.utils.FileUtils;
import com.sollevik.edit.utils.VTBTimeUtils;
import com.sollevik.edit.utils.VTBVbaStringUtils;
import com.sollevik.edit.widget.dialog.WaveLoadingDialog;
import com.viterbi.common.base.ActivityViewModel;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.ToastUtils2;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.Locale;

/**
 * Writes the audio given as "path" at the chosen speed (0.5x to 2.0x, pitch kept) in its own
 * format. The new file is returned as "path" with RESULT_OK.
 */
public class VariableSpeedActivity extends WrapperBaseActivity<VbaActivityVariableSpeedBinding, ActivityViewModel> {
    WaveLoadingDialog mWaveLoadingDialog;
    private String audioPath;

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
            mWaveLoadingDialog = new WaveLoadingDialog(VariableSpeedActivity.this);
        }
        mWaveLoadingDialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.vba_activity_variable_speed);
    }

    @Override
    public void initView() {
        audioPath = getIntent().getStringExtra("path");
        binding.tvName.setText(new File(audioPath).getName());
        showSpeed();
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        binding.seekSpeed.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                showSpeed();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_save) {
            startSpeed();
        }
    }

    /** Progress 0 to 15 is 0.5x to 2.0x. */
    private float getSpeed() {
        return (binding.seekSpeed.getProgress() + 5) / 10f;
    }

    private void showSpeed() {
        binding.tvSpeedValue.setText(String.format(Locale.US, "%.1fx", getSpeed()));
    }

    private void startSpeed() {
        final float speed = getSpeed();
        showWaveLoadingDialog();
        Observable.create((ObservableOnSubscribe<String>) emitter -> {
                    try {
                        String outPath = FileUtils.getSavePath(mContext) + File.separator
                                + VTBVbaStringUtils.getSaveFileName(getString(R.string.vba_text_speed))
                                + VTBTimeUtils.currentDateParserLong()
                                + audioPath.substring(audioPath.lastIndexOf('.'));
                        String cmdline = "ffmpeg -y -i %s -af atempo="
                                + String.format(Locale.US, "%.1f", speed) + " %s";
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
                                getString(R.string.vba_text_speed)));
                        setWaveLoadingDialogProgress(100);
                        setWaveLoadingDialogResult(1);
                        Intent intent = new Intent();
                        intent.putExtra("path", outPath);
                        setResult(RESULT_OK, intent);
                        finish();
                    } else {
                        ToastUtils2.show(String.format(getString(R.string.vba_toast_warn_error_04),
                                getString(R.string.vba_text_speed)));
                        setWaveLoadingDialogResult(2);
                    }
                });
    }
}
