/*
 * Backs red packet, shock and friend-recommendation messages with one holder. Display text and
 * type come from whichever of the three attachments the message carries, while packet and friend
 * details come from keys in the message's remote extension map. A tap on the red packet area in a
 * P2P chat by its sender opens PacketDetailsActivity with type 4. Any other tap calls
 * getRedPacket, which sends the stored account's passport id and the packet id to earnOilPacket
 * while a loading dialog is shown. Success opens ReceivePacketDialog with the claimed amount, and
 * failure opens the details screen with a type parsed from the server reply.
 */
package com.obvonia.ownertv.im.session.viewholder;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.obvonia.commonsdk.uiframework.activity.LoadingDialog;
import com.obvonia.lib_data.entity.AccountEntity;
import com.obvonia.lib_data.response.BaseResponse;
import com.obvonia.ownertv.R;
import com.obvonia.ownertv.application.OwnerTVApp;
import com.obvonia.ownertv.image.CommonUtils;
import com.obvonia.ownertv.image.ImageLoader;
import com.obvonia.ownertv.im.friendship.UserInfoActivity;
import com.obvonia.ownertv.im.session.extension.FriRecomAttachment;
import com.obvonia.ownertv.im.session.extension.RedPacketAttachment;
import com.obvonia.ownertv.im.session.extension.ShockAttachment;
import com.obvonia.ownertv.net.ApiClient;
import com.obvonia.ownertv.net.JsonCallback;
import com.obvonia.ownertv.packet.PacketDetailsActivity;
import com.obvonia.ownertv.packet.PacketDetailsModel;
import com.obvonia.ownertv.packet.ReceivePacketDialog;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.session.viewholder.MsgViewHolderText;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import okhttp3.Call;

/**
 * 红包消息
 */
public class MsgViewHolderRedPacket extends MsgViewHolderText {


    private static final String TAG = MsgViewHolderRedPacket.class.getSimpleName();
    /**
     * Null until the first showLoding call, then created once and reused for later requests from
     * this holder.
     */
    private LoadingDialog mProgress = null;

    public MsgViewHolderRedPacket(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }
    protected void createProgress() {
        // Cancelable, so the user can dismiss the spinner early; hideLoding then skips dismiss
        // because isShowing is false.
        mProgress = new LoadingDialog(context, R.style.CustomDialog);
        mProgress.setCancelable(true);
    }
    /**
     * Builds the model handed to ReceivePacketDialog and PacketDetailsActivity from extension
     * values; repType is 0 for a successful claim, 4 for one's own P2P packet, or the server's
     * code on failure.
     */
    public PacketDetailsModel formatModle(int repType) {
        PacketDetailsModel model = new PacketDetailsModel();
        model.setId(getRePacketID());
        model.setContent(getRePacketContent());
        model.setPublisher(getRePacketName());
        model.setAvatar(getRePacketAvatar());
        model.setRepType(repType);
        return model;
    }
    @Override
    protected String getDisplayText() {
        // Checks the attachment types in this order; a message matching none shows "" here and 0
        // from getType.
        if (message.getAttachment() instanceof RedPacketAttachment) {
            return ((RedPacketAttachment) message.getAttachment()).getContent();
        }
        if (message.getAttachment() instanceof ShockAttachment) {
            return ((ShockAttachment) message.getAttachment()).getContent();
        }
        if (message.getAttachment() instanceof FriRecomAttachment) {
            return ((FriRecomAttachment) message.getAttachment()).getContent();
        }

        return "";
    }


