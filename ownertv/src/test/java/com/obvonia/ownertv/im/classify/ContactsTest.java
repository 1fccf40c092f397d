/*
 * Drives the app's IM contact screens under Robolectric against the backend rule and the IM
 * server's static state (NimServer). Each test logs in as a seeded account, opens a tab or
 * activity, acts on views it finds by their text, and polls with waitFor until the result shows.
 * Activities the app starts are started by hand through AppTestSupport.launch. The tests cover the
 * contacts list with its paging and refresh, friend search, a friend request across two logins,
 * deleting a friend, scanning a share code and phone contacts.
 */
package com.obvonia.ownertv.im.classify;

import static com.obvonia.ownertv.AppTestSupport.nextStarted;
import static com.obvonia.ownertv.AppTestSupport.waitFor;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.obvonia.ownertv.AppTestSupport;
import com.obvonia.ownertv.im.ImTestSupport;
import com.netease.nimlib.NimServer;
import com.obvonia.ownertv.R;
import com.obvonia.ownertv.im.classify.addfriend.NewFriendActivity;
import com.obvonia.ownertv.im.classify.contacts.SearchFriendActivity;
import com.obvonia.ownertv.main.MainActivity;
import com.obvonia.ownertv.ui.activity.Html5Activity;
import com.netease.nimlib.sdk.friend.model.AddFriendNotify;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;


import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import io.reactivex.plugins.RxJavaPlugins;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

