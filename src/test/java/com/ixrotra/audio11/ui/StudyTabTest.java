/*
 * Drives the study tab under Robolectric against a local sample resource server. Setup starts the
 * server, attaches ThreeMainFragment to a bare FragmentActivity and waits until the piano study
 * table holds four rows, so each test begins with the lessons already fetched. One test checks
 * that those rows reach the list and hide the empty text. The other follows the study button into
 * the lesson grid, opens the third lesson, checks its title, text and image items, and reads its
 * favourite flag back from the DAO.
 */
package com.ixrotra.audio11.ui;

import static com.ixrotra.audio11.ui.HomeTabTest.rows;
import static com.ixrotra.audio11.ui.HomeTabTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.ixrotra.audio11.dao.DatabaseManager;
import com.ixrotra.audio11.dao.PianoStudyDao;
import com.ixrotra.audio11.ui.mime.main.fra.ThreeMainFragment;
import com.ixrotra.audio11.ui.mime.study.ArticleMoreActivity;
import com.ixrotra.audio11.ui.mime.study.ArticleShowActivity;
import com.yinyuetime.gyzys.R;
import com.yinyuetime.gyzys.host.ResourceServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class StudyTabTest {
    /**
     * Taken from the DatabaseManager of the test application, so it reads the same table the
     * fragment fills.
     */
    private final PianoStudyDao dao = DatabaseManager.getInstance(RuntimeEnvironment.getApplication()).getPianoStudyDao();
    private ResourceServer server;
    private ActivityController<FragmentActivity> host;
    private ThreeMainFragment study;

    @Before
    public void openStudyTab() throws Exception {
        // The server has to be running before the fragment is attached, because attaching starts
        // the fetch that setup waits on.
        server = ResourceServer.withSamples().start();
        study = new ThreeMainFragment();
        host = Robolectric.buildActivity(FragmentActivity.class).setup();
        // commitNow attaches synchronously, so getView is already non-null when each test starts.
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, study).commitNow();
        // Four is the lesson count both tests expect. Waiting here means no test sees a
        // half-filled table.
        waitFor(() -> dao.count() == 4);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void lessonsFetchedIntoAnEmptyTableShowAtOnce() throws Exception {
        // The table can hold four rows before the adapter is bound, so the test waits on the
        // visible row count instead.
        waitFor(() -> rows(study.getView(), R.id.rv_record) == 4);
        assertEquals(View.GONE, study.getView().findViewById(R.id.tv_nothing).getVisibility());
    }

    @Test
    public void studyButtonOpensTheGridAndALessonPageThatStoresItAsFavorite() throws Exception {
        study.getView().findViewById(R.id.iv_xx_02).performClick();
        // The click only records the intent. The next activity is built from it by hand.
        Intent intent = shadowOf(host.get()).getNextStartedActivity();
        ArticleMoreActivity more = Robolectric.buildActivity(ArticleMoreActivity.class, intent).setup().get();
        assertEquals("钢琴指法", ((TextView) more.findViewById(R.id.tv_title_str)).getText().toString());
        RecyclerView grid = more.findViewById(R.id.recycler);
        waitFor(() -> grid.getAdapter().getItemCount() == 4);
        assertTrue(grid.getLayoutManager() instanceof GridLayoutManager);
        // Idling lets the grid lay out its children, so a view holder exists for position 2.
        shadowOf(Looper.getMainLooper()).idle();
        grid.findViewHolderForAdapterPosition(2).itemView.performClick();

        ArticleShowActivity show = Robolectric.buildActivity(ArticleShowActivity.class,
                shadowOf(more).getNextStartedActivity()).setup().get();
        RecyclerView items = show.findViewById(R.id.rv_article_show);
        assertEquals(4, items.getAdapter().getItemCount());
        assertEquals("手型与指法编号", ((TextView) items.getChildAt(0).findViewById(R.id.title_view)).getText().toString());
        assertEquals("大拇指是1指，小指是5指。", ((TextView) items.getChildAt(2).findViewById(R.id.text_view)).getText().toString());
        assertTrue(items.getChildAt(3).findViewById(R.id.img_view) instanceof ImageView);
        // The favourite flag is read at the same index as the clicked grid position. This shows
        // that opening the lesson page is what stores it.
        assertTrue(dao.queryAll().get(2).isFavorite());
    }
}
