/*
 * Runs Robolectric tests of app start. launch() builds LauncherActivity from the package's
 * launcher intent. The tests check that agreeing in the consent dialog stores the granted flag,
 * starts MainActivity and finishes the launcher. Refusing finishes without either, and the two
 * links start the privacy and agreement pages. Setting PermissionUtils' granted flag beforehand
 * makes launch() skip the dialog. main() and withText are also used by other test classes to reach
 * the main screen and find views by text.
 */
package com.ixrotra.audio11;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.ixrotra.audio11.common.App;
import com.ixrotra.audio11.ui.mime.launcher.LauncherActivity;
import com.ixrotra.audio11.ui.mime.main.MainActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.util.PermissionUtils;
import com.yinyuetime.gyzys.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Starting the app as Android does: consent at first start, then the main screen's tabs. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /**
     * Starts through the launcher intent that the package manager resolves, as the system would.
     * setup() drives create, start and resume, so a consent dialog is already showing when this
     * returns.
     */
    static LauncherActivity launch() {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return Robolectric.buildActivity(LauncherActivity.class, intent).setup().get();
    }

    /** A later start: the launcher hands over to the main screen, which is then started. */
    static MainActivity main() {
        // Consent is marked as given first, so the launcher skips the dialog and goes on to the
        // next activity.
        PermissionUtils.setGranted(RuntimeEnvironment.getApplication(), true);
        // The launcher only records the intent it started, so the test builds MainActivity from
        // that intent itself.
        Intent next = shadowOf(launch()).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // Runs the tasks posted to the main looper during setup, so they are done before callers
        // inspect the screen.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** The view showing the text (or the hint). */
    static View withText(View view, String text) {
        // Matches on the text or, for empty fields, on the hint. contentEquals compares a
        // CharSequence such as a Spanned by its content. String.valueOf turns a missing hint into
        // the text "null".
        if (view instanceof TextView && (text.contentEquals(((TextView) view).getText())
                || text.contentEquals(String.valueOf(((TextView) view).getHint())))) {
            return view;
        }
        // Searches depth-first with children in index order, so the first match wins. A view that
        // is not a ViewGroup ends the loop at once.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static void clickInDialog(String text) {
        // Searches the most recently created dialog's window. If no view has the text,
        // performClick on the null result throws a NullPointerException.
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text).performClick();
    }

    @Test
    public void firstStartAgreeStoresFlagAndOpensMain() {
        LauncherActivity launcher = launch();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        clickInDialog("同意");
        assertTrue(PermissionUtils.isGranted(launcher));
        assertEquals(MainActivity.class.getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
        // The launcher has to finish after handing over, not stay under the main screen.
        assertTrue(launcher.isFinishing());
    }

    @Test
    public void refuseEndsTheApp() {
        LauncherActivity launcher = launch();
        clickInDialog("不同意");
        assertTrue(launcher.isFinishing());
        // A null next intent means refusing started no activity at all.
        assertNull(shadowOf(launcher).getNextStartedActivity());
        assertFalse(PermissionUtils.isGranted(launcher));
    }

    @Test
    public void consentLinksOpenPrivacyAndAgreementPages() {
        LauncherActivity launcher = launch();
        clickInDialog("《隐私政策》");
        Intent privacy = shadowOf(launcher).getNextStartedActivity();
        assertEquals("privacy", privacy.getStringExtra("type"));
        Activity page = Robolectric.buildActivity(UserPrivacyOrAgreementActivity.class, privacy).setup().get();
        // The privacy page's title is shown without the brackets that the link text carries.
        assertTrue(withText(page.getWindow().getDecorView(), "隐私政策") != null);
        clickInDialog("《用户协议》");
        Intent agreement = shadowOf(launcher).getNextStartedActivity();
        assertEquals("agreement", agreement.getStringExtra("type"));
        assertEquals(App.termsUrl, agreement.getStringExtra("app_terms"));
        // Opening either link must leave the consent dialog showing.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void laterStartGoesStraightToMain() {
        PermissionUtils.setGranted(RuntimeEnvironment.getApplication(), true);
        LauncherActivity launcher = launch();
        // Null means no dialog was created at all during this test.
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(MainActivity.class.getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void bottomButtonsAndPagesFollowEachOther() {
        MainActivity main = main();
        ViewPager2 pager = main.findViewById(R.id.main_page);
        // Swiping is off, so pages change only through the bottom buttons or code.
        assertFalse(pager.isUserInputEnabled());
        main.findViewById(R.id.rb_three).performClick();
        // rb_three maps to page index 2.
        assertEquals(2, pager.getCurrentItem());
        pager.setCurrentItem(1);
        // Changing the page in code must check the matching button and uncheck the previous one.
        assertTrue(((RadioButton) main.findViewById(R.id.rb_two)).isChecked());
        assertFalse(((RadioButton) main.findViewById(R.id.rb_three)).isChecked());
    }
}
