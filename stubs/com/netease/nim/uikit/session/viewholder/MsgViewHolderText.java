// Stand-in for the NetEase IM UI kit fork's MsgViewHolderText: one message row (avatar, text, red-packet area, friend-card area).
package com.netease.nim.uikit.session.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.ui.imageview.MyHeadImageView;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.session.emoji.MoonUtil;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public class MsgViewHolderText implements View.OnClickListener {
    protected final BaseMultiItemFetchLoadAdapter adapter;
    protected Context context;
    protected IMMessage message;
    protected View view;

    public MsgViewHolderText(BaseMultiItemFetchLoadAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Fills the row: the red-packet area when getRePacketID() is not empty, else the friend card when
     * setFriName() wrote a name, else the text of getDisplayText(). Sent messages sit on the right.
     */
    public void bindMessage(View view, IMMessage message) {
        this.view = view;
        this.message = message;
        this.context = view.getContext();
        boolean out = message.getDirect() == MsgDirectionEnum.Out;
        MyHeadImageView left = view.findViewById(R.id.nim_message_item_portrait_left);
        MyHeadImageView right = view.findViewById(R.id.nim_message_item_portrait_right);
        left.setVisibility(out ? View.INVISIBLE : View.VISIBLE);
        right.setVisibility(out ? View.VISIBLE : View.INVISIBLE);
        (out ? right : left).loadBuddyAvatar(message.getFromAccount());
        ((LinearLayout) view.findViewById(R.id.nim_message_item_body)).setGravity(out ? Gravity.END : Gravity.START);
        view.findViewById(R.id.nim_message_item_alert).setVisibility(message.getStatus() == MsgStatusEnum.fail ? View.VISIBLE : View.GONE);

        View packet = view.findViewById(R.id.rl_message_item_redpacket);
        boolean isPacket = !TextUtils.isEmpty(getRePacketID());
        packet.setVisibility(isPacket ? View.VISIBLE : View.GONE);
        ((TextView) view.findViewById(R.id.nim_message_item_redpacket_text)).setText(getRePacketContent());
        packet.setOnClickListener(this);

        View intro = view.findViewById(R.id.rl_message_item_intro);
        TextView friName = view.findViewById(R.id.nim_message_item_intro_name);
        friName.setText(null);
        boolean isIntro = false;
        if (!isPacket) {
            setFriName(friName);
            setFriAvatar((ImageView) view.findViewById(R.id.nim_message_item_intro_avatar));
            isIntro = !TextUtils.isEmpty(friName.getText());
        }
        intro.setVisibility(isIntro ? View.VISIBLE : View.GONE);
        intro.setOnClickListener(this);

        TextView text = view.findViewById(R.id.nim_message_item_text);
        text.setVisibility(isPacket || isIntro ? View.GONE : View.VISIBLE);
        MoonUtil.identifyFaceExpression(context, text, getDisplayText(), ImageSpan.ALIGN_BOTTOM);
    }

    protected String getDisplayText() {
        return message.getContent();
    }

    /** The kind of custom content this holder shows; 0 for plain text. */
    public int getType() {
        return 0;
    }

    /** A tap on the red-packet area goes to the session's system red-packet callback. */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rl_message_item_redpacket && adapter.getSysRedPacketClickCallBack() != null) {
            adapter.getSysRedPacketClickCallBack().onSysTemRedPacketClick(message);
        }
    }

    public String getRePacketID() {
        return "";
    }

    public String getRePacketName() {
        return "";
    }

    public String getRePacketAvatar() {
        return "";
    }

    public String getRePacketContent() {
        return "";
    }

    public String getRedPactetMsg() {
        return "";
    }

    public void setFriAvatar(ImageView avatar) {
    }

    public void setFriName(TextView name) {
    }
}
