/*
 * Exercises MainActivity against the fake backend. It checks the news tab's columns and their
 * paging, column picks made in MoreTagActivity, the open panel's shortcuts with the real-name
 * gate, and bottom tab switching. openMain stores an approved account in AccountStore and waits
 * until the store reports a login before building the activity, so every test starts signed in.
 * titles reads a column list's adapter data, and shownPage finds the pager's visible page by
 * position.
 */
package com.obvonia.ownertv.main;

import static com.obvonia.ownertv.AppTestSupport.texts;
import static com.obvonia.ownertv.AppTestSupport.viewWithText;
import static com.obvonia.ownertv.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.google.gson.Gson;
import com.obvonia.lib_data.account.AccountStore;
import com.obvonia.lib_data.entity.AccountEntity;
import com.obvonia.ownertv.AppTestSupport;
import com.obvonia.ownertv.R;
import com.obvonia.ownertv.application.OwnerTVApp;
import com.obvonia.ownertv.apps.TabAppsActivity;
import com.obvonia.ownertv.live.CreatLiveActivity;
import com.obvonia.ownertv.live.record.RecordActivity;
import com.obvonia.ownertv.ui.activity.SnapPicActivity;
import com.obvonia.ownertv.live.moretag.MoreTagActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {
    @Rule
    public AppTestSupport.Backend backend = new AppTestSupport.Backend();

    private MainActivity openMain() throws Exception {
        // The account is saved straight into the app's AccountStore here, unlike the login()
        // helper used by the other test classes.
        final AccountStore store = OwnerTVApp.getInstance().getAppComponent().getDatabase();
        store.saveAccount(new Gson().fromJson(
                "{\"PassportId\":\"10001\",\"KId\":\"k10001\",\"Nickname\":\"车主小王\",\"Token\":\"token10001\",\"ApprovState\":1}",
                AccountEntity.class));
        // Building MainActivity waits until isLoggedIn() reports true, so the screen never starts
        // before the saved account is visible.
        waitFor(store::isLoggedIn);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void informationTabShowsTheColumnsAndPagesThroughThem() throws Exception {
        MainActivity main = openMain();
        final View tab1 = main.getSupportFragmentManager().findFragmentByTag("tab1").getView();
        final ViewPager pager = tab1.findViewById(R.id.viewpager);
        // Columns come from the backend; the test waits for the last one before comparing the
        // whole list.
        waitFor(() -> texts(tab1.findViewById(R.id.indicator)).contains("本地"));
        assertEquals(Arrays.asList("头条", "用车", "本地"), texts(tab1.findViewById(R.id.indicator)));
        // each column's page shows its own column's news from the backend
        // the user scrolls the shown column's list past its banner: the column's news, then its end
        final RecyclerView list = pager.getChildAt(0).findViewById(R.id.recycler);
        // More than two items means news has loaded past the banner, so scrolling to position 1
        // has something to show.
        waitFor(() -> list.getAdapter().getItemCount() > 2);
        list.scrollToPosition(1);
        waitFor(() -> texts(list).contains("新车上市"));
        // Scrolling to the last item brings in the remaining news and then the end footer.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        waitFor(() -> texts(list).containsAll(Arrays.asList("高速免费通行", "没有更多数据")));
        // titles reads adapter data, not views, so this checks the full order of the column's news
        // whatever is on screen.
        assertEquals(Arrays.asList("新车上市", "油价调整", "高速免费通行"), titles(list));

        viewWithText(tab1.findViewById(R.id.indicator), "用车").performClick();
        // Tapping a column name in the indicator moves the pager to that page: 用车 is 1 and 本地 is
        // 2.
        assertEquals(1, pager.getCurrentItem());
        viewWithText(tab1.findViewById(R.id.indicator), "本地").performClick();
        assertEquals(2, pager.getCurrentItem());
        // The pager's third child is taken as the 本地 page's view here.
        final RecyclerView local = pager.getChildAt(2).findViewById(R.id.recycler);
        waitFor(() -> local.getAdapter().getItemCount() > 2);
        local.scrollToPosition(1);
        waitFor(() -> texts(local).contains("本地车展开幕"));
        // The 本地 page lists only its own column's news, unlike page 0.
        assertEquals(Arrays.asList("本地车展开幕", "城区限行调整"), titles(local));
    }

    /** The titles of the news a column's list holds. */
    private static java.util.List<String> titles(RecyclerView list) {
        // Every adapter item is cast to NewsItem; the banner is not among them, since the asserted
        // lists hold news titles only.
        java.util.List<String> titles = new java.util.ArrayList<>();
        for (Object item : ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            titles.add(((com.obvonia.ownertv.tab1.modle.NewsModel.NewsItem) item).getTitle());
        }
        return titles;
    }

    @Test
    public void thePicksSavedInMoreBecomeTheColumns() throws Exception {
        MainActivity main = openMain();
        final ViewGroup tab1 = (ViewGroup) main.getSupportFragmentManager().findFragmentByTag("tab1").getView();
        waitFor(() -> texts(tab1.findViewById(R.id.indicator)).contains("本地"));

        // The first child of tab1's view is taken as the more button.
        tab1.getChildAt(0).performClick(); // the "more" button
        // The picker is started for a result, so the intent is read with
        // getNextStartedActivityForResult.
        Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(MoreTagActivity.class.getName(), pick.getComponent().getClassName());
        MoreTagActivity tags = (MoreTagActivity) AppTestSupport.launch(pick);
        final View picker = tags.getWindow().getDecorView();
        waitFor(() -> viewWithText(picker, "本地") != null);
        // After these two taps and done, the columns become exactly 头条 and 本地, in that order.
        viewWithText(picker, "头条").performClick();
        viewWithText(picker, "本地").performClick();
        viewWithText(picker, tags.getString(R.string.done)).performClick();
        // The picker's result is handed back to MainActivity by hand, and idling the main looper
        // lets it rebuild the columns.
        shadowOf(main).receiveResult(pick, shadowOf(tags).getResultCode(), shadowOf(tags).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Arrays.asList("头条", "本地"), texts(tab1.findViewById(R.id.indicator)));
        // the second page now lists the 本地 column's news
        final ViewPager pager = tab1.findViewById(R.id.viewpager);
        viewWithText(tab1.findViewById(R.id.indicator), "本地").performClick();
        // shownPage can return null while the pager lays out, so it is polled along with the new
        // page's news.
        waitFor(() -> shownPage(pager) != null && titles(shownPage(pager).findViewById(R.id.recycler)).contains("城区限行调整"));
        assertEquals(Arrays.asList("本地车展开幕", "城区限行调整"), titles(shownPage(pager).findViewById(R.id.recycler)));
    }

    /** The page at the pager's current item (pages stand side by side, one pager wide). */
    private static View shownPage(ViewPager pager) {
        // Pages sit side by side, so page n starts at n times the pager's width; with a width of
        // 1080, page 1's view has left 1080. If no child sits there, null is returned.
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getCurrentItem() * pager.getWidth()) {
                return pager.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void theOpenPanelsItemsOpenTheirScreensAndCloseHidesIt() throws Exception {
        MainActivity main = openMain();
        String[] words = {"创建直播", "录制视频", "随手拍", "车主应用"};
        Class<?>[] screens = {CreatLiveActivity.class, RecordActivity.class, SnapPicActivity.class, TabAppsActivity.class};
        // Choosing an item hides the panel, so each pass reopens it and idles the looper before
        // using the latest popup.
        for (int i = 0; i < words.length; i++) {
            main.findViewById(R.id.open).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            PopupWindow panel = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            assertTrue(panel.isShowing());
            ((View) viewWithText(panel.getContentView(), words[i]).getParent()).performClick();
            Intent next = AppTestSupport.nextStarted(main);
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
            // Choosing a shortcut must both start its screen and hide the panel.
            assertFalse(panel.isShowing());
        }

        main.findViewById(R.id.open).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        PopupWindow panel = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ViewGroup items = (ViewGroup) panel.getContentView();
        // The panel's last child is the close button, which must hide it and start nothing.
        items.getChildAt(items.getChildCount() - 1).performClick(); // the close button
        assertFalse(panel.isShowing());
        assertNull(shadowOf(main).getNextStartedActivity());

        // a user whose real-name check has not passed gets the message instead of the create form
        AccountStore store = OwnerTVApp.getInstance().getAppComponent().getDatabase();
        // The saved account now has ApprovState 0 and replaces the approved one.
        store.saveAccount(new Gson().fromJson("{\"PassportId\":\"10003\",\"ApprovState\":0}", AccountEntity.class));
        // Polling the store's first emission waits until the unapproved state is what it reports.
        waitFor(() -> store.getAccount().blockingFirst().getApprovState() == 0);
        main.findViewById(R.id.open).performClick();
        ((View) viewWithText(panel.getContentView(), "创建直播").getParent()).performClick();
        // With ApprovState 0, creating a live shows the real-name toast and starts no screen.
        assertEquals("请先到个人中心进行实名认证", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void switchingTabsShowsEachTabsFragment() throws Exception {
        MainActivity main = openMain();
        ViewGroup tabs = main.findViewById(R.id.tabHost);
        FragmentManager fm = main.getSupportFragmentManager();
        String[] tags = {"tab1", "tablive", "im", "mine"};
        // The order 1, 3, 2, 0 visits every tab once out of sequence, ending back on the first.
        for (int i : new int[]{1, 3, 2, 0}) {
            tabs.getChildAt(i).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            for (int j = 0; j < tags.length; j++) {
                Fragment f = fm.findFragmentByTag(tags[j]);
                // Only the clicked tab's fragment may be visible; a fragment not yet added counts
                // as hidden, and the tag names the one that fails.
                assertEquals(tags[j], i == j, f != null && f.isVisible());
                // The clicked tab's button alone must be marked selected.
                assertEquals(i == j, tabs.getChildAt(j).isSelected());
            }
        }
    }
}
