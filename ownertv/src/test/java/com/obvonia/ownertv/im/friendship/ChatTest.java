package com.obvonia.ownertv.im.friendship;

import static com.obvonia.ownertv.AppTestSupport.nextStarted;
import static com.obvonia.ownertv.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.netease.nimlib.NimServer;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.obvonia.ownertv.AppTestSupport;
import com.obvonia.ownertv.R;
import com.obvonia.ownertv.im.ImTestSupport;

import io.reactivex.plugins.RxJavaPlugins;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class ChatTest {
    @Rule
    public AppTestSupport.Backend backend = new AppTestSupport.Backend();

    @Before
    public void setUp() throws Exception {
        ImTestSupport.freshIm();
        NimServer.makeFriends("20001", "20002");
        ImTestSupport.requestsAfterTheScreenSettles();
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    /** From the contacts to a P2P chat with the friend: the session of 车主小王 and 车主小李. */
    private Activity chatFromContacts() throws Exception {
        ImTestSupport.login(backend.server, "10001");
        Activity main = ImTestSupport.imTab("通讯录");
        final View contacts = main.getWindow().getDecorView();
        waitFor(() -> ImTestSupport.text(contacts, "车主小李") != null);
        ImTestSupport.clickRow(ImTestSupport.text(contacts, "车主小李"));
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
        waitFor(() -> ImTestSupport.text(session, "周末一起自驾") != null);

        ImTestSupport.login(backend.server, "10002");
        final View recent = ImTestSupport.imTab("消息").getWindow().getDecorView();
        waitFor(() -> ImTestSupport.text(recent, "车主小王") != null && ImTestSupport.text(recent, "周末一起自驾") != null);
        View row = (View) ImTestSupport.text(recent, "车主小王").getParent();
        assertEquals("1", ((TextView) row.findViewById(R.id.tv_msg_num)).getText().toString());
    }

    @Test
    public void blankTextIsNotSent() throws Exception {
        Activity chat = chatFromContacts();
        ((EditText) chat.findViewById(R.id.nim_message_input)).setText("   ");
        chat.findViewById(R.id.nim_message_send).performClick();
        AppTestSupport.waitFor(() -> true);
        assertTrue(NimServer.me().session("20002", SessionTypeEnum.P2P).messages.isEmpty());
    }

    @Test
    public void userInfoShowsTheProfileAndTheFriendship() throws Exception {
        ImTestSupport.login(backend.server, "10001");
        ActivityController<UserInfoActivity> first = Robolectric.buildActivity(UserInfoActivity.class,
                new Intent().putExtra("fri_PassportId", "1001")).setup();
        final View friend = first.get().getWindow().getDecorView();
        waitFor(() -> ImTestSupport.text(friend, "老张") != null && ImTestSupport.text(friend, "聊天") != null);
        assertTrue(backend.server.state().getAsJsonObject("zone").getAsJsonArray("visits").toString()
                .contains("{\"From\":\"10001\",\"To\":\"p1001\""));
        first.pause().stop().destroy();

        ActivityController<UserInfoActivity> second = Robolectric.buildActivity(UserInfoActivity.class,
                new Intent().putExtra("fri_PassportId", "1004")).setup();
        final View stranger = second.get().getWindow().getDecorView();
        waitFor(() -> ImTestSupport.text(stranger, "阿芳") != null && ImTestSupport.text(stranger, "加为好友") != null);
        second.pause().stop().destroy();
    }
}
