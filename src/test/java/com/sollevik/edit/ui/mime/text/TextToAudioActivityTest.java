/*
 * Runs TextToAudioActivity under Robolectric with SpeechServer, a local HTTP server answering the
 * key, token and speech requests. Every data source handed to ShadowMediaPlayer is recorded. setUp
 * starts the server before building the activity, then waits until the activity has fetched its
 * keys and token and given them time to reach the screen. Tests type text, pick a voice, speed or
 * format, and press play, save or clear, awaiting background replies with waitFor. They then check
 * the server's request log, files in the cache and save folders, toasts and the database's format
 * records.
 */
package com.sollevik.edit.ui.mime.text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrotra.audio11.dao.DatabaseManager;
import com.sollevik.edit.R;
import com.sollevik.edit.utils.FileUtils;
import com.sollevik.edit.widget.dialog.NameDialog;

import com.yinyuetime.gyzys.host.SpeechServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class TextToAudioActivityTest {

    /**
     * JUnit makes a new instance per test, so each test gets a fresh server whose log holds only
     * its own requests; the exact-log assertions rely on that.
     */
    private final SpeechServer server = new SpeechServer();
    /**
     * Each source given to any MediaPlayer is appended, so the list's size counts play attempts; a
     * thread-safe list is used because waitFor reads it while the activity plays.
     */
    private final List<DataSource> played = new CopyOnWriteArrayList<>();
    private Application app;
    private ActivityController<TextToAudioActivity> controller;
    private TextToAudioActivity activity;

    @Before
    public void setUp() throws Exception {
        server.start();
        // Any source is answered with 1000 ms and no preparation delay, so synthesized files play
        // without being registered one by one.
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            played.add(source);
            return new ShadowMediaPlayer.MediaInfo(1000, 0);
        });
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        controller = Robolectric.buildActivity(TextToAudioActivity.class).setup();
        activity = controller.get();
        // The token request carries the key from the keys reply, so seeing it logged means both
        // calls went through.
        waitFor(() -> server.log.contains("token " + SpeechServer.KEY));
        // Each waitFor(() -> true) skips its polling loop and only sleeps 10 ms and idles, so
        // twenty rounds give about 200 ms for the replies to be handled.
        for (int i = 0; i < 20; i++) {
            waitFor(() -> true);   // lets the token reach the screen
        }
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void openingGetsKeysAndToken() {
        // Opening alone makes exactly these two requests, in this order, and no speech request.
        assertEquals(List.of("keys " + SpeechServer.TYPE, "token " + SpeechServer.KEY), server.log);
    }

    @Test
    public void previewSpeaksTextWithChosenVoiceAndSpeed() throws Exception {
        type("你好");
        RecyclerView voices = activity.findViewById(R.id.rv_audio_type);
        voices.getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((android.widget.SeekBar) activity.findViewById(R.id.seek_speed)).setProgress(8);
        // Voice item 2 is sent as per 1, which the server maps to cmn+m3. Speed progress 8 shows
        // as x8 and is sent as spd 8, which the server logs as 80 + 19 × 8 = 232 wpm.
        assertEquals("磁性男声", text(R.id.tv_audio));
        assertTrue(voices.getChildAt(2).isSelected());
        assertEquals("x8", text(R.id.tv_speed));

        click(R.id.tv_play);
        waitFor(() -> played.size() == 1);
        assertTrue(server.log.contains("text2audio voice=cmn+m3 wpm=232 你好"));
        // The synthesized WAV is cached under a text_audio_ name, and that same file is what the
        // player is given. Its RIFF header shows the server's WAV bytes were written unchanged.
        File[] audio = app.getCacheDir().listFiles((dir, name) -> name.startsWith("text_audio_"));
        assertEquals(DataSource.toDataSource(audio[0].getPath()), played.get(0));
        assertEquals("RIFF", new String(Files.readAllBytes(audio[0].toPath()), 0, 4, "ASCII"));
    }

    @Test
    public void unchangedPreviewReplaysSameFile() throws Exception {
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // Collects each MediaPlayer's shadow in creation order; this test expects one player per
        // play, so players.get(2) is the third play's.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        type("你好");
        click(R.id.tv_play);
        waitFor(() -> played.size() == 1);
        click(R.id.tv_play);
        waitFor(() -> played.size() == 2);
        // Unchanged text replays the cached file: the same source, still one synthesis request,
        // and the first player already released (END).
        assertEquals(played.get(0), played.get(1));
        assertEquals(ShadowMediaPlayer.State.END, players.get(0).getState());
        assertEquals(1, server.log.stream().filter(l -> l.startsWith("text2audio")).count());

        // Changed text forces a second synthesis; destroying the activity releases the third
        // player.
        type("你好吗");
        click(R.id.tv_play);
        waitFor(() -> played.size() == 3);
        assertEquals(2, server.log.stream().filter(l -> l.startsWith("text2audio")).count());
        controller.destroy();
        assertEquals(ShadowMediaPlayer.State.END, players.get(2).getState());
    }

    @Test
    public void emptyTextShowsToast() {
        // Text made only of spaces counts as empty: a toast asks for text, and the log still holds
        // only the two opening requests.
        type("  ");
        click(R.id.tv_play);
        assertEquals("请输入文字内容", ShadowToast.getTextOfLatestToast());
        assertEquals(2, server.log.size());
    }

    @Test
    public void saveWavCopiesSpeechUnderChosenName() throws Exception {
        type("保存");
        // The name is set through the name dialog; saving then waits for a confirmation and toasts
        // "saved" when done.
        rename("hello");
        assertEquals("hello", text(R.id.tv_save_name));
        click(R.id.btn_save);
        confirm();
        waitFor(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        // With no format chosen the file is the name plus .wav in the save folder, and a format
        // record points at its path.
        File saved = new File(FileUtils.getSavePath(app), "hello.wav");
        assertEquals("RIFF", new String(Files.readAllBytes(saved.toPath()), 0, 4, "ASCII"));
        assertTrue(DatabaseManager.getInstance(app).getFormatDao().getAll().stream().anyMatch(f -> f.getPath().equals(saved.getPath())));
    }

    @Test
    public void saveMp3GoesThroughFfmpeg() throws Exception {
        type("保存");
        rename("song");
        click(R.id.con_se_type);
        // Item 1 of the format popup's list is mp3, which the type label then shows.
        ListView formats = (ListView) latestPopup().getContentView();
        formats.performItemClick(null, 1, 1);
        assertEquals("mp3", text(R.id.tv_se_type));
        click(R.id.tv_save);
        confirm();
        waitFor(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        File saved = new File(FileUtils.getSavePath(app), "song.mp3");
        // An MP3 written by ffmpeg starts with an ID3 tag, so this header shows the WAV was
        // converted rather than copied.
        assertEquals("ID3", new String(Files.readAllBytes(saved.toPath()), 0, 3, "ASCII"));
    }

    @Test
    public void failedConversionIsNotRecorded() throws Exception {
        type("保存");
        click(R.id.tv_play);
        waitFor(() -> played.size() == 1);
        // Playing first leaves the synthesized WAV in the cache. Because the text is unchanged,
        // the save uses that file, so overwriting it with text makes the MP3 conversion fail.
        File[] audio = app.getCacheDir().listFiles((dir, name) -> name.startsWith("text_audio_"));
        Files.write(audio[0].toPath(), "not audio".getBytes());
        click(R.id.con_se_type);
        ((ListView) latestPopup().getContentView()).performItemClick(null, 1, 1);
        click(R.id.tv_save);
        confirm();
        waitFor(() -> "保存失败".equals(ShadowToast.getTextOfLatestToast()));
        // A failed save toasts "save failed" and adds no format record.
        assertTrue(DatabaseManager.getInstance(app).getFormatDao().getAll().isEmpty());
    }

    @Test
    public void voicePopupSetsVoice() {
        click(R.id.con_audio);
        PopupWindow popup = latestPopup();
        RecyclerView voices = popup.getContentView().findViewById(R.id.recycler);
        // Nothing lays out the popup's list here, so it is measured and laid out by hand at 2000 ×
        // 300 px to create child views before item 4 is clicked.
        voices.measure(0, 0);
        voices.layout(0, 0, 2000, 300);
        voices.getChildAt(4).performClick();
        // Choosing an item sets the voice label and also closes the popup.
        assertEquals("温柔女声", text(R.id.tv_audio));
        assertFalse(popup.isShowing());
    }

    @Test
    public void clearAfterConfirmEmptiesTextAndCounter() {
        type("你好");
        // The counter shows typed characters over a limit of 60; two characters give 2/60.
        assertEquals("2/60", text(R.id.tv_size));
        // Clearing resets text and counter only once the dialog is confirmed.
        click(R.id.iv_clear);
        confirm();
        assertEquals("", text(R.id.et_context));
        assertEquals("0/60", text(R.id.tv_size));
    }

    private void type(String s) {
        ((EditText) activity.findViewById(R.id.et_context)).setText(s);
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Idling after the tap runs whatever the click posted before the next check.
     */
    private void click(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void rename(String name) {
        click(R.id.tv_name);
        NameDialog dialog = (NameDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_name)).setText(name);
        dialog.findViewById(R.id.tv_confirm).performClick();
    }

    private void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private PopupWindow latestPopup() {
        return shadowOf(app).getLatestPopupWindow();
    }

    /**
     * Polls up to 800 times, 25 ms apart (about 20 s), idling the main looper each round so posted
     * replies are handled. A last short sleep and idle follows, and the assert fails the test if
     * the condition still does not hold.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 800 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Thread.sleep(10);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(done.getAsBoolean());
    }
}
