/*
 * Binds the text body of a chat-room message and sets up its sender label. Red-packet messages get
 * a fixed prefix plus the extension's "redpacket_msg", in the accent color, underlined and
 * clickable. They skip the rest of the binding. Other messages are colored by the sender's member
 * type and the holder's isBlack flag, parsed for emoji and given the long-click listener.
 * Red-packet getters and onClick are empty here so the red-packet subclass can override them.
 */
package com.obvonia.ownertv.im.chatroom.viewholder;

import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvonia.ownertv.R;
import com.obvonia.ownertv.application.OwnerTVApp;
import com.obvonia.ownertv.im.session.extension.RedPacketAttachment;
import com.netease.nim.uikit.NimUIKit;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.session.emoji.MoonUtil;
import com.netease.nimlib.sdk.chatroom.constant.MemberType;

import java.util.Map;

/**
 * 聊天室文本消息ViewHolder
 */
public class ChatRoomMsgViewHolderText extends ChatRoomMsgViewHolderBaseText implements View.OnClickListener {

    public ChatRoomMsgViewHolderText(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected void bindContentView() {
        TextView textView = findViewById(R.id.chat_room_text_body);
        RelativeLayout rlMessageItemRedpacket=findViewById(R.id.rl_message_item_redpacket);

        // White is the starting color on every bind; each branch below sets its own color
        // afterwards.
        textView.setTextColor(Color.WHITE);
        Map<String, Object> ext = message.getRemoteExtension();
        layoutDirection();
        if (message.getAttachment() instanceof RedPacketAttachment) {
            OwnerTVApp.log("1------>","getChatRoomMessageExtension"+message.getRemoteExtension().get("redpacket_msg"));
            OwnerTVApp.log("1------>","toString"+message.getRemoteExtension().toString());
            RedPacketAttachment red= (RedPacketAttachment) message.getAttachment();
            textView.setText("[油包]"+message.getRemoteExtension().get("redpacket_msg"));
            textView.setTextColor(Color.parseColor("#00d8c1"));
            TextPaint tp = textView.getPaint();
            tp.setFlags(Paint.UNDERLINE_TEXT_FLAG);
            textView.setOnClickListener(this);
            // Returning here skips the emoji parsing and the long-click listener, so red-packet
            // labels get neither.
            return;
        } else {
            // Non-red-packet messages show the plain text and hide the red-packet container.
            textView.setVisibility(View.VISIBLE);
            rlMessageItemRedpacket.setVisibility(View.GONE);
        }

        if (ext != null && ext.get("type") != null) {
            // The extension's "type" is cast to Integer, and a creator's text always gets the
            // accent color whatever isBlack says.
            MemberType type = MemberType.typeOfValue((Integer) ext.get("type"));
            if (type == MemberType.CREATOR) {
                textView.setTextColor(Color.parseColor("#00d8c1"));
            } else {
                OwnerTVApp.log("ChatRoomMsgViewHolderText---->","isBlack:"+isBlack()+"adapter:"+adapter.isBlack());
                // When isBlack is true, both the body and the sender name are switched to black.
                if (isBlack()) {
                    textView.setTextColor(Color.BLACK);
                    nameTextView.setTextColor(Color.BLACK);
                } else {
                    textView.setTextColor(Color.WHITE);
                }
            }
        } else {
            if (isBlack()) {
                textView.setTextColor(Color.BLACK);
                nameTextView.setTextColor(Color.BLACK);
            } else {
                textView.setTextColor(Color.WHITE);
            }
        }
        // getDisplayText supplies the text, and the subclass picks it per attachment type; emoji
        // become image spans aligned to the bottom.
        MoonUtil.identifyFaceExpression(NimUIKit.getContext(), textView, getDisplayText(), ImageSpan.ALIGN_BOTTOM);
        textView.setOnLongClickListener(longClickListener);
    }

    private void layoutDirection() {
    }

    @Override
    protected boolean isShowHeadImage() {
        return false;
    }

    @Override
    protected boolean isShowBubble() {
        return false;
    }

    /**
     * Default empty values that the red-packet subclass overrides.
     */
    public String getRePacketID(){
        return "";
    }
    public String getRePacketName(){
        return "";
    }
    public String getRePacketAvatar(){
        return "";
    }
    public String getRedPactetMsg() {
        return "";
    }
    public String getRePacketContent(){
        return "";
    }
    /**
     * No-op; the listener is only attached in the red-packet branch, where the subclass handles
     * the tap.
     */
    @Override
    public void onClick(View v) {

    }
    @Override
    public void setNameTextView() {
        // Uses the adapter's isBlack rather than the holder's own isBlack() to choose the name
        // color.
        ChatRoomViewHolderHelper.setNameTextView(message, nameTextView, nameIconView, context, adapter.isBlack());
    }
}
