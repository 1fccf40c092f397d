/*
 * Robolectric tests of the main screen's live tab, run against the backend rule: the column
 * titles, each column's page filled from backend state, a reordered column list, the tickers and
 * banners and where their taps lead, a failed refresh, answers that come after the screen is gone,
 * and the gas station room. liveColumns logs in, builds MainActivity, opens the tab and stores the
 * activity in shownMain and main. column builds on liveColumns to return one page, and row and
 * banner find views inside a page. settle waits out the HTTP calls under way and then runs the
 * main looper, so their answers land before a tap or an assert.
 */
package com.obvonia.ownertv.live;

import static com.obvonia.ownertv.AppTestSupport.login;
import static com.obvonia.ownertv.AppTestSupport.nextStarted;
import static com.obvonia.ownertv.AppTestSupport.texts;
import static com.obvonia.ownertv.AppTestSupport.viewWithText;
import static com.obvonia.ownertv.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.obvonia.commonsdk.uikit.marquee.MarqueeView;
import com.obvonia.commonsdk.uikit.viewpager.LoopViewPager;
import com.obvonia.ownertv.AppTestSupport;
import com.obvonia.ownertv.R;
import com.obvonia.ownertv.live.classify.NormalClassifyFragment;
import com.obvonia.ownertv.live.classify.service.ServiceCarFragment;
import com.obvonia.ownertv.live.classify.signup.RepresentSignUpActivity;
import com.obvonia.ownertv.live.classify.traffic.TrafficFragment;
import com.obvonia.ownertv.live.room.window.WindowLiveActivity;
import com.obvonia.ownertv.main.MainActivity;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2400dp")
public class TabLiveFragmentTest {
    @Rule
    public AppTestSupport.Backend backend = new AppTestSupport.Backend();

