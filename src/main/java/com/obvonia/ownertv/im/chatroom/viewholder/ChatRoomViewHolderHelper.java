/*
 * Fills in the sender name label and the role icon for chat-room messages, except notifications,
 * whose views are left untouched. The nickname comes from the message's chat-room extension or,
 * failing that, from the user-info cache. The remote extension's "type" then picks the color:
 * creators get a fixed label and the accent color, and everyone else gets white or black according
 * to isBlack. The same "type" picks the icon, which is shown for admins and creators and hidden
 * otherwise.
 */
package com.obvonia.ownertv.im.chatroom.viewholder;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.obvonia.ownertv.R;
import com.netease.nim.uikit.cache.NimUserInfoCache;
import com.netease.nimlib.sdk.chatroom.constant.MemberType;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;

import java.util.Map;

public class ChatRoomViewHolderHelper {
    public static void setNameTextView(ChatRoomMessage message, TextView nameTextView, ImageView imageView, Context context, boolean isBlack) {
        if (message.getMsgType() != MsgTypeEnum.notification) {
            if (message.getChatRoomMessageExtension() != null) {
                // A colon is appended, so the nickname "Amy" is shown as "Amy:".
                nameTextView.setText(message.getChatRoomMessageExtension().getSenderNick() + ":");
            } else {
                nameTextView.setText(NimUserInfoCache.getInstance().getUserName(message.getFromAccount()) + ":");
            }
            // Set to white before the extension check, so a message with no remote extension
            // always ends with a white name, even when isBlack is true.
            nameTextView.setTextColor(Color.WHITE);
            Map<String, Object> ext = message.getRemoteExtension();
            if (ext != null) {
                // A missing "type" gives null, which falls through to the isBlack color choice.
                MemberType type = ext.get("type") != null ? MemberType.typeOfValue((Integer) ext.get("type")) : null;
                if (type == MemberType.CREATOR) {
                    // A creator's nickname is replaced by this fixed label.
                    nameTextView.setText("主播:");
                    nameTextView.setTextColor(Color.parseColor("#00d8c1"));
                } else {
                    if (!isBlack) {
                        nameTextView.setTextColor(Color.WHITE);
                    } else {
                        nameTextView.setTextColor(Color.BLACK);
                    }
                }
            }
            nameTextView.setVisibility(View.VISIBLE);
            setNameIconView(message, imageView);
        }
    }
    private static void setNameIconView(ChatRoomMessage message, ImageView nameIconView){
        Map<String, Object> ext = message.getRemoteExtension();
        if (ext != null && ext.containsKey("type")) {
            MemberType type = MemberType.typeOfValue((Integer) ext.get("type"));
            // Admins and creators get different icon resources; every other member type hides the
            // icon.
            if (type == MemberType.ADMIN) {
                nameIconView.setImageResource(R.drawable.admin_icon);
                nameIconView.setVisibility(View.VISIBLE);
            } else if (type == MemberType.CREATOR){
                nameIconView.setImageResource(R.mipmap.vip);
                nameIconView.setVisibility(View.VISIBLE);
            }else {
                nameIconView.setVisibility(View.GONE);
            }
        } else {
            // The icon is hidden when the extension or its "type" key is absent.
            nameIconView.setVisibility(View.GONE);
        }
    }
}
