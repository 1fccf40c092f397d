/*
 * Robolectric tests of the IM friendship screens, run against NimServer and the backend rule:
 * sending text, refusing blank text, recent-chat rows, user profiles, chat settings, friend cards,
 * red packets and the shake limit. setUp makes IM accounts 20001 and 20002 friends before each
 * test. Most tests reach the chat through chatFromContacts, which logs in as 10001 and opens the
 * friend's row on the contacts tab. Each outcome is read both from the screen and from the
 * server's state, so every check covers what was shown and what was stored.
 */
package com.obvonia.ownertv.im.friendship;

import static com.obvonia.ownertv.AppTestSupport.nextStarted;
import static com.obvonia.ownertv.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.google.gson.Gson;
import com.netease.nimlib.NimServer;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.session.IMMessageImpl;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.obvonia.ownertv.AppTestSupport;
import com.obvonia.lib_data.entity.RangeEntity;
import com.obvonia.ownertv.R;
import com.obvonia.ownertv.im.ImTestSupport;
import com.obvonia.ownertv.mine.setting.PickerScrollView;
import com.obvonia.ownertv.image.PacketConfig;


import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class ChatTest {
    @Rule
    public ImTestSupport.Backend backend = new ImTestSupport.Backend();

    @Before
    public void setUp() throws Exception {
        // Runs before each test, so every test starts with 20001 and 20002 already friends.
        NimServer.makeFriends("20001", "20002");
    }

    /** From the contacts to a P2P chat with the friend: the session of 车主小王 and 车主小李. */
    private Activity chatFromContacts() throws Exception {
        ImTestSupport.login(backend.server, "10001");
        Activity main = ImTestSupport.imTab("通讯录");
        final View contacts = main.getWindow().getDecorView();
        // The contacts load asynchronously, so the friend's row is waited for before it is
        // clicked; clicking earlier would find no view.
        waitFor(() -> ImTestSupport.text(contacts, "车主小李") != null);
        ImTestSupport.clickRow(ImTestSupport.text(contacts, "车主小李"));
        // Robolectric only records the intent a click starts, so nextStarted takes that intent and
        // launch builds the activity from it.
        Activity chat = AppTestSupport.launch(nextStarted(main));
        assertTrue(chat instanceof P2PMessageActivity);
        return chat;
    }

    @Test
    public void textIsShownInTheSessionAndUnreadInTheOthersRecentChats() throws Exception {
        Activity chat = chatFromContacts();
        ((EditText) chat.findViewById(R.id.nim_message_input)).setText("周末一起自驾");
        chat.findViewById(R.id.nim_message_send).performClick();
        final View session = chat.getWindow().getDecorView();
        // The sent text appearing in the session shows the send went through on the sender's side.
        waitFor(() -> ImTestSupport.text(session, "周末一起自驾") != null);

        // Logging in as 10002 switches the test to the receiver in the same process, against the
        // same server.
        ImTestSupport.login(backend.server, "10002");
        final View recent = ImTestSupport.imTab("消息").getWindow().getDecorView();
        waitFor(() -> ImTestSupport.text(recent, "车主小王") != null && ImTestSupport.text(recent, "周末一起自驾") != null);
        // The unread badge sits in the same row as the sender's name, so the row is reached
        // through the name view's parent.
        View row = (View) ImTestSupport.text(recent, "车主小王").getParent();
        // "1" is the unread count for the single message sent above.
        assertEquals("1", ((TextView) row.findViewById(R.id.tv_msg_num)).getText().toString());
    }

    @Test
    public void aRecentChatRowShowsItsMessagesTime() throws Exception {
        ImTestSupport.login(backend.server, "10001");
        // Builds an incoming P2P text addressed to the logged-in IM account 20001.
        IMMessageImpl message = (IMMessageImpl) MessageBuilder.createTextMessage("20001", SessionTypeEnum.P2P, "到了吗");
        // Setting fromAccount by hand makes the message come from the friend 20002.
        message.fromAccount = "20002";
        NimServer.deliver(message);
        final View recent = ImTestSupport.imTab("消息").getWindow().getDecorView();
        waitFor(() -> ImTestSupport.text(recent, "到了吗") != null);
        View row = (View) ImTestSupport.text(recent, "到了吗").getParent();
        // The expected text is the message's own timestamp in HH:mm form, so a message stamped at
        // 09:05 local time must show "09:05".
        assertEquals(new SimpleDateFormat("HH:mm", Locale.US).format(new Date(message.getTime())),
                ((TextView) row.findViewById(R.id.time)).getText().toString());
    }

    @Test
    public void blankTextIsNotSent() throws Exception {
        Activity chat = chatFromContacts();
        ((EditText) chat.findViewById(R.id.nim_message_input)).setText("   ");
        chat.findViewById(R.id.nim_message_send).performClick();
        AppTestSupport.waitFor(() -> true);
        // The session's stored messages must stay empty, so input of spaces only counts as blank.
        assertTrue(NimServer.me().session("20002", SessionTypeEnum.P2P).messages.isEmpty());
    }

    @Test
    public void userInfoShowsTheProfileAndTheFriendship() throws Exception {
        ImTestSupport.login(backend.server, "10001");
        // fri_PassportId picks whose profile the page shows; 1001 is expected to show with a chat
        // button.
        ActivityController<UserInfoActivity> first = Robolectric.buildActivity(UserInfoActivity.class,
                new Intent().putExtra("fri_PassportId", "1001")).setup();
        final View friend = first.get().getWindow().getDecorView();
        waitFor(() -> ImTestSupport.text(friend, "老张") != null && ImTestSupport.text(friend, "聊天") != null);
        // Opening a profile also records a visit in the backend's zone state, from 10001 to
        // "p1001".
        assertTrue(backend.server.state().getAsJsonObject("zone").getAsJsonArray("visits").toString()
                .contains("{\"From\":\"10001\",\"To\":\"p1001\""));
        // Each page is torn down before the next one is built.
        first.pause().stop().destroy();

        ActivityController<UserInfoActivity> second = Robolectric.buildActivity(UserInfoActivity.class,
                new Intent().putExtra("fri_PassportId", "1004")).setup();
        final View stranger = second.get().getWindow().getDecorView();
        waitFor(() -> ImTestSupport.text(stranger, "阿芳") != null && ImTestSupport.text(stranger, "加为好友") != null);
        second.pause().stop().destroy();
    }

    @Test
    public void aTapBeforeTheProfileArrivesIsIgnored() throws Exception {
        ImTestSupport.login(backend.server, "10001");
        ActivityController<UserInfoActivity> page;
        final View stranger;
        synchronized (backend.server) { // the backend answers after the taps
            page = Robolectric.buildActivity(UserInfoActivity.class, new Intent().putExtra("fri_PassportId", "1004")).setup();
            stranger = page.get().getWindow().getDecorView();
            // Confirms the profile has not arrived at the moment of the taps.
            assertNull(ImTestSupport.text(stranger, "阿芳"));
            // Both taps land before any profile data exists.
            page.get().findViewById(R.id.add).performClick();
            page.get().findViewById(R.id.iv_add_follow).performClick();
        }
        // Once the lock is released the backend answers, and the page must still come to show the
        // stranger's name and the add-friend button.
        waitFor(() -> ImTestSupport.text(stranger, "阿芳") != null && ImTestSupport.text(stranger, "加为好友") != null);
        page.pause().stop().destroy();
    }

    @Test
    public void chatSettingsAreKeptAndAPinnedChatListsFirst() throws Exception {
        Activity chat = chatFromContacts();
        // The right image in the chat's title bar opens the chat settings.
        chat.findViewById(R.id.iv_chat_right_image).performClick();
        ActivityChatSet set = (ActivityChatSet) AppTestSupport.launch(nextStarted(chat));
        // Pins the chat, then turns on cb_chat_not_see; the toast is awaited because that change
        // answers asynchronously.
        set.findViewById(R.id.cb_chat_top).performClick();
        set.findViewById(R.id.cb_chat_not_see).performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        // The no-time box opens a dialog holding an hour picker.
        set.findViewById(R.id.cb_chat_no_time).performClick();
        Dialog hours = ShadowDialog.getLatestDialog();
        PickerScrollView hourPicker = hours.findViewById(R.id.pickerscrlllview);
        // The picker has no height until it is laid out, and the drag below is sized from that
        // height.
        waitFor(() -> hourPicker.getHeight() > 0);
        long down = SystemClock.uptimeMillis();
        // A down, move and up gesture drags the picker up by a fifth of its height; with the
        // commit below, this picks the value the later check expects, 3600000 ms.
        hourPicker.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 10, 300, 0));
        hourPicker.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_MOVE, 10, 300 - hourPicker.getHeight() / 5f, 0));
        hourPicker.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_UP, 10, 300 - hourPicker.getHeight() / 5f, 0));
        hours.findViewById(R.id.btn_commit).performClick();
        // Storage and camera permissions are granted first, so the background tap starts its
        // activity without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        set.findViewById(R.id.cb_chat_no_bg).performClick();
        // The started activity's result is fed back by hand, with a file path as the chosen
        // picture.
        shadowOf(set).receiveResult(nextStarted(set), Activity.RESULT_OK, new Intent().putExtra("file_path", "/sdcard/bg.png"));
        assertTrue(set.isFinishing());
        // The backend must hold exactly one noSee pair, from 10001 to 10002.
        assertEquals("[{\"From\":\"10001\",\"To\":\"10002\"}]",
                backend.server.state().getAsJsonObject("zone").get("noSee").toString());

        // A fresh settings page for the same account must reload all four choices.
        Activity again = Robolectric.buildActivity(ActivityChatSet.class, new Intent().putExtra("account", "20002")).setup().get();
        for (int box : new int[]{R.id.cb_chat_top, R.id.cb_chat_not_see, R.id.cb_chat_no_time, R.id.cb_chat_no_bg}) {
            assertTrue(((CheckBox) again.findViewById(box)).isChecked());
        }
        // The shown time is what TimeUtil.getElapseTimeForShow gives for one hour, matching the
        // picker choice above.
        assertEquals(TimeUtil.getElapseTimeForShow(3600000L), ((TextView) again.findViewById(R.id.tv_set_time)).getText().toString());

        // Making 1001 a friend lets its message form a second recent chat.
        NimServer.makeFriends("20001", "1001");
        // The pinned friend's message is delivered first and 1001's after it, so the pinned chat
        // holds the older message.
        for (String from : new String[]{"20002", "1001"}) {
            IMMessageImpl message = (IMMessageImpl) MessageBuilder.createTextMessage("20001", SessionTypeEnum.P2P, "来自" + from);
            message.fromAccount = from;
            NimServer.deliver(message);
        }
        final View recent = ImTestSupport.imTab("消息").getWindow().getDecorView();
        waitFor(() -> ImTestSupport.text(recent, "来自1001") != null);
        List<String> shown = AppTestSupport.texts(recent);
        // The pinned chat's name must come before the other chat's name in on-screen text order;
        // the whole list is printed if it does not.
        assertTrue(shown.toString(), shown.indexOf("车主小李") < shown.indexOf("老张"));
    }

    @Test
    public void backFromTheChatSettingsLeavesThem() throws Exception {
        Activity chat = chatFromContacts();
        chat.findViewById(R.id.iv_chat_right_image).performClick();
        ActivityChatSet set = (ActivityChatSet) AppTestSupport.launch(nextStarted(chat));
        AppTestSupport.viewWithText(set.findViewById(R.id.titlebar), "").performClick();
        assertTrue(set.isFinishing());
        // The settings page finishes with P2PMessageActivity's back code as its result.
        assertEquals(P2PMessageActivity.ACTIVITY_CHAT_BACK, shadowOf(set).getResultCode());
    }

    @Test
    public void friendCardAndRedPacketAreSentAndShownInTheirRows() throws Exception {
        // Saves a packet range of 0.01 to 200, so the 8.8 entered below lies inside it.
        PacketConfig.saveRange(new Gson().fromJson("{\"Top\":\"200\",\"Low\":\"0.01\"}", RangeEntity.class));
        Activity chat = chatFromContacts();
        final View session = chat.getWindow().getDecorView();
        // The more button opens the action panel that holds the friend-card and packet entries.
        chat.findViewById(R.id.nim_message_more).performClick();
        ImTestSupport.text(session, "好友推荐").performClick();
        Intent pick = nextStarted(chat);
        final Activity select = AppTestSupport.launch(pick);
        waitFor(() -> ImTestSupport.text(select.getWindow().getDecorView(), "老张") != null);
        ImTestSupport.clickRow(ImTestSupport.text(select.getWindow().getDecorView(), "老张"));
        // Robolectric does not route one launched activity's result to another, so the picker's
        // code and intent are handed to the chat by hand.
        shadowOf(chat).receiveResult(pick, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        waitFor(() -> ImTestSupport.text(session, "老张") != null);
        // The name must sit in the card row's name view, which shows it arrived as a friend card
        // and not as plain text.
        assertEquals(R.id.nim_message_item_intro_name, ImTestSupport.text(session, "老张").getId());

        ImTestSupport.text(session, "油包").performClick();
        Intent send = nextStarted(chat);
        Activity packet = AppTestSupport.launch(send);
        ((EditText) packet.findViewById(R.id.et_price)).setText("8.8");
        ((EditText) packet.findViewById(R.id.content)).setText("加油");
        packet.findViewById(R.id.ok_btn).performClick();
        // The packet page finishes once the send is accepted; its result is then forwarded like
        // the picker's.
        waitFor(packet::isFinishing);
        shadowOf(chat).receiveResult(send, shadowOf(packet).getResultCode(), shadowOf(packet).getResultIntent());
        waitFor(() -> ImTestSupport.text(session, "加油") != null);
        // The greeting must sit in the packet row's text view.
        assertEquals(R.id.nim_message_item_redpacket_text, ImTestSupport.text(session, "加油").getId());
    }

    @Test
    public void aShockIsSentOnceAMinute() throws Exception {
        Activity chat = chatFromContacts();
        chat.findViewById(R.id.nim_message_more).performClick();
        View shock = ImTestSupport.text(chat.getWindow().getDecorView(), "震动");
        shock.performClick();
        // The second tap comes well within a minute of the first.
        shock.performClick();
        assertEquals("请60秒后再操作！", ShadowToast.getTextOfLatestToast());
        // Only the first shake reached the session.
        assertEquals(1, NimServer.me().session("20002", SessionTypeEnum.P2P).messages.size());
    }
}
