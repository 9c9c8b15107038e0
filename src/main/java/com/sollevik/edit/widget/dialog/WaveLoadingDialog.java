/*
 * Runs a modal progress dialog for a long audio job. show() makes it impossible to cancel and
 * resets it to 0%. setProgress moves the bar and the percent text. setResult swaps the text for a
 * success or failure message and lets back close the dialog again. The views are looked up in
 * onCreate, so until the first show() the setters leave the views alone.
 */
package com.sollevik.edit.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sollevik.edit.R;

/**
 * Shows the progress of a long audio job in percent, then its result.
 */
public class WaveLoadingDialog extends Dialog {

    private ProgressBar pbProgress;
    private TextView tvProgress;

    public WaveLoadingDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vba_dialog_wave_loading);
        pbProgress = findViewById(R.id.pb_progress);
        tvProgress = findViewById(R.id.tv_progress);
    }

    @Override
    public void show() {
        setCancelable(false);
        super.show();
        // super.show() has just run onCreate on the first show, so the views exist here. Resetting
        // to 0 keeps a reused dialog from starting at the last job's percent.
        setProgress(0);
    }

    public void setProgress(int progress) {
        // This is null until onCreate has run, so progress set before the first show() is dropped.
        if (pbProgress == null) return;
        pbProgress.setProgress(progress);
        tvProgress.setText(getContext().getString(R.string.vba_wave_loading_progress, progress));
    }

    /**
     * 1 shows success, 2 failure. Once there is a result, back closes the dialog.
     */
    public void setResult(int result) {
        // This runs before the view check, so back works even if the dialog was never shown.
        setCancelable(true);
        if (tvProgress == null) return;
        tvProgress.setText(result == 1 ? R.string.vba_wave_loading_success
                : R.string.vba_wave_loading_failure);
    }
}
