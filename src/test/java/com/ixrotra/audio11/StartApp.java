package com.ixrotra.audio11;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixrotra.audio11.ui.mime.launcher.LauncherActivity;
import com.yinyuetime.gyzys.host.ResourceServer;

import com.yinyuetime.gyzys.host.SpeechServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The README's start command (mvn -B test -Dtest=StartApp; the name keeps it out of the plain
 * test run): starts the stand-in servers, starts the app as Android does (the manifest's launcher
 * intent), prints what the screen shows (texts and ids of the visible views) and saves a PNG of it
 * in target/screens; then agrees to the consent dialog and does the same for the main screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // Stand-in servers of stubs/host: add each new one here. Both serve resource.example (the
        // speech server only its key service), so the resource server, which the screens shown
        // here use, starts last and takes that host.
        new SpeechServer().start();
        ResourceServer.withSamples().start();

        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity launcher = Robolectric.buildActivity(LauncherActivity.class, launch).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        show("launcher", launcher, dialog != null && dialog.isShowing() ? dialog : null);

        if (dialog != null && dialog.isShowing()) {
            AppStartTest.withText(dialog.getWindow().getDecorView(), "同意").performClick();
        }
        Intent next = shadowOf(launcher).getNextStartedActivity();
        if (next == null) {
            return;
        }
        Activity main = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                .asSubclass(Activity.class), next).setup().get();
        for (int i = 0; i < 30; i++) {  // the tabs load on Schedulers.io() and land on the main looper
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        show("main", main, null);
    }

    private static void show(String name, Activity activity, Dialog dialog) throws Exception {
        System.out.println("=== " + name + ": " + activity.getClass().getName());
        print(activity.getWindow().getDecorView(), "");
        if (dialog != null) {
            System.out.println("--- dialog");
            print(dialog.getWindow().getDecorView(), "");
        }
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        if (dialog != null) {
            View d = dialog.getWindow().getDecorView();
            canvas.drawColor(Color.argb(128, 0, 0, 0));
            canvas.translate((root.getWidth() - d.getWidth()) / 2f, (root.getHeight() - d.getHeight()) / 2f);
            d.draw(canvas);
        }
        File png = new File("target/screens/" + name + ".png");
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved " + png.getAbsolutePath());
    }

    private static void print(View view, String indent) {
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        String id = view.getId() != View.NO_ID && view.getId() > 0x7f000000
                ? " #" + view.getResources().getResourceEntryName(view.getId()) : "";
        String text = view instanceof TextView && ((TextView) view).getText().length() > 0
                ? " \"" + ((TextView) view).getText() + "\"" : "";
        if (!id.isEmpty() || !text.isEmpty()) {
            System.out.println(indent + view.getClass().getSimpleName() + id + text);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + (id.isEmpty() && text.isEmpty() ? "" : "  "));
            }
        }
    }
}
