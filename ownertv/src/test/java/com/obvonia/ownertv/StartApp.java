/*
 * Runs the launcher as the system would. It resolves the package's MAIN/LAUNCHER activity from the
 * manifest, starts it visibly with the backend running, then pumps the main looper until another
 * activity is started or 10 s pass. The last screen shown has its application class, activity
 * class and visible texts printed. Its decor view is then drawn into a bitmap and written as a
 * PNG, and NATIVE graphics mode makes that drawing produce real pixels.
 */
package com.obvonia.ownertv;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.OwnerTvBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

/**
 * The app's start, not a test: launches the manifest's launcher through the manifest's
 * Application with the backend stand-in up, follows the launcher to the screen it opens, prints
 * that screen and its visible texts, and writes target/start.png.
 * Run with: mvn -B -pl ownertv test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        OwnerTvBackend backend = OwnerTvBackend.start();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // resolveActivity returns null when the manifest declares no launcher, and the next line
        // then fails with NullPointerException.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launch, 0);
        Class<? extends Activity> launcher = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
        // visible() attaches the window, so the decor view is laid out with a real size before it
        // is drawn.
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().visible().get();
        // the launcher fetches its config, waits, then opens the next screen
        Intent next = null;
        // Each turn sleeps 50 ms for background work and advances the looper 500 ms, so the
        // launcher's waits pass about ten times faster than wall time.
        for (long end = System.currentTimeMillis() + 10000; next == null && System.currentTimeMillis() < end; ) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
            // If next is still null after 10 s, the launcher stays as the screen that is printed
            // and drawn.
            next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        if (next != null) {
            activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                    .setup().visible().get();
        }

        System.out.println("application: " + activity.getApplication().getClass().getName());
        System.out.println("activity shown: " + activity.getClass().getName());
        View root = activity.getWindow().getDecorView();
        printTexts(root);
        // A window that has not been laid out has width or height 0, which createBitmap rejects,
        // so each side is at least 1.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, so a target directory must exist there.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("window written to target/start.png");
        backend.stop();
    }

    private static void printTexts(View view) {
        // A view that is not VISIBLE cuts off its whole subtree. Empty texts are skipped.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
