/*
 * Adds friend-recommendation and red-packet sending to the chat input panel. When the network is
 * up, a click opens the contact picker with request code FRI_RECOM. The picked friend's avatar,
 * name and passport id come back as result extras and are sent as a custom message carrying a
 * FriRecomAttachment. Results with request code FRI_RECOM + 1 instead carry a serialized packet,
 * which gets the current account's head image and is sent as a red-packet message to the team or
 * P2P session. Each message also carries the same values in a remote-extension map.
 */
package com.obvonia.ownertv.im.session.action;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.obvonia.lib_data.entity.AccountEntity;
import com.obvonia.ownertv.R;
import com.obvonia.ownertv.application.OwnerTVApp;
import com.obvonia.ownertv.im.session.extension.FriRecomAttachment;
import com.obvonia.ownertv.im.session.extension.RedPacketAttachment;
import com.obvonia.ownertv.im.team.activity.SelectLinkManActivity;
import com.obvonia.ownertv.packet.PacketDetailsModel;
import com.netease.nim.uikit.common.util.sys.NetworkUtil;
import com.netease.nim.uikit.session.actions.BaseAction;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.HashMap;
import java.util.Map;

/**
 * 好友推荐
 */
public class FriRecommendAction extends BaseAction {
    /**
     * Request code for the contact picker; onActivityResult matches on it, and FRI_RECOM + 1 (that
     * is, 2) selects the red-packet branch.
     */
    public static final int FRI_RECOM = 1;
    /**
     * These keys are used both to read the picker's result extras and to fill the outgoing
     * message's remote extension, so the picker must return its values under these names.
     */
    public static final String FRI_AVATAR = "fri_avatar";
    public static final String FRI_NAME = "fri_name";
    public static final String FRI_PassportId = "fri_PassportId";
    private final String TAG = FriRecommendAction.class.getSimpleName();

    public FriRecommendAction() {
        super(R.drawable.chat_friend_recamand, R.string.input_Friend_Recommend);
    }

    /**
     * Nothing is opened when the network is down; only the toast is shown.
     */
    @Override
    public void onClick() {
        //检网
        if (NetworkUtil.isNetAvailable(getActivity())) {
            // 选人页面
            getActivity().startActivityForResult(new Intent(getActivity(), SelectLinkManActivity.class).putExtra("type", 1), FRI_RECOM);
        } else {
            Toast.makeText(getActivity(), R.string.network_is_not_available, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both conditions must hold; cancelled picks and other request codes send nothing here.
        // data is read without a null check, so an OK result must carry an Intent.
        if (requestCode == FRI_RECOM && resultCode == Activity.RESULT_OK) {
            final String avatar = data.getStringExtra(FRI_AVATAR);
            final String name = data.getStringExtra(FRI_NAME);
            final String PassportId = data.getStringExtra(FRI_PassportId);
            FriRecomAttachment attachment = new FriRecomAttachment(avatar, name, PassportId);
            // The message goes to getAccount(), the current session's id, always typed P2P
            // whatever the session type is.
            IMMessage message = MessageBuilder.createCustomMessage(getAccount(), SessionTypeEnum.P2P, attachment.getContent(), attachment);
            Map<String, Object> paramMap = new HashMap<>();
            paramMap.put(FRI_AVATAR, avatar);
            paramMap.put(FRI_NAME, name);
            paramMap.put(FRI_PassportId, PassportId);

            // The same three values travel in the remote extension alongside the attachment.
            message.setRemoteExtension(paramMap);
            sendMessage(message);
        }
        // Request code 2 is the same value as RedPacketAction.RED_PACKET; this check is separate
        // from the first one, not an else branch.
        if (requestCode == FRI_RECOM + 1 && resultCode == Activity.RESULT_OK) {
            OwnerTVApp ownerTVApp = (OwnerTVApp) getActivity().getApplicationContext();
            // blockingFirst blocks the calling thread until the account stream emits its first
            // item.
            AccountEntity mAccount = ownerTVApp.getAppComponent().getDatabase().getAccount().blockingFirst();
            String headPath = mAccount.getHeadPath();

            PacketDetailsModel packet = (PacketDetailsModel) data.getSerializableExtra("KEY_PACKET");
            // The sender's head image path replaces the packet's avatar before the attachment is
            // built, so both the attachment and the REDPACKET_AVATAR entry carry it.
            packet.setAvatar(headPath);
            RedPacketAttachment attachment = new RedPacketAttachment(packet);
            IMMessage message;
            // Team sessions send as Team; every other type, including ChatRoom, goes out as P2P.
            if (getSessionType() == SessionTypeEnum.Team)
                message = MessageBuilder.createCustomMessage(getAccount(), SessionTypeEnum.Team, attachment.getContent(), attachment);
            else
                message = MessageBuilder.createCustomMessage(getAccount(), SessionTypeEnum.P2P, attachment.getContent(), attachment);
            // The keys reuse RedPacketAction's constants, so these messages carry the same
            // extension layout as the ones RedPacketAction sends.
            Map<String, Object> paramMap = new HashMap<>();
            paramMap.put(RedPacketAction.REDPACKET_MSG, packet.getContent());
            paramMap.put(RedPacketAction.REDPACKET_NAME, packet.getPublisher());
            paramMap.put(RedPacketAction.REDPACKET_ID, packet.getId());
            paramMap.put(RedPacketAction.REDPACKET_AVATAR, packet.getAvatar());
            message.setRemoteExtension(paramMap);
            sendMessage(message);
        }
    }
}
