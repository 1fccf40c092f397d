/*
 * Renders a friend-recommendation chat message inside the NIM text message layout. The bubble text
 * and type come from the FriRecomAttachment, while the recommended user's avatar, name and
 * passport id are read from the message's remote extension map. Tapping the intro area opens
 * UserInfoActivity for that passport id, or shows a toast when the id is absent; a tap on the red
 * packet area does nothing here. The setFri* overrides fill the views they are given with the
 * extension values, substituting placeholders when a value is missing.
 */
package com.obvonia.ownertv.im.session.viewholder;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.obvonia.ownertv.R;
import com.obvonia.ownertv.image.ImageLoader;
import com.obvonia.ownertv.im.friendship.UserInfoActivity;
import com.obvonia.ownertv.im.session.extension.FriRecomAttachment;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.session.viewholder.MsgViewHolderText;

/**
 * 好友推荐自定义消息
 */
public class MsgViewHolderFriComm extends MsgViewHolderText {

    public MsgViewHolderFriComm(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected String getDisplayText() {
        // Casts without a type check, so every message bound to this holder must carry a
        // FriRecomAttachment.
        return ((FriRecomAttachment) message.getAttachment()).getContent();
    }

    @Override
    public int getType() {
        // Same precondition as getDisplayText; the type number comes straight from the attachment.
        return ((FriRecomAttachment) message.getAttachment()).getType();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_message_item_redpacket:// 红包点击事件
                break;
            case R.id.rl_message_item_intro:    //好友推荐介绍点击事件
                // A null id means either the attachment is not a friend recommendation or the
                // extension has no "fri_PassportId"; the toast covers both cases.
                String passportId = getFriPassportId();
                if (passportId == null) {
                    Toast.makeText(v.getContext(), "个人信息异常！", Toast.LENGTH_SHORT).show();
                } else {
                    // Passes the id on under the same key it was read from in the remote
                    // extension.
                    v.getContext().startActivity(new Intent(v.getContext(), UserInfoActivity.class).putExtra("fri_PassportId", passportId));
                }
                break;
        }

    }

    public String getFriAvatar() {
        if (message.getAttachment() instanceof FriRecomAttachment) {
            // Falls back to an empty string, so the image loader receives "" rather than null when
            // no avatar was sent.
            return message.getRemoteExtension().get("fri_avatar") != null ? message.getRemoteExtension().get("fri_avatar").toString() : "";
        }
        return "";
    }

    public String getFriName() {
        if (message.getAttachment() instanceof FriRecomAttachment) {
            // "----" is the placeholder name shown when the extension has no "fri_name" or the
            // attachment is another kind.
            return message.getRemoteExtension().get("fri_name") != null ? message.getRemoteExtension().get("fri_name").toString() : "----";
        }
        return "----";
    }

    public String getFriPassportId() {
        // Unlike the other getters this returns null instead of a placeholder, which lets onClick
        // tell a missing id apart.
        if (message.getAttachment() instanceof FriRecomAttachment && message.getRemoteExtension().get("fri_PassportId") != null) {
            return message.getRemoteExtension().get("fri_PassportId").toString();
        }
        return null;
    }

    @Override
    public void setFriAvatar(ImageView avatarHead) {
        // Always requests a 100 by 100 image through ImageLoader.loadRect.
        ImageLoader.loadRect(avatarHead.getContext(), getFriAvatar(), avatarHead, 100, 100);
    }

    @Override
    public void setFriName(TextView userName) {
        userName.setText(getFriName());
    }
}
