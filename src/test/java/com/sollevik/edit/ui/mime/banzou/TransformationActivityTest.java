/*
 * Runs TransformationActivity under Robolectric on a real one-second WAV that ffmpeg writes into a
 * temporary folder, which the media provider stub then lists and ShadowMediaPlayer can load. Each
 * test opens the activity with the path, duration and type extras. It then either checks which
 * format view is selected, or taps save and checks the save folder, the toast and the activity's
 * result. Tests that expect a conversion turn on UserManager's VIP flag before opening, and
 * tearDown turns it off. ffmpeg and ffprobe must be on the path of the machine running the tests.
 */
package com.sollevik.edit.ui.mime.banzou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.ixrotra.audio11.ui.HomeTabTest.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.android.providers.media.MediaStoreAudioProvider;
import com.sollevik.edit.R;
import com.sollevik.edit.utils.FileUtils;
import com.viterbi.basecore.UserManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class TransformationActivityTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private String source;

    @Before
    public void setUp() throws Exception {
        File media = tmp.newFolder("media");
        source = new File(media, "my tone.wav").getAbsolutePath();
        // ffmpeg's lavfi sine source with d=1 makes a one-second tone, and the .wav extension
        // picks the container. A non-zero exit stops setUp here rather than letting tests fail
        // later on a bad file.
        assertEquals(0, new ProcessBuilder("ffmpeg", "-nostdin", "-loglevel", "error", "-f", "lavfi",
                "-i", "sine=d=1", source).inheritIO().start().waitFor());
        // The folder is set before the provider is registered, so its queries list exactly this
        // one file.
        MediaStoreAudioProvider.setFolder(media);
        Robolectric.setupContentProvider(MediaStoreAudioProvider.class, MediaStore.AUTHORITY);
        // ShadowMediaPlayer needs media info for each data source it is given; this one reports
        // 1000 ms and no preparation delay, matching the duration extra.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(source), new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    @After
    public void tearDown() {
        // UserManager is reached through getInstance, so without this a VIP flag set in one test
        // would carry into the next.
        UserManager.getInstance().setVip(false);
    }

    private ActivityController<TransformationActivity> open(String type) {
        // The duration goes in as the string "1000", not a number, and type may be null, which the
        // no-type test relies on.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TransformationActivity.class)
                .putExtra("path", source).putExtra("duration", "1000").putExtra("type", type);
        // Idling the main looper after setup() runs whatever the activity posted while starting,
        // so views are settled before a test reads them.
        ActivityController<TransformationActivity> c = Robolectric.buildActivity(TransformationActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return c;
    }

    private static View view(Activity a, int id) {
        return a.findViewById(id);
    }

    private File[] saved(Activity a) {
        return new File(FileUtils.getSavePath(a)).listFiles();
    }

    @Test
    public void opensOnTheAudioWithTheTypeSelectedAndATapMovesTheSelection() throws Exception {
        TransformationActivity a = open("flac").get();
        // The name view shows the file name with its extension, space included.
        assertEquals("my tone.wav", ((TextView) view(a, R.id.tv_name)).getText().toString());
        assertTrue(view(a, R.id.v_format_flac).isSelected());
        assertFalse(view(a, R.id.v_format_wav).isSelected());

        // Only one format view stays selected, so a tap moves the selection away from the type
        // given in the extra.
        view(a, R.id.v_format_mp3).performClick();
        assertTrue(view(a, R.id.v_format_mp3).isSelected());
        assertFalse(view(a, R.id.v_format_flac).isSelected());
    }

    @Test
    public void withoutTypeWavIsSelected() throws Exception {
        assertTrue(view(open(null).get(), R.id.v_format_wav).isSelected());
    }

    @Test
    public void unpaidSaveConvertsNothing() throws Exception {
        TransformationActivity a = open("mp3").get();
        // Without VIP, save writes nothing and does not finish the activity, even after posted
        // work has run.
        view(a, R.id.btn_save).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, saved(a).length);
        assertFalse(a.isFinishing());
    }

    @Test
    public void paidSavePausesAndReturnsTheConvertedFile() throws Exception {
        UserManager.getInstance().setVip(true);
        TransformationActivity a = open("mp3").get();
        View play = view(a, R.id.iv_play);
        // The play view's selected state follows playback.
        play.performClick();
        assertTrue(play.isSelected());

        view(a, R.id.v_format_flac).performClick();
        view(a, R.id.btn_save).performClick();
        // Saving pauses playback at once; the activity finishing then marks the end of the
        // conversion.
        assertFalse(play.isSelected());
        waitFor(a::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        // The result path must lie directly in the save folder and carry the extension of the
        // format tapped last, flac here rather than the mp3 extra.
        File out = new File(shadowOf(a).getResultIntent().getStringExtra("path"));
        assertEquals(new File(FileUtils.getSavePath(a)), out.getParentFile());
        assertTrue(out.getName().endsWith(".flac"));
        // ffprobe reads the container from the file's bytes, so format_name flac shows the file
        // was converted and not just renamed.
        Process p = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "format=format_name",
                "-of", "csv=p=0", out.getAbsolutePath()).start();
        assertEquals("flac", new BufferedReader(new InputStreamReader(p.getInputStream())).readLine());
    }

    @Test
    public void failedConversionReturnsNothing() throws Exception {
        UserManager.getInstance().setVip(true);
        // The source is overwritten with text after setUp, so the activity still opens on it but
        // conversion fails: the toast reads "conversion failed" and the activity stays open.
        Files.write(new File(source).toPath(), "not audio".getBytes());
        TransformationActivity a = open("mp3").get();
        view(a, R.id.btn_save).performClick();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("格式转换失败", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
    }

    @Test
    public void sourceAlreadyInTheFormatIsRefused() throws Exception {
        UserManager.getInstance().setVip(true);
        // The wav type matches the source's own extension, so saving is refused with that warning
        // and writes nothing.
        TransformationActivity a = open("wav").get();
        view(a, R.id.btn_save).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(a.getString(R.string.vba_toast_warn_error_08), ShadowToast.getTextOfLatestToast());
        assertEquals(0, saved(a).length);
        assertFalse(a.isFinishing());
    }
}
