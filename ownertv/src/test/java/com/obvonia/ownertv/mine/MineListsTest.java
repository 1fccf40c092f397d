/*
 * Opens the mine tab's list screens as a logged-in user and checks each against the server state
 * or its fixed rows. open builds and sets up a screen, rows counts the items of its recycler
 * adapter, and collectVideoTab hosts the collect screen's video fragment on a plain
 * AppCompatActivity. Screens that load asynchronously are polled with waitFor, and the failure
 * tests make the backend unreachable before the request starts. The h1000dp qualifier sets a
 * 1000dp-tall screen for the lists to lay out in.
 */
package com.obvonia.ownertv.mine;

import static com.obvonia.ownertv.AppTestSupport.viewWithText;
import static com.obvonia.ownertv.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.obvonia.ownertv.AppTestSupport;
import com.obvonia.ownertv.R;
import com.obvonia.ownertv.mine.collect.CollectFragmentFactory;
import com.obvonia.ownertv.mine.idauth.IdAuthResultActivity;
import com.obvonia.ownertv.mine.info.address.AddressListActivity;
import com.obvonia.ownertv.mine.info.address.EditAddressActivity;
import com.obvonia.ownertv.mine.welfare.OwnerWelfareActivity;
import com.obvonia.ownertv.packet.ReceivePacketDialog;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The mine tab's list screens, each showing what the stand-in holds for 车主小王 (or what the code lists). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class MineListsTest {
    @Rule
    public AppTestSupport.Backend backend = new AppTestSupport.Backend();

    /**
     * Each test starts logged in, since these screens read the current account.
     */
    @Before
    public void logIn() throws Exception {
        AppTestSupport.login();
    }

    private static Activity open(Class<? extends Activity> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    private static int rows(Activity screen) {
        RecyclerView list = screen.findViewById(R.id.recycler);
        // A list with no adapter yet counts as zero rows instead of throwing.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    @Test
    public void welfareListsTheOilPacketsAndReceivesOnce() throws Exception {
        Activity welfare = open(OwnerWelfareActivity.class);
        final View root = welfare.getWindow().getDecorView();
        waitFor(() -> viewWithText(root, "洗车券") != null);

        // a row's get receives that row's packet: the share in the dialog and the balance, once
        View wash = (View) viewWithText(root, "洗车券").getParent();
        assertFalse(wash.findViewById(R.id.expired).isShown());
        // Clicking get opens a ReceivePacketDialog with a share of 5.00, and the account's Money
        // on the server becomes 105.00, that share added once.
        wash.findViewById(R.id.iv_auto_packet_get).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof ReceivePacketDialog);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertNotNull(viewWithText(dialog, "车主服务"));
        assertNotNull(viewWithText(dialog, "5.00"));
        assertEquals("105.00", backend.server.state().getAsJsonObject("mine").getAsJsonArray("accounts").get(0)
                .getAsJsonObject().get("Money").getAsString());
        // receive opens the details screen, whose summary shows one of four packets taken, 5.00
        // out of 20.0.
        wash.findViewById(R.id.receive).performClick();
        final View details = AppTestSupport.launch(AppTestSupport.nextStarted(welfare)).getWindow().getDecorView();
        waitFor(() -> viewWithText(details, "1/4个油包共5.00/20.0元") != null);
        assertNotNull(viewWithText(details, "￥5.00"));
    }

    @Test
    public void myVideosListThePlaybacks() throws Exception {
        final View root = open(MyVideosActivity.class).getWindow().getDecorView();
        waitFor(() -> viewWithText(root, "路况直播回放") != null);
    }

    @Test
    public void myVideosAddTheNextPageAtTheEndOfTheList() throws Exception {
        com.google.gson.JsonArray replays = backend.server.state().getAsJsonObject("live").getAsJsonArray("replays");
        // Fifteen copies of the first replay with Ids 702 to 716 make sixteen replays; the first
        // load shows fifteen, so the sixteenth arrives only with the next page.
        for (int i = 1; i <= 15; i++) {
            com.google.gson.JsonObject more = replays.get(0).getAsJsonObject().deepCopy();
            more.addProperty("Id", 701 + i);
            replays.add(more);
        }
        final RecyclerView list = open(MyVideosActivity.class).findViewById(R.id.recycler);
        waitFor(() -> list.getAdapter() != null && ((MyVideosAdapter) list.getAdapter()).getData().size() == 15);
        // Scrolling to the last item makes the list load the next page and append it, giving
        // sixteen.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        waitFor(() -> ((MyVideosAdapter) list.getAdapter()).getData().size() == 16);
    }

    /** The collect screen's video tab, as its pager shows it, on a plain host screen. */
    private static Fragment collectVideoTab() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // build(1) is the pager index of the video tab; commitNow attaches it at once, so its view
        // exists when returned.
        Fragment videos = new CollectFragmentFactory(host).build(1);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, videos).commitNow();
        return videos;
    }

    @Test
    public void collectVideoTabListsTheCollectedFootprints() throws Exception {
        Fragment videos = collectVideoTab();
        final RecyclerView grid = videos.getView().findViewById(R.id.recycler);
        // The server's collected footprints give two items.
        waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 2);
    }

    @Test
    public void collectVideoTabStopsItsSpinnerWhenTheRequestFails() throws Exception {
        backend.unreachable();
        Fragment videos = collectVideoTab();
        final android.support.v4.widget.SwipeRefreshLayout refresh = videos.getView().findViewById(R.id.swipe_refresh);
        // The spinner shows as soon as the request starts and must stop once the failure arrives.
        assertTrue(refresh.isRefreshing());
        waitFor(() -> !refresh.isRefreshing());
    }

    @Test
    public void collectVideoTabLeftBeforeItsRequestFailsShowsNothing() throws Exception {
        backend.unreachable();
        Fragment videos = collectVideoTab();
        final android.support.v4.widget.SwipeRefreshLayout refresh = videos.getView().findViewById(R.id.swipe_refresh);
        // Removed before the failure arrives, so the failure callback runs for a fragment that is
        // no longer shown.
        videos.getFragmentManager().beginTransaction().remove(videos).commitNow();
        // an error that the app leaves uncaught on the main thread ends it, as on a device
        Thread.currentThread().setUncaughtExceptionHandler((thread, error) -> {
            throw new AssertionError(error);
        });
        try {
            waitFor(() -> !refresh.isRefreshing());
        } finally {
            Thread.currentThread().setUncaughtExceptionHandler(null);
        }
    }

    @Test
    public void feedbackShowsItsRows() {
        // Two rows with no wait: this screen fills its list during setup.
        assertEquals(2, rows(open(FeedBackActivity.class)));
    }

    @Test
    public void idAuthShowsTheAccountsStateAndOpensTheAuthPage() throws Exception {
        // The BUNDLE_DEFAULT extra is the page address that the commit button passes on as
        // KEY_WEB_URL.
        Activity auth = Robolectric.buildActivity(IdAuthResultActivity.class, new Intent()
                .putExtra("BUNDLE_DEFAULT", "http://auth.example/id")).setup().get();
        final View root = auth.getWindow().getDecorView();
        waitFor(() -> viewWithText(root, "认证通过") != null);
        auth.findViewById(R.id.btn_commit).performClick();
        assertEquals("http://auth.example/id", AppTestSupport.nextStarted(auth).getStringExtra("KEY_WEB_URL"));
    }

    @Test
    public void addressListOpensTheEditor() throws Exception {
        Activity list = open(AddressListActivity.class);
        // Four addresses plus one row for the add entry.
        assertEquals(4 + 1, rows(list));
        // The add entry is found by the screen's own add_new string, so the test follows that
        // resource text.
        viewWithText(list.getWindow().getDecorView(), list.getString(R.string.add_new)).performClick();
        assertEquals(EditAddressActivity.class.getName(), AppTestSupport.nextStarted(list).getComponent().getClassName());
    }
}
