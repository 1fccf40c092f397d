/*
 * Static helpers for the IM chat screens. init registers the app's attachment parser with
 * MsgService and maps each custom attachment class to the view holder that draws it, so it must
 * run before custom messages are decoded or shown. The start methods open the P2P or team screen
 * with a fresh SessionCustomization. Its actions list decides which extra input actions appear, in
 * the order they are added.
 */
package com.obvonia.ownertv.im.session;

import android.content.Context;

import com.netease.nim.uikit.NimUIKit;
import com.netease.nim.uikit.session.SessionCustomization;
import com.netease.nim.uikit.session.actions.BaseAction;
import com.netease.nim.uikit.team.activity.TeamMessageActivity;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.obvonia.ownertv.im.friendship.P2PMessageActivity;
import com.obvonia.ownertv.im.session.action.FileAction;
import com.obvonia.ownertv.im.session.action.FriRecommendAction;
import com.obvonia.ownertv.im.session.action.RedPacketAction;
import com.obvonia.ownertv.im.session.action.ShockAction;
import com.obvonia.ownertv.im.session.extension.CustomAttachParser;
import com.obvonia.ownertv.im.session.extension.FriRecomAttachment;
import com.obvonia.ownertv.im.session.extension.GuessAttachment;
import com.obvonia.ownertv.im.session.extension.RedPacketAttachment;
import com.obvonia.ownertv.im.session.extension.RedSysTemPacketAttachment;
import com.obvonia.ownertv.im.session.extension.ShockAttachment;
import com.obvonia.ownertv.im.session.viewholder.MsgViewHolderFriComm;
import com.obvonia.ownertv.im.session.viewholder.MsgViewHolderGuess;
import com.obvonia.ownertv.im.session.viewholder.MsgViewHolderRedPacket;
import com.obvonia.ownertv.im.session.viewholder.MsgViewHolderRedSysTemPacket;
import com.obvonia.ownertv.im.session.viewholder.MsgViewHolderShock;

import java.util.ArrayList;

/**
 * Opens the chat screens with the app's input actions, and teaches the IM the app's custom
 * messages (their parser and the view holders that show them).
 */
public class SessionHelper {

    public static void init() {
        // The parser is registered before the view holders, so custom payloads can be turned into
        // the attachment classes mapped below.
        NIMClient.getService(MsgService.class).registerCustomAttachmentParser(new CustomAttachParser());
        // Each mapping pairs one attachment class with its holder, giving five custom types in
        // all.
        NimUIKit.registerMsgItemViewHolder(RedPacketAttachment.class, MsgViewHolderRedPacket.class);
        NimUIKit.registerMsgItemViewHolder(RedSysTemPacketAttachment.class, MsgViewHolderRedSysTemPacket.class);
        NimUIKit.registerMsgItemViewHolder(FriRecomAttachment.class, MsgViewHolderFriComm.class);
        NimUIKit.registerMsgItemViewHolder(GuessAttachment.class, MsgViewHolderGuess.class);
        NimUIKit.registerMsgItemViewHolder(ShockAttachment.class, MsgViewHolderShock.class);
    }

    public static void startP2PSession(Context context, String account) {
        // The P2P screen always gets the full action set built below.
        P2PMessageActivity.start(context, account, getP2pCustomization(), null);
    }

    public static void startTeamSession(Context context, String tid) {
        TeamMessageActivity.start(context, tid, getTeamCustomization());
    }

    /**
     * A new customization and list is built on every call, so screens never share an actions list.
     */
    private static SessionCustomization getP2pCustomization() {
        SessionCustomization customization = new SessionCustomization();
        customization.actions = new ArrayList<BaseAction>();
        // The actions appear in insertion order: red packet, friend recommendation, shock, then
        // file.
        customization.actions.add(new RedPacketAction());
        customization.actions.add(new FriRecommendAction());
        customization.actions.add(new ShockAction());
        customization.actions.add(new FileAction());
        return customization;
    }

    /** The private chat with the anchor inside a live room: red packets only. */
    public static SessionCustomization getP2pCustomizationForLive() {
        SessionCustomization customization = new SessionCustomization();
        customization.actions = new ArrayList<BaseAction>();
        customization.actions.add(new RedPacketAction());
        return customization;
    }

    /**
     * Team chats get the same single red-packet action as the live private chat.
     */
    private static SessionCustomization getTeamCustomization() {
        SessionCustomization customization = new SessionCustomization();
        customization.actions = new ArrayList<BaseAction>();
        customization.actions.add(new RedPacketAction());
        return customization;
    }
}
