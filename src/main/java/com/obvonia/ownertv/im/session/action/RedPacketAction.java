/*
 * Lets the chat input panel send red packets. A click picks a packet-editing screen by session
 * type: team and chat-room sessions open GroupPacketActivity with the session id and request code
 * RED_PACKET_GROUP or RED_PACKET_ROOM, and P2P opens SinglePacketActivity with RED_PACKET. That
 * screen returns a serialized PacketDetailsModel under KEY_PACKET. onActivityResult gives it the
 * logged-in account's head image, wraps it in a RedPacketAttachment and sends it as a P2P, team or
 * chat-room custom message. Each message carries the packet's content, publisher, id and avatar in
 * its remote extension, and chat-room messages may also add the sender's member type.
 */
package com.obvonia.ownertv.im.session.action;

import android.app.Activity;
import android.content.Intent;

import com.obvonia.lib_data.entity.AccountEntity;
import com.obvonia.ownertv.R;
import com.obvonia.ownertv.application.OwnerTVApp;
import com.obvonia.ownertv.im.chatroom.helper.ChatRoomMemberCache;
import com.obvonia.ownertv.im.session.DemoCache;
import com.obvonia.ownertv.im.session.extension.RedPacketAttachment;
import com.obvonia.ownertv.packet.GroupPacketActivity;
import com.obvonia.ownertv.packet.PacketDetailsModel;
import com.obvonia.ownertv.packet.SinglePacketActivity;
import com.netease.nim.uikit.session.actions.BaseAction;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.HashMap;
import java.util.Map;

/**
 * 红包
 */
public class RedPacketAction extends BaseAction {
    /**
     * One request code per session type; onActivityResult uses them to choose the message builder
     * and session type.
     */
    public static final int RED_PACKET = 2;
    public static final int RED_PACKET_GROUP = 3;
    public static final int RED_PACKET_ROOM = 4;
    /**
     * Remote-extension keys, also used by FriRecommendAction for its red-packet messages.
     */
    public static final String REDPACKET_MSG = "redpacket_msg";
    public static final String REDPACKET_NAME = "redpacket_name";
    public static final String REDPACKET_ID = "redpacket_id";
    public static final String REDPACKET_AVATAR = "redpacket_avatar";
    private final String TAG = RedPacketAction.class.getSimpleName();

    public RedPacketAction() {
        super(R.drawable.chat_packet, R.string.input_Red_Packet);
    }

    @Override
    public void onClick() {

        // Session types other than Team, ChatRoom and P2P match no branch, so the click does
        // nothing.
        if (getSessionType() == SessionTypeEnum.Team) {
            toGroupPacketActivity(RED_PACKET_GROUP);
        } else if (getSessionType() == SessionTypeEnum.ChatRoom) {
            toGroupPacketActivity(RED_PACKET_ROOM);

        } else if (getSessionType() == SessionTypeEnum.P2P) {//单人发红包跳转
            getActivity().startActivityForResult(new Intent(getActivity(), SinglePacketActivity.class).putExtra("type", 1), RED_PACKET);
        }

    }

    /**
     * packet_flag becomes the request code and so decides which onActivityResult branch handles
     * the result; the session id is passed as BUNDLE_RED_PACKET_GROUP_ID.
     */
    public void toGroupPacketActivity(int packet_flag) {
        Intent intent = new Intent(getActivity(), GroupPacketActivity.class);
        intent.putExtra("type", 1);
        intent.putExtra("BUNDLE_RED_PACKET_GROUP_ID", getAccount());
        getActivity().startActivityForResult(intent, packet_flag);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The account lookup runs on every result, before the request code or result code is
        // checked, and blockingFirst blocks until the account stream emits.
        OwnerTVApp ownerTVApp = (OwnerTVApp) getActivity().getApplicationContext();
        AccountEntity mAccount = ownerTVApp.getAppComponent().getDatabase().getAccount().blockingFirst();
        String headPath = mAccount.getHeadPath();

        if (requestCode == RED_PACKET && resultCode == Activity.RESULT_OK) {
            // data is read without a null check, so an OK result must carry the packet under
            // KEY_PACKET.
            PacketDetailsModel packet = (PacketDetailsModel) data.getSerializableExtra("KEY_PACKET");
            // The avatar is overwritten with the sender's head path before the attachment and
            // extension read it.
            packet.setAvatar(headPath);
            RedPacketAttachment attachment = new RedPacketAttachment(packet);
            attachment.packData();
            IMMessage message = MessageBuilder.createCustomMessage(getAccount(), SessionTypeEnum.P2P, attachment.getContent(), attachment);
            Map<String, Object> paramMap = new HashMap<>();
            paramMap.put(REDPACKET_MSG, packet.getContent());
            paramMap.put(REDPACKET_NAME, packet.getPublisher());
            paramMap.put(REDPACKET_ID, packet.getId());
            paramMap.put(REDPACKET_AVATAR, packet.getAvatar());
            message.setRemoteExtension(paramMap);
            sendMessage(message);
        } else if (requestCode == RED_PACKET_GROUP && resultCode == Activity.RESULT_OK) {

            PacketDetailsModel packet = (PacketDetailsModel) data.getSerializableExtra("KEY_PACKET");
            packet.setAvatar(headPath);
            RedPacketAttachment attachment = new RedPacketAttachment(packet);
            // Sent to the team whose id is getAccount(), the current session id.
            IMMessage message = MessageBuilder.createCustomMessage(getAccount(), SessionTypeEnum.Team, attachment.getContent(), attachment);
            Map<String, Object> paramMap = new HashMap<>();
            paramMap.put(REDPACKET_MSG, packet.getContent());
            paramMap.put(REDPACKET_NAME, packet.getPublisher());
            paramMap.put(REDPACKET_ID, packet.getId());
            paramMap.put(REDPACKET_AVATAR, packet.getAvatar());
            message.setRemoteExtension(paramMap);
            sendMessage(message);
        } else if (requestCode == RED_PACKET_ROOM && resultCode == Activity.RESULT_OK) {
            PacketDetailsModel packet = (PacketDetailsModel) data.getSerializableExtra("KEY_PACKET");
            packet.setAvatar(headPath);
            RedPacketAttachment attachment = new RedPacketAttachment(packet);
            attachment.packData();
            // Looks up the current user's member entry for this room in the local cache; it may be
            // null, and then the type key is left out.
            ChatRoomMember chatRoomMember = ChatRoomMemberCache.getInstance().getChatRoomMember(getAccount(), DemoCache.getAccount());
            OwnerTVApp.log("roomid---------->", getAccount() + "DemoCache:" + DemoCache.getAccount());
            // Chat-room messages are built from the room id and the attachment only, with no
            // content text.
            IMMessage message = ChatRoomMessageBuilder.createChatRoomCustomMessage(getAccount(), attachment);
            Map<String, Object> paramMap = new HashMap<>();
            // type holds the numeric value of the sender's member type in this room.
            if (chatRoomMember != null)
                paramMap.put("type", chatRoomMember.getMemberType().getValue());
            paramMap.put(REDPACKET_MSG, packet.getContent());
            paramMap.put(REDPACKET_NAME, packet.getPublisher());
            paramMap.put(REDPACKET_ID, packet.getId());
            paramMap.put(REDPACKET_AVATAR, packet.getAvatar());

            message.setRemoteExtension(paramMap);
            sendMessage(message);
        }
    }
}