    @Override
    public int getType() {
        if (message.getAttachment() instanceof RedPacketAttachment) {
            return ((RedPacketAttachment) message.getAttachment()).getType();
        }
        if (message.getAttachment() instanceof ShockAttachment) {
            return ((ShockAttachment) message.getAttachment()).getType();
        }
        if (message.getAttachment() instanceof FriRecomAttachment) {
            return ((FriRecomAttachment) message.getAttachment()).getType();
        }
        return 0;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_message_item_redpacket:// 红包点击事件
                // In P2P chats only the receiver claims and the sender goes to details; in other
                // session types every tap, the sender's included, tries to claim.
                if (message.getSessionType() == SessionTypeEnum.P2P) {
                    if (isSelfMsg()) {
                        toPacketDetailsActivity(4);
                    } else {
                        getRedPacket();
                    }
                } else {
                    getRedPacket();
                }
                // Runs right after the branch above, before the network callback has arrived.
                OwnerTVApp.log(TAG, "红包信息:" + getRePacketID() + " " + getRePacketContent() + " " + getRePacketName() + " " + getRePacketAvatar());
                break;
            case R.id.rl_message_item_intro://好友推荐介绍点击事件
                String passportId = getFriPassportId();
                if (passportId == null) {
                    Toast.makeText(v.getContext(), "个人信息异常！", Toast.LENGTH_SHORT).show();
                } else {
                    v.getContext().startActivity(new Intent(v.getContext(), UserInfoActivity.class).putExtra("fri_PassportId", passportId));
                }
                break;
        }

    }
    @Override
    public String getRePacketAvatar() {
        if (message.getAttachment() instanceof RedPacketAttachment) {
            return message.getRemoteExtension().get("redpacket_avatar") != null ? message.getRemoteExtension().get("redpacket_avatar").toString() : "";
        }
        return "";
    }

    @Override
    public String getRePacketContent() {
        if (message.getAttachment() instanceof RedPacketAttachment) {
            // Reads the same "redpacket_msg" key as getRedPactetMsg, so both always return the
            // same value.
            return message.getRemoteExtension().get("redpacket_msg") != null ? message.getRemoteExtension().get("redpacket_msg").toString() : "";
        }
        return "";
    }

    @Override
    public String getRePacketID() {
        if (message.getAttachment() instanceof RedPacketAttachment) {
            return message.getRemoteExtension().get("redpacket_id") != null ? message.getRemoteExtension().get("redpacket_id").toString() : "";
        }
        return "";
    }

    @Override
    public String getRePacketName() {
        if (message.getAttachment() instanceof RedPacketAttachment) {
            return message.getRemoteExtension().get("redpacket_name") != null ? message.getRemoteExtension().get("redpacket_name").toString() : "";
        }
        return "";
    }

    @Override
    public String getRedPactetMsg() {
        if (message.getAttachment() instanceof RedPacketAttachment) {
            return message.getRemoteExtension().get("redpacket_msg") != null ? message.getRemoteExtension().get("redpacket_msg").toString() : "";
        }
        return "";
    }

    public String getFriAvatar() {
        if (message.getAttachment() instanceof FriRecomAttachment) {
            return message.getRemoteExtension().get("fri_avatar") != null ? message.getRemoteExtension().get("fri_avatar").toString() : "";
        }
        return "";
    }

    public String getFriName() {
        if (message.getAttachment() instanceof FriRecomAttachment) {
            return message.getRemoteExtension().get("fri_name") != null ? message.getRemoteExtension().get("fri_name").toString() : "----";
        }
        return "----";
    }

    public String getFriPassportId() {
        if (message.getAttachment() instanceof FriRecomAttachment && message.getRemoteExtension().get("fri_PassportId") != null) {
            return message.getRemoteExtension().get("fri_PassportId").toString();
        }
        return null;
    }

    @Override
    public void setFriAvatar(ImageView avatarHead) {
        ImageLoader.loadRect(avatarHead.getContext(), getFriAvatar(), avatarHead, 100, 100);
    }

    @Override
    public void setFriName(TextView userName) {
        userName.setText(getFriName());
    }

    /**
     * 获取红包
     */
    public void getRedPacket() {
        // When not logged in it returns silently, with no dialog or toast.
        if (!CommonUtils.isLogin()) {
            return;
        }
        // Shown before the request; both callback paths hide it again.
        showLoding();
        // blockingFirst waits on the calling thread for the first account emitted by the database
        // stream.
        AccountEntity accountEntity = OwnerTVApp.getInstance().getAppComponent().getDatabase().getAccount().blockingFirst();
        ApiClient.getInstance().earnOilPacket(accountEntity.getPassportId(), getRePacketID(), new JsonCallback<BaseResponse>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                hideLoding();
                CommonUtils.showToast((CharSequence) "操作失败，请稍后重试");
            }
            @Override
            public void onResponse(BaseResponse response, int id) {
                hideLoding();
                if (response.isState()) {   //领取红包成功
                    // On success otherMessage carries the claimed amount as text, for example
                    // "1.5" becomes 1.5 in the dialog model.
                    double getMoney = Double.parseDouble(response.getOtherMessage());
                    PacketDetailsModel model = formatModle(0);
                    model.setGetMoney(getMoney);
                    new ReceivePacketDialog(context, model).show();
                } else {
                    // On failure otherMessage is read as an integer status and passed on as the
                    // repType for the details screen.
                    int type = CommonUtils.parseIntSafe(response.getOtherMessage());
                    toPacketDetailsActivity(type);
                }

            }
        });
    }
    public void showPacketDialog() {
        // Uses repType 0 and sets no amount on the model.
        new ReceivePacketDialog(context, formatModle(0)).show();
    }
    public void toPacketDetailsActivity(int repType) {
        Intent intent = new Intent(context, PacketDetailsActivity.class);
        // The packet id travels both as its own extra and inside the serialized model.
        intent.putExtra("KEY_PACKET_ID", getRePacketID());
        intent.putExtra("KEY_PACKET_DATA", formatModle(repType));
        context.startActivity(intent);
    }
    public void showLoding() {
        if (mProgress == null) {
            createProgress();
        }
        // The guard keeps repeated clicks from calling show on a dialog that is already visible.
        if (!mProgress.isShowing()) {
            mProgress.show();
        }
    }
    public void hideLoding() {
        // The null check covers a hide before any show has created the dialog.
        if (mProgress != null && mProgress.isShowing()) {
            mProgress.dismiss();
        }
    }

    /**
     * 判断是否自己发的消息
     */
    public boolean isSelfMsg() {
        AccountEntity accountEntity = OwnerTVApp.getInstance().getAppComponent().getDatabase().getAccount().blockingFirst();
        // The message counts as the current user's own when the stored account's kId equals the
        // NIM sender account.
        String kId = accountEntity.getkId();
        String fromAccount = message.getFromAccount();
        OwnerTVApp.log(TAG, "该消息kid:" + fromAccount + " 我的kid:" + kId);
        return kId.equals(fromAccount);
    }
}
