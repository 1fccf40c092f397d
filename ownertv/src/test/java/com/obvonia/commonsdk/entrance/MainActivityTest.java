/*
 * Robolectric tests that drive the commonsdk MainActivity. Each test builds the activity through
 * start(), acts on it from outside, and reads back what it shows. The first test replays
 * connectivity callbacks on the callback the activity registered and checks the status TextView.
 * The second clicks the button that opens a progress dialog and polls until a background thread
 * closes it. The third advances the main looper's clock and checks that the pager moved on by
 * itself.
 */
package com.obvonia.commonsdk.entrance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvonia.commonsdk.AppResources;
import com.obvonia.commonsdk.uikit.viewpager.CircleIndicatorViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * The permission is granted before setup(), so it is in place while the activity runs through
     * create, start and resume.
     */
    private MainActivity start() {
        // a normal permission, granted at install on a phone
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_NETWORK_STATE);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void connectivityChangeShowsInStatusText() {
        MainActivity activity = start();
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // iterator().next() throws NoSuchElementException if the activity registered no network
        // callback.
        ConnectivityManager.NetworkCallback callback = shadowOf(cm).getNetworkCallbacks().iterator().next();
        TextView status = activity.findViewById(AppResources.id.textView);

        // The active network is read before the network info is cleared, so onLost and onAvailable
        // both get the same Network object.
        Network network = cm.getActiveNetwork();
        shadowOf(cm).setActiveNetworkInfo(null);
        callback.onLost(network);
        // Runs whatever the callback posted to the main looper before the text is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("netchanged = false", status.getText().toString());

        callback.onAvailable(network);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("netchanged = true", status.getText().toString());
    }

    @Test
    public void openProgressShowsDialogThatTheBackgroundThreadDismisses() throws Exception {
        MainActivity activity = start();
        // The layout root is reached as the status TextView's parent. Child index 3 is the button
        // that opens the progress dialog, so reordering the layout's children breaks this test.
        LinearLayout root = (LinearLayout) activity.findViewById(AppResources.id.textView).getParent();
        root.getChildAt(3).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        // Polls for up to 15 s of wall time. The dismissal comes from another thread, and the main
        // looper is idled every 100 ms so that anything it posted gets to run.
        long end = System.currentTimeMillis() + 15000;
        while (dialog.isShowing() && System.currentTimeMillis() < end) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(dialog.isShowing());
    }

    @Test
    public void pagerScrollsByItself() {
        MainActivity activity = start();
        ViewPager pager = ((CircleIndicatorViewPager<?>) activity.findViewById(AppResources.id.viewpager)).getViewPager();
        int first = pager.getCurrentItem();
        // Advancing the looper clock by 4 s runs the pager's timed scroll, and the assertion
        // expects exactly one step within that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(first + 1, pager.getCurrentItem());
    }
}
