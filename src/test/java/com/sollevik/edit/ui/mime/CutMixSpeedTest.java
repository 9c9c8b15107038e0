/*
 * Runs the cut, mix and speed screens end to end on real audio generated by the ffmpeg command
 * line, and measures their output with ffprobe; both tools must be on the PATH. Each screen is
 * started with a file path and a duration of "2000" in its intent. After save, the test waits for
 * the activity to finish and reads the output path from its result intent. Tests check cut bounds
 * and marker placement, that a mix lasts as long as its longer input, that speed changes the
 * length, and that a failed run shows a toast and keeps the screen open.
 */
package com.sollevik.edit.ui.mime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.ixrotra.audio11.ui.HomeTabTest.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.SeekBar;


import com.sollevik.edit.R;
import com.sollevik.edit.ui.mime.banzou.VariableSpeedActivity;
import com.sollevik.edit.ui.mime.blend.BlendActivity;
import com.sollevik.edit.ui.mime.cropping.CroppingActivity;
import com.sollevik.edit.widget.view.wave.MarkerCropView;
import com.sollevik.edit.widget.view.wave.WaveformCropView;
import com.viterbi.common.bean.AudioInfo;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileWriter;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

@RunWith(RobolectricTestRunner.class)
public class CutMixSpeedTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Generates a sine tone of the given frequency and length with lavfi, in the format picked by
     * the file extension. Output goes to a log file so the process never blocks on a full pipe,
     * and exit code 0 is required.
     */
    private String sine(String name, int frequency, int seconds) throws Exception {
        File file = new File(folder.getRoot(), name);
        Process p = new ProcessBuilder("ffmpeg", "-y", "-f", "lavfi", "-i",
                "sine=frequency=" + frequency + ":duration=" + seconds, file.getPath())
                .redirectErrorStream(true).redirectOutput(new File(folder.getRoot(), "log")).start();
        assertEquals(0, p.waitFor());
        return file.getPath();
    }

    private static double seconds(String path) throws Exception {
        Process p = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "format=duration",
                "-of", "csv=p=0", path).start();
        // ffprobe prints only the duration. The \A delimiter reads the whole stream as a single
        // token.
        String out = new Scanner(p.getInputStream(), StandardCharsets.UTF_8.name()).useDelimiter("\\A").next();
        p.waitFor();
        return Double.parseDouble(out.trim());
    }

    private static <T extends Activity> T start(Class<T> cls, String path) {
        // "2000" matches the 2 s tones in milliseconds, and the waveform later reports the same
        // 2000.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls)
                .putExtra("path", path).putExtra("duration", "2000");
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private static String resultPath(Activity activity) {
        ShadowActivity shadow = shadowOf(activity);
        // RESULT_OK is asserted first, so a failed save fails here rather than on a missing path.
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        return shadow.getResultIntent().getStringExtra("path");
    }

    private static <V extends View> V view(Activity activity, int id) {
        return activity.findViewById(id);
    }

    @Test
    public void cutKeepsThePartAtTheChosenSpeed() throws Exception {
        CroppingActivity activity = start(CroppingActivity.class, sine("in.wav", 440, 2));
        CutMixSpeedTest.<EditText>view(activity, R.id.starttext).setText("0.5");
        CutMixSpeedTest.<EditText>view(activity, R.id.endtext).setText("1.5");
        // Progress 15 doubles the speed (see speedDoublesTheTempo). The 1 s span from 0.5 to 1.5
        // therefore comes out as 0.5 s.
        CutMixSpeedTest.<SeekBar>view(activity, R.id.seek_speed).setProgress(15);
        CutMixSpeedTest.<RadioButton>view(activity, R.id.rb_wav).setChecked(true);
        WaveformCropView wave = view(activity, R.id.waveform);
        waitFor(() -> wave.getDuration() > 0);
        assertEquals(2000, wave.getDuration());
        view(activity, R.id.tv_save).performClick();
        // the start marker sits a quarter into the wave, at 0.5 s of 2 s
        assertTrue(wave.getWidth() > 0);
        MarkerCropView marker = view(activity, R.id.startmarker);
        // The marker's centre, relative to the wave's left edge, must sit at a quarter of the
        // wave's width, within 1 px.
        assertEquals(wave.getWidth() / 4f, marker.getX() + marker.getWidth() / 2f - wave.getX(), 1);
        waitFor(activity::isFinishing);
        String out = resultPath(activity);
        assertTrue(out.endsWith(".wav"));
        assertEquals(0.5, seconds(out), 0.05);
    }

    @Test
    public void cutTimesStayWithinTheAudio() throws Exception {
        CroppingActivity a = start(CroppingActivity.class, sine("in.wav", 440, 2));
        EditText start = view(a, R.id.starttext);
        EditText end = view(a, R.id.endtext);
        // 9 s is past the 2 s audio, so pressing add clamps the end to 2.0.
        end.setText("9");
        view(a, R.id.iv_end_add).performClick();
        assertEquals("2.0", end.getText().toString());
        view(a, R.id.iv_start_reduce).performClick();
        // Reducing the start stops at 0.0 and never goes negative.
        assertEquals("0.0", start.getText().toString());
        start.setText("5");
        view(a, R.id.iv_start_add).performClick();
        // A start of 5 is clamped to 1.9, one tenth under the 2.0 limit.
        assertEquals("1.9", start.getText().toString());
    }

    @Test
    public void mixIsAsLongAsTheLongerAudio() throws Exception {
        BlendActivity activity = start(BlendActivity.class, sine("in.wav", 440, 2));
        // A name with a space shows the mix still works when the second path contains spaces.
        String second = sine("second tone.wav", 880, 3);
        view(activity, R.id.tv_add).performClick();
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putExtra("audio", new AudioInfo("second tone.wav", second, "3000")));
        view(activity, R.id.tv_save).performClick();
        waitFor(activity::isFinishing);
        // Inputs of 2 s and 3 s mix into 3 s.
        assertEquals(3.0, seconds(resultPath(activity)), 0.05);
    }

    @Test
    public void speedDoublesTheTempo() throws Exception {
        VariableSpeedActivity activity = start(VariableSpeedActivity.class, sine("in.wav", 440, 2));
        CutMixSpeedTest.<SeekBar>view(activity, R.id.seek_speed).setProgress(15);
        view(activity, R.id.tv_save).performClick();
        waitFor(activity::isFinishing);
        // At progress 15 the 2 s input becomes 1 s.
        assertEquals(1.0, seconds(resultPath(activity)), 0.05);
    }

    @Test
    public void failedFFmpegShowsTheFailureToast() throws Exception {
        File notAudio = folder.newFile("broken.wav");
        try (FileWriter w = new FileWriter(notAudio)) {
            // The file holds plain text, so ffmpeg cannot decode it and the run fails.
            w.write("not audio");
        }
        VariableSpeedActivity activity = start(VariableSpeedActivity.class, notAudio.getPath());
        view(activity, R.id.tv_save).performClick();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("音频变速失败", ShadowToast.getTextOfLatestToast());
        // On failure the screen stays open instead of finishing.
        assertFalse(activity.isFinishing());
        Dialog wave = ShadowDialog.getLatestDialog();
        // The dialog still showing after the failure closes on back.
        wave.onBackPressed();
        assertFalse(wave.isShowing());
    }
}
