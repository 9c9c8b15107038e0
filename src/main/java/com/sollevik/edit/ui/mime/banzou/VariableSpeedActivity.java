/*
 * initView reads the source path, and the speed text is rewritten on every seek bar change. Save
 * builds an ffmpeg atempo command. It passes that command to the shared save routine together with
 * the source's extension, a title string and the source path.
 */
package com.sollevik.edit.ui.mime.banzou;

import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;

import com.sollevik.edit.R;
import com.sollevik.edit.databinding.VbaActivityVariableSpeedBinding;
import com.sollevik.edit.ui.mime.base.FFmpegSaveActivity;

import java.io.File;
import java.util.Locale;

/**
 * Writes the audio given as "path" at the chosen speed (0.5x to 2.0x, pitch kept) in its own
 * format. The new file is returned as "path" with RESULT_OK.
 */
public class VariableSpeedActivity extends FFmpegSaveActivity<VbaActivityVariableSpeedBinding> {
    private String audioPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.vba_activity_variable_speed);
    }

    @Override
    public void initView() {
        audioPath = getIntent().getStringExtra("path");
        // Requires the "path" extra, because new File(null) throws NullPointerException.
        binding.tvName.setText(new File(audioPath).getName());
        showSpeed();
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        binding.seekSpeed.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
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

    private void showSpeed() {
        binding.tvSpeedValue.setText(String.format(Locale.US, "%.1fx", speedOf(binding.seekSpeed)));
    }

    private void startSpeed() {
        final float speed = speedOf(binding.seekSpeed);
        // Locale.US keeps the decimal point a dot, so 1.5 becomes atempo=1.5 rather than 1,5 under
        // a comma locale. The two %s placeholders stay in the string as they are.
        String cmdline = "ffmpeg -y -i %s -af atempo="
                + String.format(Locale.US, "%.1f", speed) + " %s";
        // The extension keeps its dot, so "/music/song.mp3" gives ".mp3". A path with no dot makes
        // substring(-1) throw.
        saveWithFFmpeg(cmdline, audioPath.substring(audioPath.lastIndexOf('.')), R.string.vba_text_speed,
                audioPath);
    }
}
