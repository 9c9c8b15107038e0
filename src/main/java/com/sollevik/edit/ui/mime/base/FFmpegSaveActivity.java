/*
 * Base for the edit screens that write a new audio file with one FFmpeg command. A subclass builds
 * a command template and calls saveWithFFmpeg. That method shows the shared wave dialog, runs the
 * command off the main thread and forwards progress to the dialog. Back on the main thread it
 * either returns the output path to the caller and closes the screen, or marks the dialog failed.
 * The dialog is created on first show and reused, and the running job is kept in ffmpegJob so
 * onDestroy can drop it.
 */
package com.sollevik.edit.ui.mime.base;

import android.content.Intent;
import android.widget.SeekBar;

import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.StringUtils;
import com.frank.ffmpeg.handler.FFmpegHandler;
import com.frank.ffmpeg.listener.OnHandleListener;
import com.sollevik.edit.R;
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
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.Arrays;

/**
 * The FFmpeg screens and their wave loading dialog. Cut, mix and speed each run one FFmpeg command
 * through saveWithFFmpeg and get the written file back as "path" with RESULT_OK. A failed run
 * (FFmpeg's exit code is not 0) shows the failure toast and the screen stays open.
 */
public abstract class FFmpegSaveActivity<V extends ViewDataBinding> extends WrapperBaseActivity<V, ActivityViewModel> {
    protected WaveLoadingDialog mWaveLoadingDialog;
    /** The running FFmpeg job, disposed when the screen is destroyed. */
    protected Disposable ffmpegJob;

    /**
     * Progress reported before the dialog was first shown is dropped, since the dialog only exists
     * after showWaveLoadingDialog.
     */
    protected void setWaveLoadingDialogProgress(int mProgress) {
        if (mWaveLoadingDialog != null) {
            mWaveLoadingDialog.setProgress(mProgress);
        }
    }

    /**
     * Takes 1 for success and 2 for failure, as saveWithFFmpeg passes them.
     */
    protected void setWaveLoadingDialogResult(int result) {
        if (mWaveLoadingDialog != null) {
            mWaveLoadingDialog.setResult(result);
        }
    }

    protected void showWaveLoadingDialog() {
        // One dialog per screen, reused by every later run.
        if (mWaveLoadingDialog == null) {
            mWaveLoadingDialog = new WaveLoadingDialog(this);
        }
        mWaveLoadingDialog.show();
    }

    /** A speed seek bar's progress 0 to 15 is 0.5x to 2.0x. */
    protected static float speedOf(SeekBar seekSpeed) {
        // Progress 5 gives (5 + 5) / 10 = 1.0x, the normal speed; 7 gives 1.2x.
        return (seekSpeed.getProgress() + 5) / 10f;
    }

    /**
     * Runs cmdline (the inputs' %s first, the output's last) on inPaths into a new file of the
     * save folder named after the job (nameRes) and ending in extension, e.g. ".wav".
     */
    protected void saveWithFFmpeg(String cmdline, String extension, int nameRes, String... inPaths) {
        String name = getString(nameRes);
        showWaveLoadingDialog();
        ffmpegJob = Observable.create((ObservableOnSubscribe<String>) emitter -> {
                    try {
                        // The output name is the cleaned job name, then the current time as
                        // digits, then the extension, so runs in different seconds write different
                        // files.
                        String outPath = FileUtils.getSavePath(mContext) + File.separator
                                + VTBVbaStringUtils.getSaveFileName(name)
                                + VTBTimeUtils.currentDateParserLong() + extension;
                        // The output path goes after the inputs because the templates put the
                        // output's %s last, and getFFmpegCmd fills each %s in order: inputs a and
                        // b plus out fill "-i %s -i %s ... %s" as a, b, out.
                        String[] paths = Arrays.copyOf(inPaths, inPaths.length + 1);
                        paths[inPaths.length] = outPath;
                        // Starts at -1 so a run whose onEnd never fires counts as a failure; it is
                        // a one-element array because the listener cannot assign a local variable.
                        final int[] code = {-1};
                        // code[0] is read right after this call, which relies on executeSync
                        // returning only once the run has ended and onEnd has set it.
                        new FFmpegHandler(null).executeSync(VTBVbaStringUtils.getFFmpegCmd(cmdline, paths),
                                new OnHandleListener() {
                                    @Override
                                    public void onBegin() {
                                    }

                                    @Override
                                    public void onProgress(int progress, int duration) {
                                        // The listener is called from the FFmpeg run on the io
                                        // thread, so the dialog update is posted to the main
                                        // thread.
                                        runOnUiThread(() -> setWaveLoadingDialogProgress(progress));
                                    }

                                    @Override
                                    public void onMsg(String msg) {
                                    }

                                    @Override
                                    public void onEnd(int resultCode, String resultMsg) {
                                        code[0] = resultCode;
                                    }
                                });
                        // An empty string marks failure; it is the only thing the subscriber
                        // checks.
                        emitter.onNext(code[0] == 0 ? outPath : "");
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Any exception, including one while building the output path, becomes the
                        // same empty-path failure rather than an Rx error.
                        emitter.onNext("");
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(outPath -> {
                    hideLoadingDialog();
                    if (!StringUtils.isEmpty(outPath)) {
                        ToastUtils2.show(String.format(getString(R.string.vba_alert_title_success), name));
                        // On success the dialog is filled, the path goes back under "path", and
                        // the dialog is dismissed before the screen closes. The dialog is non-null
                        // here because showWaveLoadingDialog created it.
                        setWaveLoadingDialogProgress(100);
                        setWaveLoadingDialogResult(1);
                        Intent intent = new Intent();
                        intent.putExtra("path", outPath);
                        setResult(RESULT_OK, intent);
                        mWaveLoadingDialog.dismiss();
                        finish();
                    } else {
                        ToastUtils2.show(String.format(getString(R.string.vba_toast_warn_error_04), name));
                        // Failure leaves the dialog in its failed state and the screen open, so
                        // the user can change settings and save again.
                        setWaveLoadingDialogResult(2);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing keeps the subscriber from running setResult and finish on a destroyed screen.
        if (ffmpegJob != null) ffmpegJob.dispose();
    }
}
