/*
 * Opens WindowLiveActivity for content 901 after logging in account 10001, then drives room cr901
 * through NimServer and waits for the screen to reflect it. The first test sends a message from
 * the screen's chat box, injects another member's text and a member-in notification, and checks
 * both messages with their senders and the online count. The second injects a red packet whose
 * extension has no member type and checks its chat line. Both tests tear the activity down at the
 * end.
 */
package com.obvonia.ownertv.im.chatroom;

import static com.obvonia.ownertv.AppTestSupport.bindingOf;
import static com.obvonia.ownertv.AppTestSupport.waitFor;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.netease.nimlib.NimServer;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomNotificationAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.NotificationType;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.session.IMMessageImpl;
import com.obvonia.ownertv.AppTestSupport;
import com.obvonia.ownertv.R;
import com.obvonia.ownertv.databinding.ActivityWindowLiveBinding;
import com.obvonia.ownertv.databinding.WindowLiveFragmentBinding;
import com.obvonia.ownertv.im.ImTestSupport;
import com.obvonia.ownertv.im.session.action.RedPacketAction;
import com.obvonia.ownertv.im.session.extension.RedPacketAttachment;
import com.obvonia.ownertv.live.room.window.WindowLiveActivity;
import com.obvonia.ownertv.packet.PacketDetailsModel;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2400dp")
public class ChatRoomTest {
    @Rule
    public AppTestSupport.Backend backend = new AppTestSupport.Backend();

    /** Room 901's chat room: the viewer's message and another member's shown, and the online count once a member comes in. */
    @Test
    public void aRoomsChatShowsTheMessagesSentThereAndTheOnlineCount() throws Exception {
        ImTestSupport.freshIm();
        ImTestSupport.login(backend.server, "10001");
        // Puts the seeded account's token into TokenStore, where TokenAuthInterceptor reads the
        // token it appends.
        com.obvonia.lib_data.TokenStore.saveToken(RuntimeEnvironment.getApplication(), "token10001");
        // The room opened for content 901 is the one the test then addresses as cr901.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WindowLiveActivity.class).putExtra("CONTENT_ID", 901);
        ActivityController<WindowLiveActivity> controller = Robolectric.buildActivity(WindowLiveActivity.class, intent).setup();
        WindowLiveActivity room = controller.get();
        final View root = room.getWindow().getDecorView();
        // The overlay is the fragment in interact_container, and its binding is read by reflection
        // through bindingOf.
        final WindowLiveFragmentBinding overlay = bindingOf(room.getSupportFragmentManager().findFragmentById(R.id.interact_container));
        // Waits until the viewer, KId 20001, is online in the room and the overlay shows its first
        // count, 120.
        waitFor(() -> NimServer.room("cr901").online.contains("20001") && "120".contentEquals(overlay.watchNumberText.getText()));

        ActivityWindowLiveBinding screen = bindingOf(room);
        screen.etChatMessage.setText("前方拥堵吗");
        // The message goes through the screen's own send path; the last assertion checks that it
        // reached the room on NimServer.
        screen.btnChatSend.performClick();
        IMMessageImpl other = (IMMessageImpl) ChatRoomMessageBuilder.createChatRoomTextMessage("cr901", "三环畅通");
        // The sender is set by hand to 20002, whose nickname is the second sender in the expected
        // list below.
        other.fromAccount = "20002";
        NimServer.sendToRoom(other, false);
        // member 20002 comes in: the room tells its members
        NimServer.room("cr901").online.add("20002");
        // A notification message with empty text, whose attachment is a member-in event naming
        // 20002.
        IMMessageImpl in = new IMMessageImpl("cr901", SessionTypeEnum.ChatRoom, MsgTypeEnum.notification, "");
        in.fromAccount = "20002";
        in.attachment = new ChatRoomNotificationAttachment(NotificationType.ChatRoomMemberIn, Collections.singletonList("20002"));
        NimServer.sendToRoom(in, false);

        waitFor(() -> ImTestSupport.text(root, "前方拥堵吗") != null && ImTestSupport.text(root, "三环畅通") != null
                && "2".contentEquals(overlay.watchNumberText.getText()));
        // the room's chat in the overlay and on the chat page, each with the senders
        List<String> chat = Arrays.asList("车主小王:", "前方拥堵吗", "车主小李:", "三环畅通");
        List<String> shown = AppTestSupport.texts(root);
        // The sender-and-text sequence must appear twice, once in the overlay and once on the chat
        // page, so its last match has to start after its first.
        assertTrue(Collections.indexOfSubList(shown, chat) >= 0
                && Collections.lastIndexOfSubList(shown, chat) > Collections.indexOfSubList(shown, chat));
        // Checks that the screen's message reached NimServer's room, not only the local list.
        assertTrue(NimServer.room("cr901").messages.stream().anyMatch(m -> "前方拥堵吗".equals(m.getContent())));
        controller.pause().stop().destroy();
    }

    /** A member's red packet whose extension carries no member type (the sender wasn't in the member cache). */
    @Test
    public void aRedPacketWithoutTheSendersMemberTypeIsShownInTheRoomsChat() throws Exception {
        ImTestSupport.freshIm();
        ImTestSupport.login(backend.server, "10001");
        com.obvonia.lib_data.TokenStore.saveToken(RuntimeEnvironment.getApplication(), "token10001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WindowLiveActivity.class).putExtra("CONTENT_ID", 901);
        ActivityController<WindowLiveActivity> controller = Robolectric.buildActivity(WindowLiveActivity.class, intent).setup();
        final View root = controller.get().getWindow().getDecorView();
        waitFor(() -> NimServer.room("cr901").online.contains("20001"));

        PacketDetailsModel packet = new PacketDetailsModel();
        packet.setId("77");
        packet.setContent("加油");
        packet.setPublisher("车主小李");
        // The packet's content, publisher and id are set in the attachment and again, below, in
        // the remote extension.
        IMMessageImpl redPacket = (IMMessageImpl) ChatRoomMessageBuilder.createChatRoomCustomMessage("cr901", new RedPacketAttachment(packet));
        redPacket.fromAccount = "20002";
        // The extension carries the message, name and id keys but no member-type entry, which is
        // the case this test covers.
        Map<String, Object> ext = new HashMap<>();
        ext.put(RedPacketAction.REDPACKET_MSG, "加油");
        ext.put(RedPacketAction.REDPACKET_NAME, "车主小李");
        ext.put(RedPacketAction.REDPACKET_ID, "77");
        redPacket.setRemoteExtension(ext);
        NimServer.sendToRoom(redPacket, false);

        // The chat line is the red packet's prefix followed by the extension's message text.
        waitFor(() -> ImTestSupport.text(root, "[油包]加油") != null);
        controller.pause().stop().destroy();
    }
}
