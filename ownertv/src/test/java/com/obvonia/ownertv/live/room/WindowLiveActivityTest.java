/*
 * Robolectric tests of the live room (WindowLiveActivity) for room 901, opened by the logged-in
 * viewer 10001 against the backend rule. launchRoom logs in, stores the token, builds the room and
 * keeps its controller, which the @After method destroys. open adds a wait for the room's details
 * and first comment. The tests cover layout on a phone-sized screen, full screen and back, replay
 * paging, a configuration change, follow, vote, gifts, comments and the gas card web page, reading
 * outcomes both from the views and from backend state.
 */
package com.obvonia.ownertv.live.room;

import static com.obvonia.ownertv.AppTestSupport.bindingOf;
import static com.obvonia.ownertv.AppTestSupport.launch;
import static com.obvonia.ownertv.AppTestSupport.login;
import static com.obvonia.ownertv.AppTestSupport.nextStarted;
import static com.obvonia.ownertv.AppTestSupport.texts;
import static com.obvonia.ownertv.AppTestSupport.viewWithText;
import static com.obvonia.ownertv.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.obvonia.ownertv.AppTestSupport;
import com.obvonia.ownertv.R;
import com.obvonia.ownertv.databinding.LiveWindowLandscapeBinding;
import com.obvonia.ownertv.databinding.WindowLiveFragmentBinding;
import com.obvonia.ownertv.live.record.RecordVideoPlayActivity;
import com.obvonia.ownertv.live.room.window.WindowLiveActivity;
import com.obvonia.ownertv.mine.packs.RechargeAllActivity;

import java.util.Arrays;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2400dp")
public class WindowLiveActivityTest {
    @Rule
    public AppTestSupport.Backend backend = new AppTestSupport.Backend();

    /**
     * Set by launchRoom; close destroys it after each test, so every test here must reach
     * launchRoom, directly or through open.
     */
    private org.robolectric.android.controller.ActivityController<WindowLiveActivity> controller;

    @After
    public void close() {
        // the room stays registered for the backend's answers until it is destroyed
        controller.pause().stop().destroy();
    }

    /** Room 901 of anchor 10002, opened as the search opens it, by the logged-in 10001. */
    private WindowLiveActivity launchRoom() throws Exception {
        login();
        com.obvonia.lib_data.TokenStore.saveToken(RuntimeEnvironment.getApplication(), "token10001");
        // CONTENT_ID picks the room, 901.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WindowLiveActivity.class).putExtra("CONTENT_ID", 901);
        controller = Robolectric.buildActivity(WindowLiveActivity.class, intent).setup();
        return controller.get();
    }

    /** The room of launchRoom, once its details and comments are shown. */
    private WindowLiveActivity open() throws Exception {
        WindowLiveActivity room = launchRoom();
        final View root = room.getWindow().getDecorView();
        // Waits for the room's title, description and the first comment, which come from separate
        // answers.
        waitFor(() -> texts(root).containsAll(Arrays.asList("早高峰路况直播", "每天早上七点播报三环路况", "加油站老李:路上注意安全")));
        return room;
    }

