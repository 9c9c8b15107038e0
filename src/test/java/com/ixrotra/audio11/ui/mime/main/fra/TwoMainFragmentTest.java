/*
 * Exercises the record tab, TwoMainFragment, under Robolectric. Each test starts from an empty
 * format table and may insert records whose files sit in app storage. It then attaches the
 * fragment to an AppCompatActivity and waits for either the empty text or a filled list. Helpers
 * lay the list out so rows can be reached, and drive the per-row more menu. Its rename, share and
 * delete choices are checked against files, database rows, toasts and started intents. One test
 * follows a conversion tool end to end: confirmation dialog, permission grant, an audio picker fed
 * by a stub media provider, then the tool's result coming back as a new record.
 */
package com.ixrotra.audio11.ui.mime.main.fra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.ixrotra.audio11.ui.HomeTabTest.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.android.providers.media.MediaStoreAudioProvider;
import com.ixrotra.audio11.dao.DatabaseManager;
import com.ixrotra.audio11.entitys.FormatEntity;
import com.sollevik.edit.ui.mime.audioList.AudioListActivity;
import com.sollevik.edit.ui.mime.banzou.TransformationActivity;
import com.sollevik.edit.ui.mime.text.TextToAudioActivity;
import com.viterbi.common.bean.AudioInfo;
import com.yinyuetime.gyzys.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class TwoMainFragmentTest {
    private Application app;
    private ActivityController<AppCompatActivity> host;
    private TwoMainFragment fragment;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Rows persist in the shared database between tests, so every row is deleted first. The
        // empty-text assertions and the first-row helpers depend on this.
        for (FormatEntity e : DatabaseManager.getInstance(app).getFormatDao().getAll()) {
            DatabaseManager.getInstance(app).getFormatDao().delete(e);
        }
    }

    /**
     * Call it after record() so the fragment's first load sees the inserted rows. Tests that
     * insert later use host.pause().resume() to reload.
     */
    private void start() throws Exception {
        host = Robolectric.buildActivity(AppCompatActivity.class).setup();
        fragment = TwoMainFragment.newInstance();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // The wait ends on whichever state the load reaches: the empty text shown or at least one
        // row bound.
        waitFor(() -> fragment.getView().findViewById(R.id.tv_nothing).getVisibility() == View.VISIBLE
                || ((RecyclerView) fragment.getView().findViewById(R.id.rv_record)).getAdapter().getItemCount() > 0);
    }

    /**
     * Writes a zero-filled file of 1536 bytes and inserts an entity whose name drops the
     * extension, so "song.mp3" is stored as "song". The name must contain a dot, or lastIndexOf
     * gives -1 and substring throws.
     */
    private File record(String name) throws Exception {
        File file = new File(app.getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[1536]);
        }
        FormatEntity entity = new FormatEntity();
        entity.setName(name.substring(0, name.lastIndexOf('.')));
        entity.setPath(file.getAbsolutePath());
        entity.setSize(file.length());
        // A create time of 0 is the epoch, which listsRecordsOrEmptyText expects to see formatted
        // in the row.
        entity.setCreateTime(0);
        DatabaseManager.getInstance(app).getFormatDao().insert(entity);
        return file;
    }

    private View row(int position) {
        RecyclerView rv = fragment.getView().findViewById(R.id.rv_record);
        // The list is not laid out on its own here. Measuring and laying it out in a fixed
        // 1000x2000 box is what lets findViewByPosition return a view.
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 2000);
        return rv.getLayoutManager().findViewByPosition(position);
    }

    /** Opens the record's more menu and picks rename (0), share (1) or delete (2). */
    private void more(int choice) {
        // Always works on the first row, so tests using it insert exactly one record.
        row(0).findViewById(R.id.iv_more).performClick();
        AlertDialog menu = (AlertDialog) ShadowDialog.getLatestDialog();
        // Passing the choice as both position and id selects that menu entry. The idle then runs
        // any work the choice posts.
        menu.getListView().performItemClick(null, choice, choice);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void listsRecordsOrEmptyText() throws Exception {
        start();
        assertEquals(View.VISIBLE, fragment.getView().findViewById(R.id.tv_nothing).getVisibility());

        record("song.mp3");
        // Pausing and resuming makes the fragment reload from the database, so the record inserted
        // after start appears.
        host.pause().resume();
        waitFor(() -> fragment.getView().findViewById(R.id.rv_record).getVisibility() == View.VISIBLE);
        View row = row(0);
        assertEquals("song", ((TextView) row.findViewById(com.lhd.audiowave.R.id.tv_title)).getText().toString());
        // Epoch 0 shown as 08:00 means the formatter uses an offset eight hours ahead of UTC. The
        // size is 1536 / 1024 = 1.5, shown as 1.5KB.
        assertEquals("1970-01-01 08:00:00 1.5KB", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        assertEquals(View.GONE, fragment.getView().findViewById(R.id.tv_nothing).getVisibility());
    }

    @Test
    public void toolAsksPermissionPicksAudioAndStoresTheResult() throws Exception {
        File media = new File(app.getFilesDir(), "media");
        media.mkdirs();
        // The two empty files are what the stub provider lists. a.mp3 already has the conversion's
        // target extension.
        new FileOutputStream(new File(media, "a.mp3")).close();
        new FileOutputStream(new File(media, "b.wav")).close();
        MediaStoreAudioProvider.setFolder(media);
        Robolectric.setupContentProvider(MediaStoreAudioProvider.class, MediaStore.AUTHORITY);
        start();
        Activity activity = host.get();

        // This entry shows a confirmation dialog first. Its positive button leads to the storage
        // permission request.
        fragment.getView().findViewById(R.id.cl_mp3).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The grant is made on the shadow before the result is replayed, so the fragment's
        // permission check passes. The results 0 equal PERMISSION_GRANTED.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int code = shadowOf(activity).getLastRequestedPermission().requestCode;
        activity.onRequestPermissionsResult(code, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{0, 0});
        shadowOf(Looper.getMainLooper()).idle();

        Intent pick = shadowOf(activity).getNextStartedActivity();
        assertEquals(AudioListActivity.class.getName(), pick.getComponent().getClassName());
        // The picker leaves out the files already in the target format.
        AudioListActivity list = Robolectric.buildActivity(AudioListActivity.class, pick).setup().get();
        RecyclerView rv = list.findViewById(com.sollevik.edit.R.id.recycler);
        // Only b.wav is listed, since a.mp3 is already in the target format.
        assertEquals(1, rv.getAdapter().getItemCount());
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 2000);
        rv.getLayoutManager().findViewByPosition(0).performClick();
        // Tapping a row finishes the picker and returns the chosen AudioInfo under the "audio"
        // extra.
        assertTrue(list.isFinishing());
        Intent picked = shadowOf(list).getResultIntent();
        assertEquals(new File(media, "b.wav").getAbsolutePath(), ((AudioInfo) picked.getSerializableExtra("audio")).getPath());

        // The result is delivered against the original pick intent, which routes it back to the
        // fragment's result handling. The fragment then starts the tool.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, picked);
        shadowOf(Looper.getMainLooper()).idle();
        Intent tool = shadowOf(activity).getNextStartedActivity();
        assertEquals(TransformationActivity.class.getName(), tool.getComponent().getClassName());
        assertEquals("mp3", tool.getStringExtra("type"));
        assertEquals(new File(media, "b.wav").getAbsolutePath(), tool.getStringExtra("path"));
        // Only the presence of the duration is checked, not its value.
        assertTrue(tool.hasExtra("duration"));

        File out = new File(media, "out.mp3");
        new FileOutputStream(out).close();
        // The tool's result carries the output path under "path". After the reload the fragment
        // lists it with the extension dropped, as "out".
        shadowOf(activity).receiveResult(tool, Activity.RESULT_OK, new Intent().putExtra("path", out.getAbsolutePath()));
        host.pause().resume();
        waitFor(() -> fragment.getView().findViewById(R.id.rv_record).getVisibility() == View.VISIBLE);
        assertEquals("out", ((TextView) row(0).findViewById(com.lhd.audiowave.R.id.tv_title)).getText().toString());
    }

    @Test
    public void renameKeepsExtensionAndRefusesEmptyOrTakenNames() throws Exception {
        File file = record("song.mp3");
        // This file exists only on disk, not in the database, so the rename clash is detected
        // against files.
        new FileOutputStream(new File(app.getFilesDir(), "taken.mp3")).close();
        start();
        more(0);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText name = dialog.findViewById(R.id.et_filename);
        View ok = dialog.findViewById(R.id.tv_right);

        // A name made only of spaces is refused just like an empty one.
        name.setText(" ");
        ok.performClick();
        assertEquals("请输入名称", ShadowToast.getTextOfLatestToast());
        name.setText("taken");
        ok.performClick();
        assertEquals("文件已存在", ShadowToast.getTextOfLatestToast());
        // A refused name leaves the dialog open for another try.
        assertTrue(dialog.isShowing());

        name.setText("demo");
        ok.performClick();
        // Renaming moves the file and keeps its .mp3 extension.
        assertFalse(file.exists());
        assertTrue(new File(app.getFilesDir(), "demo.mp3").exists());
        // The stored name now includes the extension, unlike names written by record().
        assertEquals("demo.mp3", DatabaseManager.getInstance(app).getFormatDao().getAll().get(0).getName());
    }

    @Test
    public void shareSendsTheFile() throws Exception {
        record("song.mp3");
        start();
        more(1);
        Intent chooser = shadowOf(host.get()).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The file in the files directory is exposed through the app's file provider authority,
        // keeping its file name as the last path segment.
        assertEquals(Uri.parse("content://com.yinyuetime.gyzys.fileProvider/files/song.mp3"), send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void deleteAsksThenRemovesFileAndRecord() throws Exception {
        File file = record("song.mp3");
        start();
        more(2);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> fragment.getView().findViewById(R.id.tv_nothing).getVisibility() == View.VISIBLE);
        assertFalse(file.exists());
        assertTrue(DatabaseManager.getInstance(app).getFormatDao().getAll().isEmpty());
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void textToAudioEntryOpensItsScreen() throws Exception {
        start();
        // A plain entry: the click only starts the text-to-audio screen.
        fragment.getView().findViewById(R.id.tv_wzzy).performClick();
        assertEquals(TextToAudioActivity.class.getName(), shadowOf(host.get()).getNextStartedActivity().getComponent().getClassName());
    }
}
