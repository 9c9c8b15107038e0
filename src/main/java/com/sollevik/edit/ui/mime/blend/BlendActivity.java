/*
 * Mix screen. The first audio comes from the intent and the second is picked from the audio list
 * through launcher. Saving hands both to saveWithFFmpeg with an amix command. Until a second audio
 * is chosen, save only shows a toast.
 */
package com.sollevik.edit.ui.mime.blend;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.blankj.utilcode.util.StringUtils;
import com.sollevik.edit.R;
import com.sollevik.edit.databinding.VbaActivityBlendBinding;
import com.sollevik.edit.ui.mime.audioList.AudioListActivity;
import com.sollevik.edit.ui.mime.base.FFmpegSaveActivity;
import com.viterbi.common.bean.AudioInfo;
import com.viterbi.common.utils.ToastUtils2;

import java.io.File;

/**
 * Mixes the audio given as "path" with a second one picked from the audio list into one file, as
 * long as the longer of the two, in the first one's format. The new file is returned as "path"
 * with RESULT_OK.
 */
public class BlendActivity extends FFmpegSaveActivity<VbaActivityBlendBinding> {
    private String audioPath;
    private String secondPath;

    /**
     * The picker returns the second audio as a serializable AudioInfo under "audio".
     */
    private final ActivityResultLauncher<Intent> launcher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                // A cancelled pick, or one without data, leaves secondPath as it was, so an
                // earlier choice stays.
                if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                    AudioInfo audioInfo = (AudioInfo) result.getData().getSerializableExtra("audio");
                    if (audioInfo != null) {
                        secondPath = audioInfo.getPath();
                        binding.tvName02.setText(new File(secondPath).getName());
                    }
                }
            });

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
            // The pick comes back through launcher, which is registered as a field while the
            // activity is built, as AndroidX requires before the screen starts.
            Intent intent = new Intent(mContext, AudioListActivity.class);
            intent.putExtra("type", "type_blend");
            launcher.launch(intent);
        } else if (id == R.id.tv_save) {
            // Only the second audio can be missing; the first is read from the intent in initView.
            if (StringUtils.isEmpty(secondPath)) {
                ToastUtils2.show(getString(R.string.vba_toast_select_audio));
            } else {
                startBlend();
            }
        }
    }

    private void startBlend() {
        // saveWithFFmpeg fills the three %s with the first audio, the second audio, then the
        // output path; duration=longest makes the mix end with the longer input.
        String cmdline = "ffmpeg -y -i %s -i %s -filter_complex amix=inputs=2:duration=longest %s";
        // The extension is the first audio's, taken from its last '.', e.g. "/music/a.mp3" gives
        // ".mp3".
        saveWithFFmpeg(cmdline, audioPath.substring(audioPath.lastIndexOf('.')), R.string.vba_text_blend,
                audioPath, secondPath);
    }
}