    private static JsonObject account(AppTestSupport.Backend backend, int index) {
        // The tests here use index 0 as the logged-in viewer's record.
        return backend.server.state().getAsJsonObject("mine").getAsJsonArray("accounts").get(index).getAsJsonObject();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aRoomShowsItsDetailsCommentsAndReplaysAndPlaysAReplay() throws Exception {
        WindowLiveActivity room = open();
        // Checks the anchor's name and the two counts the room shows.
        assertTrue(texts(room.getWindow().getDecorView()).containsAll(Arrays.asList("车主小李", "120", "8")));
        // the top panel shows the anchor, viewers and fans within the room's overlay, its buttons with an image;
        // on a phone-sized window the pages keep their height and the send bar shows whole
        final WindowLiveFragmentBinding overlay = bindingOf(room.getSupportFragmentManager().findFragmentById(R.id.interact_container));
        View panel = room.findViewById(R.id.interact_container);
        for (View shown : Arrays.asList(viewWithText(panel, "车主小李"), overlay.watchNumberText, overlay.fansText, overlay.collectButton,
                room.findViewById(R.id.viewpager), room.findViewById(R.id.bt_chat_send_msg))) {
            AppTestSupport.assertShownWhole(shown);
        }
        // Both buttons must carry an image.
        assertTrue(overlay.collectButton.getDrawable() != null && overlay.closeButton.getDrawable() != null);
        ViewPager pager = room.findViewById(R.id.viewpager);
        // Page index 4 holds the replays.
        pager.setCurrentItem(4);
        final View replays = room.getWindow().getDecorView();
        waitFor(() -> texts(replays).contains("路况直播回放"));

        // the "more" mark beside the replay's title opens it
        View title = viewWithText(replays, "路况直播回放");
        android.view.ViewGroup item = (android.view.ViewGroup) title.getParent();
        // The "more" mark is the view right after the title in the same parent.
        item.getChildAt(item.indexOfChild(title) + 1).performClick();
        Intent play = nextStarted(room);
        assertEquals(RecordVideoPlayActivity.class.getName(), play.getComponent().getClassName());
        // The player is handed the replay's video address under "url".
        assertEquals("http://video.example/701.mp4", play.getStringExtra("url"));
        launch(play);
        // the play is counted on the replay
        final JsonObject replay = backend.server.state().getAsJsonObject("live").getAsJsonArray("replays").get(0).getAsJsonObject();
        // Waits for the backend's watch count on the first replay to reach 89.
        waitFor(() -> replay.get("WatchNumber").getAsInt() == 89);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void theRoomGoesFullScreenWithItsVideoAndPanelAndComesBackWithItsPagesAndSendBar() throws Exception {
        WindowLiveActivity room = open();
        android.support.v4.app.Fragment overlay = room.getSupportFragmentManager().findFragmentById(R.id.interact_container);
        LiveWindowLandscapeBinding panel = bindingOf(overlay.getChildFragmentManager().findFragmentByTag("landscape_fragment_tag"));
        // The landscape panel is hidden at first.
        assertTrue(!panel.getRoot().isShown());
        ((WindowLiveFragmentBinding) bindingOf(overlay)).voteLayout.getChildAt(5).performClick();
        // Lets the layout change run before sizes are read.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        View video = room.findViewById(R.id.video_container);
        int screenHeight = room.getResources().getDisplayMetrics().heightPixels;
        // In full screen the video fills the whole screen height, in pixels.
        assertEquals(screenHeight, video.getHeight());
        assertTrue(video.getGlobalVisibleRect(new android.graphics.Rect()));
        // the panel lies over the video, its info row at the top and its bar at the bottom
        assertEquals(screenHeight, panel.getRoot().getHeight());
        AppTestSupport.assertShownWhole(panel.infoLayout);
        AppTestSupport.assertShownWhole(panel.bottomPanel);

        panel.infoLayout.getChildAt(0).performClick(); // the panel's way back
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        // 680 px is the video height the portrait layout gives under this test's xxhdpi density.
        assertEquals(680, video.getHeight());
        assertTrue(!panel.getRoot().isShown());
        AppTestSupport.assertShownWhole(room.findViewById(R.id.viewpager));
        AppTestSupport.assertShownWhole(room.findViewById(R.id.bt_chat_send_msg));
    }

    @Test
    public void aFullFirstPageOfReplaysEndsItsLoadingWhenTheNextPageIsEmpty() throws Exception {
        com.google.gson.JsonArray replays = backend.server.state().getAsJsonObject("live").getAsJsonArray("replays");
        // Fourteen copies with Ids 702 to 715 join the original, giving 15 replays.
        for (int i = 1; i < 15; i++) {
            // deepCopy keeps the Id change off the original replay.
            JsonObject more = replays.get(0).getAsJsonObject().deepCopy();
            more.addProperty("Id", 701 + i);
            replays.add(more);
        }
        WindowLiveActivity room = open();
        ((ViewPager) room.findViewById(R.id.viewpager)).setCurrentItem(4);
        waitFor(() -> viewWithText(room.getWindow().getDecorView(), "路况直播回放") != null);
        View row = viewWithText(room.getWindow().getDecorView(), "路况直播回放");
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        final RecyclerView list = (RecyclerView) row.getParent();
        final com.chad.library.adapter.base.BaseQuickAdapter<?, ?> shown = (com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter();
        // Waits until all fifteen replays are in the adapter.
        waitFor(() -> shown.getData().size() == 15);
        // Scrolling to the last item asks for the next page; with 1 header, the count must settle
        // at 16 once the empty page answers and the loading row goes.
        list.scrollToPosition(shown.getItemCount() - 1);
        // the loading row at the end goes once the empty next page has answered
        waitFor(() -> shown.getItemCount() == shown.getHeaderLayoutCount() + 15);
    }

    @Test
    public void aTurnedRoomKeepsOneVideoWithItsStreamAndOnePanel() throws Exception {
        WindowLiveActivity room = open();
        // Copies the current configuration and sets it to landscape.
        android.content.res.Configuration turn = new android.content.res.Configuration(room.getResources().getConfiguration());
        turn.orientation = android.content.res.Configuration.ORIENTATION_LANDSCAPE;
        // configurationChange returns the activity as it stands after the change, which may be a
        // new instance.
        WindowLiveActivity turned = controller.configurationChange(turn).get();
        assertEquals(1, ((android.view.ViewGroup) turned.findViewById(R.id.video_container)).getChildCount());
        assertEquals(1, ((android.view.ViewGroup) turned.findViewById(R.id.interact_container)).getChildCount());
        // The video fragment's videoPath field is read by reflection; it must still hold the
        // stream address.
        assertEquals("rtmp://pull.example/live/room901", org.robolectric.util.ReflectionHelpers.getField(
                turned.getSupportFragmentManager().findFragmentById(R.id.video_container), "videoPath"));
    }

    @Test
    public void aFollowTapBeforeTheRoomIsSetAsksToWait() throws Exception {
        // the room names an anchor that the backend doesn't know, so the room is never handed to its panel
        backend.server.state().getAsJsonObject("live").getAsJsonArray("rooms").get(0).getAsJsonObject().addProperty("PassportId", "19999");
        // launchRoom is used instead of open, because the room's details never arrive here.
        WindowLiveActivity room = launchRoom();
        // Waits until the anchor lookup has been requested, then taps.
        waitFor(() -> backend.server.endpointsCalled().contains("GetAnchorInfo"));
        WindowLiveFragmentBinding overlay = bindingOf(room.getSupportFragmentManager().findFragmentById(R.id.interact_container));
        overlay.collectButton.performClick();
        assertEquals("数据正在加载，请稍后！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theViewerUnfollowsAndFollowsTheAnchor() throws Exception {
        WindowLiveActivity room = open();
        final WindowLiveFragmentBinding overlay = bindingOf(room.getSupportFragmentManager().findFragmentById(R.id.interact_container));
        // The viewer starts out following the anchor.
        assertEquals("已关注", overlay.voteButton.getText().toString());
        final JsonObject me = account(backend, 0);
        overlay.collectButton.performClick();
        // The first tap unfollows: the button text changes and the viewer's attention list
        // empties.
        waitFor(() -> "关注".contentEquals(overlay.voteButton.getText()));
        assertEquals(0, me.getAsJsonArray("attention").size());

        overlay.collectButton.performClick();
        waitFor(() -> "已关注".contentEquals(overlay.voteButton.getText()));
        // The second tap follows again, so the list holds 10002.
        assertEquals("10002", me.getAsJsonArray("attention").get(0).getAsString());
    }

    @Test
    public void theAnchorsCardShowsTheFansCaption() throws Exception {
        WindowLiveActivity room = open();
        final WindowLiveFragmentBinding overlay = bindingOf(room.getSupportFragmentManager().findFragmentById(R.id.interact_container));
        java.lang.reflect.Field roomIcon = WindowLiveFragmentBinding.class.getDeclaredField("coverImage"); // the room's icon, no id
        roomIcon.setAccessible(true);
        ((View) roomIcon.get(overlay)).performClick();
        // The card opens as a dialog.
        final View card = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        waitFor(() -> texts(card).contains("粉丝"));
    }

    @Test
    public void aViewerVotesOnceAndASecondVoteIsRefused() throws Exception {
        WindowLiveActivity room = open();
        View vote = ((WindowLiveFragmentBinding) bindingOf(room.getSupportFragmentManager().findFragmentById(R.id.interact_container))).voteButton;
        vote.performClick();
        waitFor(() -> "投票成功".equals(ShadowToast.getTextOfLatestToast()));
        // Exactly one vote is stored.
        assertEquals(1, backend.server.state().getAsJsonObject("live").getAsJsonArray("votes").size());

        vote.performClick();
        waitFor(() -> "您今日已投票".equals(ShadowToast.getTextOfLatestToast()));
        // The refused vote stores nothing, so there is still one.
        assertEquals(1, backend.server.state().getAsJsonObject("live").getAsJsonArray("votes").size());
    }

    @Test
    public void aGiftShownWithItsNameAndPriceIsPaidFromTheBalanceAndTooDearAGiftLeadsToRecharge() throws Exception {
        WindowLiveActivity room = open();
        final View overlay = room.findViewById(R.id.gift_view);
        // Gift labels show name and price with two decimals.
        waitFor(() -> viewWithText(overlay, "跑车 500.00") != null);
        final JsonObject me = account(backend, 0);
        viewWithText(overlay, "鲜花 1.00").performClick();
        // A 1.00 gift moves the balance to 99.00.
        waitFor(() -> "99.00".equals(me.get("Money").getAsString()));
        assertEquals(1, backend.server.state().getAsJsonObject("live").getAsJsonArray("giftRecords").size());

        viewWithText(overlay, "跑车 500.00").performClick();
        // lastIndexOf exceeding indexOf means AddGiftRecord has been called at least twice, so the
        // refused request has answered.
        waitFor(() -> backend.server.endpointsCalled().lastIndexOf("AddGiftRecord") > backend.server.endpointsCalled().indexOf("AddGiftRecord"));
        // The refused gift leaves the balance at 99.00.
        assertEquals("99.00", me.get("Money").getAsString());
        viewWithText(overlay, "充值").performClick();
        assertEquals(RechargeAllActivity.class.getName(), nextStarted(room).getComponent().getClassName());
    }

    @Test
    public void aCommentIsAddedAndListed() throws Exception {
        WindowLiveActivity room = open();
        // The comment button opens a popup whose text entry opens a second popup with the input,
        // read again as the latest popup.
        room.findViewById(R.id.btn_comment).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.ll_comment_text).performClick();
        View input = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((EditText) input.findViewById(R.id.edit)).setText("三环很堵");
        input.findViewById(R.id.btn_send).performClick();
        final View root = room.getWindow().getDecorView();
        // Comments show as name, colon, text, so the new line is matched by its ending.
        waitFor(() -> texts(root).stream().anyMatch(t -> t.endsWith(":三环很堵")));
        // The new comment is at index 1 because the backend already held the comment open waited
        // for.
        assertEquals("三环很堵", backend.server.state().getAsJsonObject("live").getAsJsonArray("comments").get(1)
                .getAsJsonObject().get("Content").getAsString());
    }

    @Test
    public void theGasCardTabLoadsItsPageAndItsPageAddsATitleButton() throws Exception {
        WindowLiveActivity room = open();
        final View root = room.getWindow().getDecorView();
        viewWithText(root, "油卡充值").performClick();
        // Waits until a shown WebView exists and has loaded an address.
        waitFor(() -> find(root, WebView.class) != null && shadowOf(find(root, WebView.class)).getLastLoadedUrl() != null);
        final WebView web = find(root, WebView.class);
        // The address carries both the viewer 10001 and the anchor 10002.
        assertEquals("http://file1.livehost.example:10086/Home/Gas/livegas?PassportId=10001&anchorPassportId=10002",
                shadowOf(web).getLastLoadedUrl());

        // the page's script asks for a title button through the bridge; the button opens its link
        Object bridge = shadowOf(web).getJavascriptInterface("android");
        // getDeclaredMethod with setAccessible reaches addButton even if it is not public.
        java.lang.reflect.Method addButton = bridge.getClass().getDeclaredMethod("addButton", String.class);
        addButton.setAccessible(true);
        addButton.invoke(bridge, "{\"text\":\"充值记录\",\"url\":\"http://file1.livehost.example:10086/Home/Gas/records\"}");
        waitFor(() -> viewWithText(root, "充值记录") != null);
        viewWithText(root, "充值记录").performClick();
        // The new title button loads its link in the same WebView.
        assertEquals("http://file1.livehost.example:10086/Home/Gas/records", shadowOf(web).getLastLoadedUrl());
    }

    private static <T extends View> T find(View view, Class<T> type) {
        // Only shown views count, so a WebView on a hidden page is skipped.
        if (type.isInstance(view) && view.isShown()) {
            return type.cast(view);
        }
        // Searches children depth first, in order, and returns the first match.
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            T found = find(((android.view.ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