/**
 * A 2000dp-tall screen, so that many rows of a list are laid out at once and the text lookups can
 * find them without scrolling.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class ContactsTest {
    /**
     * A backend per test; its server keeps a JSON state that tests seed and read, and records the
     * endpoints called, which some assertions count.
     */
    @Rule
    public ImTestSupport.Backend backend = new ImTestSupport.Backend();

    @Test
    public void contactsTabListsTheAccountsFriendsOnItsFirstOpen() throws Exception {
        ImTestSupport.login(backend.server, "10001");
        // Rx work runs inline from here on, so the list is filled while the tab is still starting,
        // which is the "first open" this test checks.
        answerRequestsAtOnce();
        final View root = ImTestSupport.imTab("通讯录").getWindow().getDecorView();

        // Both friends of the account must appear, and 王师傅 must not.
        waitFor(() -> ImTestSupport.text(root, "老张") != null && ImTestSupport.text(root, "小李") != null);
        assertNull(ImTestSupport.text(root, "王师傅"));
    }

    @Test
    public void aFriendFoundFromTheContactsSearchOffersNoAddFriend() throws Exception {
        ImTestSupport.login(backend.server, "10001");
        Activity main = ImTestSupport.imTab("通讯录");
        final View root = main.getWindow().getDecorView();
        waitFor(() -> ImTestSupport.text(root, "新的朋友") != null);
        View headers = ImTestSupport.text(root, "新的朋友");
        // Climbs from the text to the list's direct child, which is the header row; its first
        // child is the search entry.
        while (!(headers.getParent() instanceof RecyclerView)) {
            headers = (View) headers.getParent();
        }
        ((ViewGroup) headers).getChildAt(0).performClick(); // the search header above 新的朋友
        // Robolectric only records the started intent, so the search screen is launched by hand.
        Activity search = AppTestSupport.launch(nextStarted(main));
        ((EditText) search.findViewById(R.id.et_search_friend)).setText("老张");
        final View found = search.getWindow().getDecorView();
        // tv_add_fri exists once a result row is bound; since 老张 is already a friend, that row
        // must not read "加好友".
        waitFor(() -> found.findViewById(R.id.tv_add_fri) != null);
        assertNull(ImTestSupport.text(found, "加好友"));
    }

    @Test
    public void aRequestWaitingForTheSecondLoginShowsTheNewFriendDot() throws Exception {
        // one app process: the IM tabs earlier tests left open (in this JVM) are not in it
        Field observers = NimServer.class.getDeclaredField("observers");
        observers.setAccessible(true);
        ((Map<?, ?>) observers.get(null)).remove(NimServer.SYSTEM_MESSAGE);
        ImTestSupport.login(backend.server, "10001");
        // The first login opens the IM tab (tab index 2) and destroys it again, so account 10001
        // has been seen but no screen of it is alive.
        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class).setup();
        ((ViewGroup) first.get().findViewById(R.id.tabHost)).getChildAt(2).performClick();
        waitFor(() -> ImTestSupport.text(first.get().getWindow().getDecorView(), "通讯录") != null);
        first.pause().stop().destroy();
        // Queues a friend request from IM account 1001 to 20002 while no screen of the second
        // account is open.
        NimServer.sendAddFriendNotify("1001", "20002", AddFriendNotify.Event.RECV_ADD_FRIEND_VERIFY_REQUEST, "");

        ImTestSupport.login(backend.server, "10002");
        final View root = ImTestSupport.imTab("通讯录").getWindow().getDecorView();
        // The dot must be both present and shown, because a hidden tip view would still be found
        // by id.
        waitFor(() -> root.findViewById(R.id.iv_new_friend_tip) != null && root.findViewById(R.id.iv_new_friend_tip).isShown());
        // getCompoundDrawables returns left, top, right and bottom in that order, so index 2 is
        // the dot drawn to the right of the tab title.
        assertNotNull(ImTestSupport.text(root, "通讯录").getCompoundDrawables()[2]);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // pictures drawn as a screen would show them
    public void aScannedShareCodeOpensItsPage() throws Exception {
        ImTestSupport.login(backend.server, "10001");
        Activity main = ImTestSupport.imTab("添加");
        ImTestSupport.tap(ImTestSupport.text(main.getWindow().getDecorView(), "扫一扫"));
        Activity scan = AppTestSupport.launch(nextStarted(main));

        // A URL with a nested query; the page must receive it exactly as it was encoded.
        String url = "http://media.example:10086/Home/Live/index?url=http://hls.example/live/901.m3u8?room_name=%E6%99%9A%E9%AB%98%E5%B3%B0";
        // A 200px code drawn at (50, 50) on a 300px white square leaves a 50px white margin on
        // each side (300 − 200 − 50), which the decoder needs in order to find the code.
        Bitmap picture = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888); // the code on a screen, as the camera sees it
        new Canvas(picture).drawColor(Color.WHITE);
        new Canvas(picture).drawBitmap(QRCodeEncoder.syncEncodeQRCode(url, 200, Color.BLACK, Color.WHITE, null), 50, 50, null);
        ((ZXingView) scan.findViewById(R.id.zxingview)).decodeQRCode(picture);

        // A decoded share URL opens Html5Activity with the URL as its KEY_WEB_URL extra, and
        // closes the scanner.
        Intent page = nextStarted(scan);
        assertEquals(Html5Activity.class.getName(), page.getComponent().getClassName());
        assertEquals(url, page.getStringExtra("KEY_WEB_URL"));
        assertTrue(scan.isFinishing());
    }

    @Test
    public void friendRequestIsSeenInNewFriendsAndAgreed() throws Exception {
        ImTestSupport.login(backend.server, "10001");
        ActivityController<SearchFriendActivity> controller = Robolectric.buildActivity(SearchFriendActivity.class).setup();
        SearchFriendActivity search = controller.get();
        ((EditText) search.findViewById(R.id.et_search_friend)).setText("车主小李");
        final View found = search.getWindow().getDecorView();
        waitFor(() -> ImTestSupport.text(found, "加好友") != null);
        ImTestSupport.text(found, "加好友").performClick();
        waitFor(() -> "好友请求已发送，请耐心等候！".equals(ShadowToast.getTextOfLatestToast()));
        // The first account's screen is closed before the second login.
        controller.pause().stop().destroy();

        ImTestSupport.login(backend.server, "10002");
        final View requests = Robolectric.buildActivity(NewFriendActivity.class).setup().get().getWindow().getDecorView();
        waitFor(() -> ImTestSupport.text(requests, "车主小王") != null);
        ImTestSupport.text(requests, "同意").performClick();
        waitFor(() -> "已同意".equals(ShadowToast.getTextOfLatestToast()));
        // Agreeing must make the two IM accounts 20001 and 20002 friends of each other, in both
        // directions.
        assertTrue(NimServer.account("20001").friends.contains("20002"));
        assertTrue(NimServer.account("20002").friends.contains("20001"));
    }

    @Test
    public void aSearchSentFromTheKeyboardClosesItsProgressWithTheResults() throws Exception {
        ImTestSupport.login(backend.server, "10001");
        SearchFriendActivity search = Robolectric.buildActivity(SearchFriendActivity.class).setup().get();
        EditText edit = search.findViewById(R.id.et_search_friend);
        edit.setText("车主小李");
        edit.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEND);
        // The progress dialog must already show right after the keyboard's send, before any result
        // has come back.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        final View found = search.getWindow().getDecorView();
        waitFor(() -> ImTestSupport.text(found, "加好友") != null && !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aDeletedFriendIsGoneFromContactsAndTheIm() throws Exception {
        ImTestSupport.login(backend.server, "10001");
        final View root = ImTestSupport.imTab("通讯录").getWindow().getDecorView();
        waitFor(() -> ImTestSupport.text(root, "老张") != null);
        View row = ImTestSupport.text(root, "老张");
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        // A long press opens the confirm dialog, and btn_pos confirms the delete.
        row.performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos).performClick();

        // The row must leave the list and DeleteFriend must reach the backend; the other friend
        // stays.
        waitFor(() -> ImTestSupport.text(root, "老张") == null && backend.server.endpointsCalled().contains("DeleteFriend"));
        assertTrue(ImTestSupport.text(root, "小李") != null);
        // The friendship between IM accounts 20001 and 1001 is removed on both sides.
        assertTrue(!NimServer.account("20001").friends.contains("1001") && !NimServer.account("1001").friends.contains("20001"));
    }

    @Test
    public void aRefreshAfterLoadingMoreListsEachFriendOnce() throws Exception {
        ImTestSupport.login(backend.server, "10001");
        // Seeds 30 more friends (KId 3001 to 3030) in the backend and in the IM server, so the
        // list needs more than one page.
        for (int i = 1; i <= 30; i++) {
            JsonObject user = new JsonObject();
            user.addProperty("PassportId", "p" + (3000 + i));
            user.addProperty("KId", String.valueOf(3000 + i));
            user.addProperty("Nickname", "车友" + i);
            backend.server.state().getAsJsonArray("users").add(user);
            NimServer.createAccount(String.valueOf(3000 + i), "ownertv-nim-token", "车友" + i, "");
            NimServer.makeFriends("20001", String.valueOf(3000 + i));
        }
        answerRequestsAtOnce();
        final View root = ImTestSupport.imTab("通讯录").getWindow().getDecorView();
        waitFor(() -> ImTestSupport.text(root, "老张") != null);
        View refresh = ImTestSupport.text(root, "老张");
        // Climbs from a row to its SwipeRefreshLayout, which holds the list.
        while (!(refresh instanceof SwipeRefreshLayout)) {
            refresh = (View) refresh.getParent();
        }
        final SwipeRefreshLayout swipe = (SwipeRefreshLayout) refresh;
        RecyclerView list = swipe.findViewById(R.id.recycler);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // Scrolling to the last row asks for the next page; GetMyFriendBasPage is then called
        // twice, once for the first page and once for the load-more.
        list.scrollToPosition(adapter.getItemCount() - 1);
        waitFor(() -> Collections.frequency(backend.server.endpointsCalled(), "GetMyFriendBasPage") == 2);

        ImTestSupport.pullToRefresh(swipe);
        waitFor(() -> !swipe.isRefreshing());
        // 32 rows means the 30 added plus the two friends already there, each once; a refresh that
        // added to the loaded pages would count some of them twice.
        assertEquals(32, adapter.getData().size());
    }

    @Test
    public void aPhoneContactNotYetAddedOffersAdd() throws Exception {
        ImTestSupport.login(backend.server, "10001");
        // Without these grants the phone-contacts screen cannot read the contacts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS);
        RoboCursor book = new RoboCursor();
        // A single phone contact; its sort key "Zhao Liu" files it under the index letter Z.
        book.setColumnNames(Arrays.asList(Phone.CONTACT_ID, Phone.DISPLAY_NAME, Phone.NUMBER, Phone.SORT_KEY_PRIMARY));
        book.setResults(new Object[][] {{"1", "赵六", "13900000009", "Zhao Liu"}});
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).setCursor(Phone.CONTENT_URI, book);
        Activity main = ImTestSupport.imTab("添加");
        ImTestSupport.tap(ImTestSupport.text(main.getWindow().getDecorView(), "手机联系人"));
        Activity phone = AppTestSupport.launch(nextStarted(main));
        final View root = phone.getWindow().getDecorView();
        waitFor(() -> ImTestSupport.text(root, "Z") != null);
        // Tapping Z in the index brings that section and its contact into view.
        ImTestSupport.tap(ImTestSupport.text(root, "Z"));

        waitFor(() -> ImTestSupport.text(root, "赵六") != null);
        View row = ImTestSupport.text(root, "赵六");
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        // A phone contact that is not yet added offers "添加" rather than "已添加".
        assertTrue(AppTestSupport.texts(row).contains("添加"));
        assertTrue(!AppTestSupport.texts(row).contains("已添加"));
    }

    /** A quick network: each request is answered where it is asked, before the page goes on starting. */
    private static void answerRequestsAtOnce() {
        // Each scheduled task runs at once on the calling thread, and the handler returns an empty
        // Runnable, so nothing is left to run later. The handler is set for the whole JVM.
        RxJavaPlugins.setScheduleHandler(run -> {
            run.run();
            return () -> {
            };
        });
    }
}
