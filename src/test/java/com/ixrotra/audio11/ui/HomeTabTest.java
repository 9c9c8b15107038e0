/*
 * Runs Robolectric tests of the home tab (OneMainFragment) and the screens it opens, against a
 * local ResourceServer. The music table from DatabaseManager is shared state, and it outlasts a
 * fragment within a test. waitFor polls the main looper because loading runs on background threads
 * and posts its results back. host() attaches a fragment to a bare FragmentActivity. The tests
 * cover the first import and later reads from the table, the toast when the first request fails,
 * the detail page, the grid or list of the more screens, and search with its empty and blank-input
 * cases.
 */
package com.ixrotra.audio11.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.ixrotra.audio11.dao.DatabaseManager;
import com.ixrotra.audio11.dao.MusicDao;
import com.ixrotra.audio11.entitys.MusicEntity;
import com.ixrotra.audio11.ui.mime.main.fra.OneMainFragment;
import com.ixrotra.audio11.ui.mime.music.MusicMoreActivity;
import com.ixrotra.audio11.ui.mime.music.MusicSearchActivity;
import com.ixrotra.audio11.ui.mime.music.MusicShowActivity;
import com.yinyuetime.gyzys.R;
import com.yinyuetime.gyzys.host.ResourceServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {
    private ResourceServer server;
    /**
     * Uses the application's database, so the tests read the same table that the fragment fills.
     */
    private final MusicDao dao = DatabaseManager.getInstance(RuntimeEnvironment.getApplication()).getMusicDao();

    @After
    public void stopServer() {
        // Stops a server left running so the next test can start its own. A test that stops the
        // server itself sets the field to null.
        if (server != null) server.stop();
    }

    /** Runs the main looper until done holds, for at most 30 s (an FFmpeg job may take long). */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        // 3000 rounds of 10 ms give the 30 s. The sleep lets background threads progress, and
        // idle() delivers what they posted to the main looper.
        for (int i = 0; i < 3000 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Fails the test if the condition still does not hold when time runs out.
        assertTrue(done.getAsBoolean());
    }

    static FragmentActivity host(Fragment fragment) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow adds the fragment synchronously, so its view exists when this returns.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return activity;
    }

    /** The latest toast's text, also for utilcode's toasts, which show their own text view. */
    static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        // Robolectric records text only for toasts made with text. A toast with its own view gives
        // null here, so that view's message TextView is read instead. This returns null if no
        // toast was shown.
        if (toast == null || ShadowToast.getTextOfLatestToast() != null) return ShadowToast.getTextOfLatestToast();
        return ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }

    static int rows(View root, int id) {
        // Counts adapter items rather than laid-out rows, so it works before the list is drawn.
        return ((RecyclerView) root.findViewById(id)).getAdapter().getItemCount();
    }

    /** Opens the home tab on the stand-in server and waits for its lists. */
    private OneMainFragment openHome() throws Exception {
        OneMainFragment home = new OneMainFragment();
        host(home);
        // Each home list shows 5 items. Waiting for both lists ensures loading has finished before
        // the test goes on.
        waitFor(() -> rows(home.getView(), R.id.rv_like_01) == 5 && rows(home.getView(), R.id.rv_hot_album) == 5);
        return home;
    }

    @Test
    public void firstOpenImportsTheCatalogueAndLaterOpensReadTheTable() throws Exception {
        server = ResourceServer.withSamples().start();
        openHome();
        List<MusicEntity> songs = dao.queryLimit(20);
        // queryLimit(20) asks for more than the sample import should hold, so all 8 songs must
        // come back.
        assertEquals(8, songs.size());
        assertEquals("晨光小路", songs.get(0).getTitle());
        for (MusicEntity song : songs) {
            // Score and study number are stored as strings. The import has to fill them within
            // 5–10 and 999–9999, and no title may contain the text checked below.
            double score = Double.parseDouble(song.getScore());
            int studies = Integer.parseInt(song.getStudyNumber());
            assertTrue(score >= 5 && score <= 10 && studies >= 999 && studies <= 9999);
            assertFalse(song.getTitle().contains("歌词"));
        }
        server.stop();
        server = null;
        // With the server stopped, this opening can only fill its lists from the table. A count
        // that stays at 8 shows nothing was imported twice.
        openHome();
        assertEquals(8, dao.count());
    }

    @Test
    public void failingFirstStepShowsTheServerMessage() throws Exception {
        // A server without samples makes the first request fail, and the server's message must
        // appear as a toast.
        server = new ResourceServer().start();
        host(new OneMainFragment());
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("没有该数据: " + ResourceServer.MUSIC, ShadowToast.getTextOfLatestToast());
        // A failed load must leave the table empty.
        assertEquals(0, dao.count());
    }

    @Test
    public void tappingASongOpensItsDetail() throws Exception {
        server = ResourceServer.withSamples().start();
        OneMainFragment home = openHome();
        RecyclerView list = home.getView().findViewById(R.id.rv_like_01);
        // Position 1 is the second song, which is compared below with dao.queryLimit(2).get(1).
        // This requires the list order to follow the table order.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent intent = shadowOf(home.getActivity()).getNextStartedActivity();
        MusicShowActivity show = Robolectric.buildActivity(MusicShowActivity.class, intent).setup().get();
        MusicEntity song = dao.queryLimit(2).get(1);
        assertEquals("海边的信", ((TextView) show.findViewById(R.id.movie_tit)).getText().toString());
        // Singer and release date are joined with a newline into one text.
        assertEquals("歌手：苏晚\n发行日期： 2020-07-01", ((TextView) show.findViewById(R.id.movie_dy)).getText().toString());
        assertEquals(song.getScore(), ((TextView) show.findViewById(R.id.tv_score)).getText().toString());
        // The rating bar shows half of the 10-point score. For example, a score of 7.5 gives 3.75,
        // and both sides truncate to 3.
        assertEquals((int) (Double.parseDouble(song.getScore()) / 2), (int) ((RatingBar) show.findViewById(R.id.rating)).getRating());
        assertEquals(song.getArticle(), ((TextView) show.findViewById(R.id.tv_introduction)).getText().toString());
    }

    @Test
    public void moreButtonsOpenAGridForAlbumsAndAListOtherwise() throws Exception {
        server = ResourceServer.withSamples().start();
        OneMainFragment home = openHome();
        home.getView().findViewById(R.id.iv_zj).performClick();
        Intent albums = shadowOf(home.getActivity()).getNextStartedActivity();
        MusicMoreActivity more = Robolectric.buildActivity(MusicMoreActivity.class, albums).setup().get();
        RecyclerView grid = more.findViewById(R.id.recycler);
        assertEquals("最新专辑", ((TextView) more.findViewById(R.id.tv_title_str)).getText().toString());
        // Albums show in a 2-column grid holding all 8 items.
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(8, grid.getAdapter().getItemCount());
        // Idling lets the grid create its item views before findViewHolderForAdapterPosition is
        // called.
        shadowOf(Looper.getMainLooper()).idle();
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(MusicShowActivity.class.getName(), shadowOf(more).getNextStartedActivity().getComponent().getClassName());

        home.getView().findViewById(R.id.iv_xh).performClick();
        more = Robolectric.buildActivity(MusicMoreActivity.class, shadowOf(home.getActivity()).getNextStartedActivity()).setup().get();
        // The other more button must use a layout manager that is not a grid.
        assertFalse(((RecyclerView) more.findViewById(R.id.recycler)).getLayoutManager() instanceof GridLayoutManager);
    }

    @Test
    public void searchListsMatchesAndTellsOfNone() throws Exception {
        server = ResourceServer.withSamples().start();
        openHome();
        MusicSearchActivity search = Robolectric.buildActivity(MusicSearchActivity.class).setup().get();
        EditText input = search.findViewById(R.id.et_search);
        View button = search.findViewById(R.id.iv_search);
        input.setText("边的");
        // Matching is by part of a title, and this text is expected to hit exactly one song.
        button.performClick();
        assertEquals(1, rows(search.getWindow().getDecorView(), R.id.recycler));
        input.setText("没有这首");
        button.performClick();
        // Idling delivers the posted empty state and toast before they are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, rows(search.getWindow().getDecorView(), R.id.recycler));
        assertEquals(View.VISIBLE, search.findViewById(R.id.tv_search_nothing).getVisibility());
        assertEquals("未搜索到相关内容.", lastToast());
        // Input of only spaces counts as empty, so the search is refused with a toast.
        input.setText("  ");
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请先输入内容", lastToast());
    }
}
