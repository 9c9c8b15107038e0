/*
 * Runs Robolectric tests of MainActivity's mine tab, reached through AppStartTest.main() and a
 * click on rb_my. They check that the personalization switch shows and writes UserManager's flag.
 * They check that the rows start the agreement, privacy and about pages with the expected extras.
 * They also check that FeedbackActivity refuses empty input with a toast, and stores sent text
 * before finishing. Each getNextStartedActivity call in open() removes the intent it returns, so
 * the rows are clicked and checked one at a time.
 */
package com.ixrotra.audio11;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.ixrotra.audio11.common.App;
import com.ixrotra.audio11.ui.mime.main.MainActivity;
import com.viterbi.basecore.UserManager;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.yinyuetime.gyzys.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The mine tab: personalization switch, agreement, privacy, about and feedback. */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest {

    /**
     * Starts the app past consent and switches to the mine tab with its bottom button.
     */
    private MainActivity mine() {
        MainActivity main = AppStartTest.main();
        main.findViewById(R.id.rb_my).performClick();
        return main;
    }

    private Intent open(MainActivity main, int row) {
        main.findViewById(row).performClick();
        // Returns the intent started by the click, or null if the row started nothing.
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void switchShowsAndStoresPersonalization() {
        Context app = RuntimeEnvironment.getApplication();
        // The flag is stored before the tab is built, so the switch's first state must come from
        // it.
        UserManager.getInstance().setPersonalizedEnabled(app, false);
        CompoundButton sw = mine().findViewById(R.id.st_gxh);
        assertFalse(sw.isChecked());
        // The click turns the switch on, and the tab has to write that to UserManager at once.
        sw.performClick();
        assertTrue(UserManager.getInstance().isPersonalizedEnabled(app));
    }

    @Test
    public void rowsOpenTheirPages() {
        MainActivity main = mine();
        Intent terms = open(main, R.id.ll_mine_tiaokuan);
        assertEquals("agreement", terms.getStringExtra("type"));
        assertEquals(App.termsUrl, terms.getStringExtra("app_terms"));
        Intent privacy = open(main, R.id.ll_mine_yinsi);
        assertEquals("privacy", privacy.getStringExtra("type"));
        assertEquals(App.privacyUrl, privacy.getStringExtra("app_privacy"));
        assertEquals(AboutActivity.class.getName(), open(main, R.id.ll_mine_about_us).getComponent().getClassName());
        // The privacy settings row is expected to stay hidden.
        assertEquals(View.GONE, main.findViewById(R.id.ll_yinsi_setting).getVisibility());
    }

    @Test
    public void feedbackRefusesEmptyAndKeepsSent() {
        Intent intent = open(mine(), R.id.ll_mine_message);
        assertEquals(FeedbackActivity.class.getName(), intent.getComponent().getClassName());
        Activity feedback = Robolectric.buildActivity(FeedbackActivity.class, intent).setup().get();
        View root = feedback.getWindow().getDecorView();
        // Submitting with nothing typed must only toast, not save the text or finish the activity.
        AppStartTest.withText(root, "提交").performClick();
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        ((EditText) AppStartTest.withText(root, "请输入您的意见或建议")).setText("希望增加更多钢琴曲");
        AppStartTest.withText(root, "提交").performClick();
        // Sent feedback goes to the vtb_feedback preferences under "list". contains() allows other
        // entries and any format around the text.
        assertTrue(feedback.getSharedPreferences("vtb_feedback", Context.MODE_PRIVATE).getString("list", "").contains("希望增加更多钢琴曲"));
        assertTrue(feedback.isFinishing());
    }
}