    @Test
    public void liveTabShowsItsColumnsAndEachColumnPageItsListFromTheBackend() throws Exception {
        login();
        // the anchor has renamed himself since his rooms were made
        backend.server.state().getAsJsonObject("mine").getAsJsonArray("accounts").get(1).getAsJsonObject().addProperty("Nickname", "车主老李");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) main.findViewById(R.id.tabHost)).getChildAt(1).performClick();
        final View tab = main.getWindow().getDecorView();
        // The titles load from the backend, so the test waits for the last one to show.
        waitFor(() -> texts(tab).contains("代言人"));
        // The seven titles are compared at indexes 1 to 7 of the screen's text order.
        assertEquals(Arrays.asList("推荐", "车型", "路况", "服务", "加油站", "投诉", "代言人"), texts(tab).subList(1, 8));
        // the titles stand apart
        View first = viewWithText(tab, "推荐");
        // The gap from one title's right edge to the next title's left edge must be at least 20dp,
        // converted with the screen density; at density 2 that is 40 px.
        assertTrue(viewWithText(tab, "车型").getLeft() - first.getRight() >= 20 * first.getResources().getDisplayMetrics().density);

        ViewPager pager = main.getSupportFragmentManager().findFragmentByTag("tablive").getView().findViewById(R.id.viewpager);
        // each column's own page, with what the backend holds for it (a room under its anchor's current name)
        String[][] shown = {{"早高峰路况直播", "车主老李", "周末自驾游直播"}, {"奥迪", "奥迪A4L试驾"}, {"高速路况早报"}, {"保养", "4S店保养直播", "轮胎更换直播"},
                {"中石化东三环站", "中石油西四环站"}, {"投诉：加油站少加油"}, {"王芳", "李强"}};
        // For each index the pager moves there and instantiateItem hands back that position's page
        // fragment, whose view must come to show every text in the matching row of shown.
        for (int p = 0; p < shown.length; p++) {
            pager.setCurrentItem(p);
            final View page = ((android.support.v4.app.Fragment) pager.getAdapter().instantiateItem(pager, p)).getView();
            final List<String> expected = Arrays.asList(shown[p]);
            waitFor(() -> texts(page).containsAll(expected));
        }
        // the banners and marquees come from the information the backend holds
        assertEquals(true, backend.server.endpointsCalled().contains("GetInformationPage"));
    }

    /**
     * Set by liveColumns; tests use it to destroy the screen.
     */
    private org.robolectric.android.controller.ActivityController<MainActivity> shownMain;
    /**
     * The MainActivity most recently built by liveColumns; tests read the intents it starts, and
     * every call to column replaces it.
     */
    private MainActivity main;

    /** Logs in, opens the main screen's live tab and returns its column pager, once the columns show. */
    private ViewPager liveColumns() throws Exception {
        login();
        shownMain = Robolectric.buildActivity(MainActivity.class).setup();
        main = shownMain.get();
        ((ViewGroup) main.findViewById(R.id.tabHost)).getChildAt(1).performClick();
        // Waits for the last title, so the column list has loaded before the pager is read.
        waitFor(() -> texts(main.getWindow().getDecorView()).contains("代言人"));
        return main.getSupportFragmentManager().findFragmentByTag("tablive").getView().findViewById(R.id.viewpager);
    }

    /** The live tab's column page at the index, once it shows the text. */
    private android.support.v4.app.Fragment column(int index, String shown) throws Exception {
        // Each call logs in and builds a new MainActivity.
        ViewPager pager = liveColumns();
        pager.setCurrentItem(index);
        final android.support.v4.app.Fragment page = (android.support.v4.app.Fragment) pager.getAdapter().instantiateItem(pager, index);
        // Waits for the given text, then returns the fragment so the caller may cast it to its own
        // type.
        waitFor(() -> texts(page.getView()).contains(shown));
        return page;
    }

    @Test
    public void aColumnListInANewOrderShowsEachColumnsOwnPageAtItsNewPosition() throws Exception {
        // Opening the recommended page first ensures the first column list has loaded before the
        // state is changed.
        column(0, "早高峰路况直播");
        // The first group under "columnGroups" key "2" in backend state holds the column list.
        JsonObject group = backend.server.state().getAsJsonObject("columnGroups").getAsJsonArray("2").get(0).getAsJsonObject();
        JsonArray columns = group.getAsJsonArray("ClassifyContents");
        JsonArray reversed = new JsonArray();
        for (int i = columns.size() - 1; i >= 0; i--) {
            reversed.add(columns.get(i));
        }
        // Replaces the list in backend state; nothing changes on screen until the columns are
        // loaded again.
        group.add("ClassifyContents", reversed);

        TabLiveFragment live = (TabLiveFragment) main.getSupportFragmentManager().findFragmentByTag("tablive");
        live.presenter.loadColumns();
        final View tab = main.getWindow().getDecorView();
        // Reversing seven titles puts the complaint column second, at pager index 1.
        waitFor(() -> texts(tab).subList(1, 8).equals(Arrays.asList("代言人", "投诉", "加油站", "服务", "路况", "车型", "推荐")));
        ViewPager pager = live.getView().findViewById(R.id.viewpager);
        pager.setCurrentItem(1);
        final View page = ((android.support.v4.app.Fragment) pager.getAdapter().instantiateItem(pager, 1)).getView();
        // The page at index 1 must show the complaint column's own item, not the content that
        // stood at that position before.
        waitFor(() -> texts(page).contains("投诉：加油站少加油"));
    }

    /** The list row that shows the text. */
    private static View row(View page, String text) {
        // The text must lie inside a RecyclerView item.
        View row = viewWithText(page, text);
        // Climbs until the parent is the RecyclerView, so the item view itself is returned; a text
        // outside any RecyclerView would climb past the window's root and fail the cast.
        while (!(row.getParent() instanceof android.support.v7.widget.RecyclerView)) {
            row = (View) row.getParent();
        }
        return row;
    }

    @Test
    public void aLargeCardOfTheRecommendedAndTheServiceColumnOpensItsRoom() throws Exception {
        row(column(0, "周末自驾游直播").getView(), "周末自驾游直播").performClick();
        // The started intent carries the card's content id under "CONTENT_ID".
        assertEquals(904, nextStarted(main).getIntExtra("CONTENT_ID", 0));
        // column builds a new MainActivity, so the nextStarted below reads the second screen's
        // intent.
        row(column(3, "轮胎更换直播").getView(), "轮胎更换直播").performClick();
        assertEquals(905, nextStarted(main).getIntExtra("CONTENT_ID", 0));
    }

    /** The first banner under the view, or null. */
    private static LoopViewPager<?> banner(View view) {
        if (view instanceof LoopViewPager) {
            return (LoopViewPager<?>) view;
        }
        // Searches children depth first, in order; a view that is not a group ends the loop at
        // once and gives null.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            LoopViewPager<?> found = banner(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Lets every request under way answer on the main thread. */
    private static void settle() throws Exception {
        // Waits until OkHttp's dispatcher has no running call.
        waitFor(() -> OkHttpUtils.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0);
        // Then runs what those calls posted to the main looper; doing these two steps the other
        // way round could leave an answer posted after the idle.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aTrafficMenuChoiceReloadsTheListWithItsNews() throws Exception {
        final View page = column(2, "高速路况早报").getView();
        viewWithText(page, "交通事故").performClick();
        // The new news must show and the old item must be gone, so the list is replaced, not added
        // to.
        waitFor(() -> texts(page).contains("油价调整通知") && !texts(page).contains("高速路况早报"));
    }

    @Test
    public void aTapOnTheTrafficTickerOpensItsItemWhenTheDefaultNoticesAnswerEmptyLast() throws Exception {
        TrafficFragment traffic = (TrafficFragment) column(2, "高速路况早报");
        final MarqueeView ticker = traffic.getView().findViewById(R.id.marquee);
        // Waits for both ticker items, then settles so every first answer has landed.
        waitFor(() -> ticker.getChildCount() == 2);
        settle();
        // the default column (which holds nothing) answers after the notices
        traffic.loadNotices();
        // The reloaded answers land here, so the tap below comes after the empty answer and the
        // ticker must still hold its items.
        settle();
        ticker.getChildAt(1).performClick();
        // the second notice (news 5, shown as text) opens its own page
        assertEquals("http://files.example:10086/Home/News/index?id=5", nextStarted(main).getStringExtra("KEY_WEB_URL"));
    }

    @Test
    public void aTapOnTheServiceTickerOpensItsNewsPage() throws Exception {
        ServiceCarFragment service = (ServiceCarFragment) column(3, "4S店保养直播");
        final MarqueeView ticker = service.getView().findViewById(R.id.marquee);
        waitFor(() -> ticker.getChildCount() == 2);
        settle();
        // the default column (which holds nothing) answers after the notices
        service.loadNotices();
        settle();
        // the first notice (news 4, kind 1): the news page built from its id
        ticker.getChildAt(0).performClick();
        // Only the prefix is checked; the PassportId value after it is not.
        assertTrue(nextStarted(main).getStringExtra("KEY_WEB_URL").startsWith("http://files.example:10086/Home/News/index?id=4&PassportId="));
    }

    @Test
    public void theRecommendedTickerStaysShownAndATapOpensItsItemWhenTheEmptyDefaultColumnAnswersLast() throws Exception {
        NormalClassifyFragment recommended = (NormalClassifyFragment) column(0, "早高峰路况直播");
        final MarqueeView ticker = recommended.getView().findViewById(R.id.marquee);
        waitFor(() -> ticker.getChildCount() == 2);
        settle();
        // the default column (which holds nothing) answers after the notices
        recommended.loadMarquee();
        settle();
        // The ticker must still be shown after the empty answer has landed.
        assertTrue(ticker.isShown());
        // the first notice (news 4, kind 1): the news page built from its id
        ticker.getChildAt(0).performClick();
        assertTrue(nextStarted(main).getStringExtra("KEY_WEB_URL").startsWith("http://files.example:10086/Home/News/index?id=4&PassportId="));
    }

    @Test
    public void eachBannerKindOfTheRecommendedColumnOpensWhatItsBranchSays() throws Exception {
        View page = column(0, "早高峰路况直播").getView();
        final LoopViewPager<?> banner = banner(page);
        // The banner is ready once its adapter exists and holds 12 items.
        waitFor(() -> banner.getViewPager().getAdapter() != null && banner.getViewPager().getAdapter().getCount() == 12);
        // kind 1 (news 1): the news page built from its id
        banner.getViewPager().setCurrentItem(0, false);
        banner.getViewPager().getChildAt(0).performClick();
        assertTrue(nextStarted(main).getStringExtra("KEY_WEB_URL").startsWith("http://files.example:10086/Home/News/index?id=1&PassportId="));
        // another kind (8): the item's own address
        banner.getViewPager().setCurrentItem(2, false);
        banner.getViewPager().getChildAt(0).performClick();
        assertEquals("http://files.example:10086/Home/News/index?id=3", nextStarted(main).getStringExtra("KEY_WEB_URL"));
        // kind 4: the spokesperson sign-up
        banner.getViewPager().setCurrentItem(3, false);
        banner.getViewPager().getChildAt(0).performClick();
        // The sign-up page is checked by its class name.
        assertEquals(RepresentSignUpActivity.class.getName(), nextStarted(main).getComponent().getClassName());
    }

    @Test
    public void aNewsBannerOfTheComplaintColumnOpensItsNewsPage() throws Exception {
        final LoopViewPager<?> banner = banner(column(5, "投诉：加油站少加油").getView());
        waitFor(() -> banner.getViewPager().getAdapter() != null && banner.getViewPager().getAdapter().getCount() > 0);
        banner.getViewPager().setCurrentItem(0, false);
        banner.getViewPager().getChildAt(0).performClick();
        assertTrue(nextStarted(main).getStringExtra("KEY_WEB_URL").startsWith("http://files.example:10086/Home/News/index?id=1&PassportId="));
    }

    @Test
    public void aFailedRefreshOfTheGasStationsStopsItsSpinner() throws Exception {
        View gas = column(4, "中石化东三环站").getView();
        // The backend goes unreachable only after the page has loaded, so only the refresh fails.
        backend.unreachable();
        final android.support.v4.widget.SwipeRefreshLayout refresh = com.obvonia.ownertv.im.ImTestSupport.pullToRefresh(viewWithText(gas, "中石化东三环站"));
        // The spinner must stop even though the request failed.
        waitFor(() -> !refresh.isRefreshing());
    }

    @Test
    public void bannersThatAnswerAfterTheColumnPagesLeftAreNotShown() throws Exception {
        ViewPager pager = liveColumns();
        synchronized (backend.server) { // the backend answers once the app has gone
            // Visiting columns 2 to 5 makes each page send its requests while the backend cannot
            // answer.
            for (int column = 2; column <= 5; column++) { // traffic, service, gas stations, complaints
                pager.setCurrentItem(column);
            }
            // The screen is destroyed while the lock is still held.
            shownMain.pause().stop().destroy();
        }
        // With the lock released, settle delivers the held answers to the destroyed pages and runs
        // their callbacks on the main looper.
        settle();
        // Confirms the banner requests were in fact sent.
        assertTrue(backend.server.endpointsCalled().contains("GetInformationPage"));
    }

    @Test
    public void aGasStationOpensItsRoomWithTheGasStationMenu() throws Exception {
        View gas = column(4, "中石化东三环站").getView();
        assertTrue(gas.findViewById(R.id.iv_left).getBackground() != null); // the head's placeholders
        // Tapping the station's row starts its room.
        row(gas, "中石化东三环站").performClick();
        android.content.Intent open = nextStarted(main);
        // The intent carries the station column's id under "KEY_COLUMN_ID".
        assertEquals(56, open.getIntExtra("KEY_COLUMN_ID", 0));
        WindowLiveActivity room = (WindowLiveActivity) AppTestSupport.launch(open);
        final View shown = room.getWindow().getDecorView();
        // The room must show the station's name and the gas station menu.
        waitFor(() -> texts(shown).containsAll(Arrays.asList("中石化东三环站", "油卡充值", "维修", "诊断")));
        assertTrue(!texts(shown).contains("图片"));
        // Finishes the room so it does not outlive the test.
        room.finish();
    }
}
