/*
 * Drives each popup of AudioPopupHelper inside a plain activity and collects what its callbacks
 * report in a shared results list. The helpers always idle the main looper before reading the
 * latest popup window, so pending layout and list binding are applied. The row helper scrolls the
 * list to a position first so its view holder exists. A row counts as selected when its background
 * is the green highlight colour. Most tests open a popup, change its controls, press save (which
 * must also dismiss the popup) and compare the reported values.
 */
package com.sollevik.edit.anchor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sollevik.edit.R;
import com.sollevik.edit.entitys.AnchorEntity;
import com.sollevik.edit.entitys.AudioEditVolumeEntity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AudioPopupHelperTest {
    private AudioPopupHelper helper;
    /**
     * Values accumulate in call order across every popup opened in one test, so later checks index
     * into earlier results.
     */
    private final List<Object> results = new ArrayList<>();

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        helper = new AudioPopupHelper(activity);
    }

    private PopupWindow popup() {
        // The idle comes first so that the popup shown last, and its content, are up to date.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private View find(int id) {
        return popup().getContentView().findViewById(id);
    }

    private View row(int recyclerId, int position) {
        RecyclerView recycler = (RecyclerView) find(recyclerId);
        // Scrolling, then idling inside popup(), binds the row. Without it an off-screen position
        // has no view holder.
        recycler.scrollToPosition(position);
        popup();
        return recycler.findViewHolderForAdapterPosition(position).itemView;
    }

    private boolean highlighted(View row) {
        return ((ColorDrawable) row.getBackground()).getColor() == row.getContext().getColor(R.color.colorGreen40d);
    }

    private void save() {
        PopupWindow popup = popup();
        find(R.id.tv_save).performClick();
        assertFalse(popup.isShowing());
    }

    @Test
    public void audioSelectReportsTabAndRow() {
        helper.showAudioSelectPopup(null, Arrays.asList("a", "b"), Arrays.asList("c", "d", "e"),
                (view, position, data) -> results.add(position + ":" + data));
        ((CompoundButton) find(R.id.rb_02)).setChecked(true);
        popup();
        row(R.id.recycler, 1).performClick();
        popup();
        assertTrue(highlighted(row(R.id.recycler, 1)));
        assertEquals("d", ((TextView) row(R.id.recycler, 1)).getText().toString());
        save();
        // The callback reports the selected row, then the tab number. "1:2" means row 1 on tab 2.
        assertEquals(Arrays.asList("1:2"), results);

        // Back on the first tab its own rows show again, with no selection carried over.
        helper.showAudioSelectPopup(null, Arrays.asList("a", "b"), Arrays.asList("c"), (view, position, data) -> results.add(position + ":" + data));
        ((CompoundButton) find(R.id.rb_02)).setChecked(true);
        ((CompoundButton) find(R.id.rb_01)).setChecked(true);
        popup();
        // Two children match the first tab's two items, not the single item of the second data
        // set.
        assertEquals(2, ((RecyclerView) find(R.id.recycler)).getChildCount());
        assertEquals("a", ((TextView) row(R.id.recycler, 0)).getText().toString());
        save();
        // Switching tabs clears the selection, so the report is row -1 on tab 1.
        assertEquals("-1:1", results.get(1));
    }

    @Test
    public void recorderParamsStartFromCallerAndReportChoice() {
        // The caller's values preselect the controls: bitrate 128000, sample rate 44100, stereo
        // on, continuous off.
        helper.showRecorderParamPopup("128000", "44100", true, false,
                (encoder, sampleRate, stereo, continuous) -> results.addAll(Arrays.asList(encoder, sampleRate, stereo, continuous)));
        TextView bitrate = (TextView) row(R.id.recycler_01, 2);
        assertEquals("标准音质-128Kbps", bitrate.getText().toString());
        // The caller's 128000 is already highlighted at row 2 before any tap.
        assertTrue(highlighted(bitrate));
        row(R.id.recycler_02, 5).performClick();
        ((CompoundButton) find(R.id.rb_01)).setChecked(true);
        ((CompoundButton) find(R.id.switch01)).setChecked(true);
        save();
        // The lambda adds encoder, sample rate, stereo and continuous in that order. Row 5 gives
        // 48000, rb_01 turned stereo off and switch01 turned continuous on, while the encoder
        // stays at 128000.
        assertEquals(Arrays.asList("128000", "48000", false, true), results);
    }

    @Test
    public void anchorTapChoosesAndCloses() {
        helper.showAnchorPopup(null, "0", results::add);
        PopupWindow popup = popup();
        row(R.id.recycler, 2).performClick();
        // Row 2 of the anchor list carries key "3". A tap alone reports it and closes the popup,
        // with no save step.
        assertEquals("3", ((AnchorEntity) results.get(0)).getKey());
        assertFalse(popup.isShowing());
    }

    @Test
    public void volumeShowsEntityAndWritesItBack() {
        AudioEditVolumeEntity entity = new AudioEditVolumeEntity();
        entity.setVolumeProgress(50);
        entity.setFadeIn(2);
        helper.showAudioVolumePopup(null, entity, (view, position, data) -> results.add(data));
        assertEquals("50%", ((TextView) find(R.id.tv_progress)).getText().toString());
        // Fade-in 2 is shown by checking rb_start_02.
        assertTrue(((CompoundButton) find(R.id.rb_start_02)).isChecked());
        assertFalse(((CompoundButton) find(R.id.switch01)).isChecked());
        ((SeekBar) find(R.id.seekBar_01)).setProgress(80);
        // The percentage text follows the seek bar as it moves.
        assertEquals("80%", ((TextView) find(R.id.tv_progress)).getText().toString());
        ((CompoundButton) find(R.id.switch01)).setChecked(true);
        ((CompoundButton) find(R.id.rb_end_03)).setChecked(true);
        save();
        // The same entity instance is reported, updated in place: progress 80, fade-out 3 from
        // rb_end_03, fade-in kept at 2.
        assertEquals(Arrays.asList(entity), results);
        assertEquals(80, entity.getVolumeProgress());
        assertEquals(3, entity.getFadeOut());
        assertEquals(2, entity.getFadeIn());

        // With no entity given, Save reports a new one holding the popup's values.
        helper.showAudioVolumePopup(null, null, (view, position, data) -> results.add(data));
        ((SeekBar) find(R.id.seekBar_01)).setProgress(30);
        save();
        // With no entity passed, save reports a new one holding the seek bar's 30.
        assertEquals(30, ((AudioEditVolumeEntity) results.get(1)).getVolumeProgress());
    }

    @Test
    public void adjustmentSetAudioAndWarn() {
        helper.showAdjustmentPopup(null, results::add);
        ((SeekBar) find(R.id.seekBar)).setProgress(50);
        assertEquals("50%", ((TextView) find(R.id.tv_progress)).getText().toString());
        save();
        helper.showSetAudioPopup(null, results::add);
        ((CompoundButton) find(R.id.rb_02)).setChecked(true);
        save();
        // A seek progress of 50 is reported as 0.5f. The second radio button is reported as the
        // string "2".
        assertEquals(Arrays.asList(0.5f, "2"), results);

        helper.showRecorderWarnPopup();
        assertTrue(popup().isShowing());
        // The warning popup takes no callback, so the test only checks that it shows and that its
        // layout handles clicks.
        assertTrue(find(R.id.con_layout).hasOnClickListeners());
    }
}
