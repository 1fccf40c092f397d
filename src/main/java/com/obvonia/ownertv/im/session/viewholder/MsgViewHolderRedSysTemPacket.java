/*
 * Shows system red packet, user red packet, shock and friend recommendation messages as text in
 * one view holder, and handles taps on its red packet and recommendation areas. Display text and
 * type come from the attachment's own getters, while packet and friend fields are read from the
 * message's remote extension map. A packet tap picks a claim path: system packets go to
 * earnRebate, and other packets go to earnOilPacket, except a P2P packet sent by the current
 * account, which opens the details screen directly. Each claim shows a shared loading dialog and
 * hides it in both callbacks, then shows a receive dialog on success or routes the failure code to
 * the details screen.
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
import com.obvonia.ownertv.im.friendship.UserInfoActivity;
import com.obvonia.ownertv.im.session.extension.FriRecomAttachment;
import com.obvonia.ownertv.im.session.extension.RedPacketAttachment;
import com.obvonia.ownertv.im.session.extension.RedSysTemPacketAttachment;
import com.obvonia.ownertv.im.session.extension.ShockAttachment;
import com.obvonia.ownertv.image.CommonUtils;
import com.obvonia.ownertv.image.ImageLoader;
import com.obvonia.ownertv.net.ApiClient;
import com.obvonia.ownertv.net.JsonCallback;
import com.obvonia.ownertv.packet.PacketDetailsActivity;
import com.obvonia.ownertv.packet.PacketDetailsModel;
import com.obvonia.ownertv.packet.ReceivePacketDialog;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.session.viewholder.MsgViewHolderText;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import okhttp3.Call;

public class MsgViewHolderRedSysTemPacket extends MsgViewHolderText {

    /**
     * Log tag passed to OwnerTVApp.log by onClick and isSelfMsg.
     */
    private static final String TAG = MsgViewHolderRedSysTemPacket.class.getSimpleName();
    /**
     * Null until the first claim; then showLoding creates it once and reuses it for every later
     * claim from this holder.
     */
    private LoadingDialog mProgress = null;

    public MsgViewHolderRedSysTemPacket(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected String getDisplayText() {
        // Attachment types are tested in a fixed order, and any other attachment gives an empty
        // string, so such a message shows no text.
        return message.getAttachment() instanceof RedSysTemPacketAttachment ?
                ((RedSysTemPacketAttachment) message.getAttachment()).getContent() :
                message.getAttachment() instanceof RedPacketAttachment ?
                        ((RedPacketAttachment) message.getAttachment()).getContent() :
                        message.getAttachment() instanceof ShockAttachment ?
                                ((ShockAttachment) message.getAttachment()).getContent() :
                                message.getAttachment() instanceof FriRecomAttachment ?
                                        ((FriRecomAttachment) message.getAttachment()).getContent() : "";
    }

    /**
     * 设置友荐信息
     */
    @Override
    public void setFriAvatar(ImageView iv) {
        // For messages that are not recommendations, getFriAvatar returns an empty string, so the
        // loader gets an empty URL.
        ImageLoader.loadRect(iv.getContext(), getFriAvatar(), iv, 100, 100);
    }

    @Override
    public void setFriName(TextView textView) {
        // Shows the placeholder "----" when the message is not a recommendation or the fri_name
        // key is missing.
        String friName = getFriName();
        textView.setText(friName);
    }

    public String getFriAvatar() {
        // The && short-circuits, so the remote extension is only read for recommendation messages,
        // and for those it must be non-null.
        return message.getAttachment() instanceof FriRecomAttachment && message.getRemoteExtension().get("fri_avatar") != null ?
                message.getRemoteExtension().get("fri_avatar").toString() : "";
    }

    public String getFriName() {
        return message.getAttachment() instanceof FriRecomAttachment && message.getRemoteExtension().get("fri_name") != null ?
                message.getRemoteExtension().get("fri_name").toString() : "----";
    }

    public String getFriPassportId() {
        // Returns null rather than an empty string; onClick treats null as the cue to show the
        // error toast instead of opening the profile.
        return message.getAttachment() instanceof FriRecomAttachment && message.getRemoteExtension().get("fri_PassportId") != null ?
                message.getRemoteExtension().get("fri_PassportId").toString() : null;
    }


    /**
     * 红包信息
     */

    @Override
    public String getRePacketID() {
        // System and user packets read the same redpacket_id key. Any other attachment gives ""
        // without touching the extension, as does a missing key: a shock message gives "".
        return message.getAttachment() instanceof RedSysTemPacketAttachment ?
                message.getRemoteExtension().get("redpacket_id") != null ?
                        message.getRemoteExtension().get("redpacket_id").toString() : ""
                : message.getAttachment() instanceof RedPacketAttachment ?
                message.getRemoteExtension().get("redpacket_id") != null ?
                        message.getRemoteExtension().get("redpacket_id").toString() : "" : "";
    }

    @Override
    public String getRePacketName() {
        // Same branching as getRePacketID, using the redpacket_name key.
        return message.getAttachment() instanceof RedSysTemPacketAttachment ?
                message.getRemoteExtension().get("redpacket_name") != null ?
                        message.getRemoteExtension().get("redpacket_name").toString() : ""
                : message.getAttachment() instanceof RedPacketAttachment ?
                message.getRemoteExtension().get("redpacket_name") != null ?
                        message.getRemoteExtension().get("redpacket_name").toString() : "" : "";
    }

    @Override
    public String getRePacketAvatar() {
        // Same branching as getRePacketID, using the redpacket_avatar key.
        return message.getAttachment() instanceof RedSysTemPacketAttachment ?
                message.getRemoteExtension().get("redpacket_avatar") != null ?
                        message.getRemoteExtension().get("redpacket_avatar").toString() : ""
                : message.getAttachment() instanceof RedPacketAttachment ?
                message.getRemoteExtension().get("redpacket_avatar") != null ?
                        message.getRemoteExtension().get("redpacket_avatar").toString() : "" : "";
    }

    @Override
    public String getRePacketContent() {
        // Reads redpacket_msg, the same key as getRedPactetMsg, so the two methods always return
        // equal values.
        return message.getAttachment() instanceof RedSysTemPacketAttachment ?
                message.getRemoteExtension().get("redpacket_msg") != null ?
                        message.getRemoteExtension().get("redpacket_msg").toString() : ""
                : message.getAttachment() instanceof RedPacketAttachment ?
                message.getRemoteExtension().get("redpacket_msg") != null ?
                        message.getRemoteExtension().get("redpacket_msg").toString() : "" : "";
    }

    @Override
    public String getRedPactetMsg() {
        return message.getAttachment() instanceof RedSysTemPacketAttachment ?
                message.getRemoteExtension().get("redpacket_msg") != null ?
                        message.getRemoteExtension().get("redpacket_msg").toString() : ""
                : message.getAttachment() instanceof RedPacketAttachment ?
                message.getRemoteExtension().get("redpacket_msg") != null ?
                        message.getRemoteExtension().get("redpacket_msg").toString() : "" : "";
    }

    @Override
    public int getType() {
        // Returns 0 when the attachment is none of the four known types.
        return message.getAttachment() instanceof RedSysTemPacketAttachment ?
                ((RedSysTemPacketAttachment) message.getAttachment()).getType() :
                message.getAttachment() instanceof RedPacketAttachment ?
                        ((RedPacketAttachment) message.getAttachment()).getType() :
                        message.getAttachment() instanceof ShockAttachment ?
                                ((ShockAttachment) message.getAttachment()).getType() :
                                message.getAttachment() instanceof FriRecomAttachment ?
                                        ((FriRecomAttachment) message.getAttachment()).getType():0;
    }

    @Override
    public void onClick(View v) {
        // Two clickable regions are handled: the packet area starts a claim, and the
        // recommendation area opens a profile.
        if (v.getId() == R.id.rl_message_item_redpacket) {
            // System packets always claim through getRedPacket, whatever the session type.
            if (message.getAttachment() instanceof RedSysTemPacketAttachment) {
                // 如果是系统红包
                getRedPacket();
            } else {
                // 常规发送的用户红包
                if (message.getSessionType() == SessionTypeEnum.P2P) {
                    // A P2P packet sent by the current account opens the details screen with flag
                    // 4 and makes no network call.
                    if (isSelfMsg()) {
                        // 自己发给自己
                        toPacketDetailsActivity(4);
                    } else {
                        // 别人发给自己
                        getRedPacket1();
                    }
                } else {
                    // 群聊红包
                    getRedPacket1();
                }
            }

            // The claim request is asynchronous, so this log line runs before any response
            // arrives.
            OwnerTVApp.log(TAG,
                    "红包信息:"
                            + getRePacketID() + " "
                            + getRePacketContent() + " "
                            + getRePacketName() + " "
                            + getRePacketAvatar());
        } else if (v.getId() == R.id.rl_message_item_intro) {
            // 将他人展示

            String passportId = getFriPassportId();
            // Null means the message is not a recommendation or has no fri_PassportId key.
            if (passportId == null){
                Toast.makeText(v.getContext(),"个人信息异常！",Toast.LENGTH_SHORT).show();
            }else {

                Intent intent = new Intent(v.getContext(), UserInfoActivity.class);
                // The id is passed to the profile screen under the same key name the extension
                // uses.
                intent.putExtra("fri_PassportId",passportId);
                v.getContext().startActivity(intent);
            }
        }
    }

    // ################################################################
    // ##################### 【红包抢】需要的操作 #######################
    // ################################################################

    /**
     * 展示加载框
     */
    public void showLoding(){
        // Created on first use, because the holder's context is needed for the dialog.
        if (mProgress == null) {
            createProgress();
        }
        // The guard keeps a second tap during a pending request from calling show on a dialog that
        // is already visible.
        if (!mProgress.isShowing())
            mProgress.show();
    }

    protected void createProgress() {
        // Cancelable, so the user can dismiss it; the request keeps running, and hideLoding then
        // finds it not showing and does nothing.
        mProgress = new LoadingDialog(context,R.style.CustomDialog);
        mProgress.setCancelable(true);
    }

    /**
     * 隐藏加载框
     */
    public void hideLoding(){
        // Does nothing if the dialog was never created or is already gone, so both callbacks can
        // call it unconditionally.
        if (mProgress != null && mProgress.isShowing()) {
            mProgress.dismiss();
        }
    }
    /**
     * 是否是自己发的消息
     */
    public boolean isSelfMsg() {
        // blockingFirst waits for the first account emitted by the database; its kId is compared
        // with the sender's account id.
        AccountEntity userInfo = OwnerTVApp.getInstance().getAppComponent().getDatabase().getAccount().blockingFirst();
        String kid = userInfo.getkId();
        String otherKid = message.getFromAccount();
        OwnerTVApp.log(TAG,"该消息kid:"+otherKid+" 我的kid:"+kid);
        return kid.equals(otherKid);
    }

    /**
     * 红包抢
     */
    public void getRedPacket() {
        // With no network, this method shows no dialog and sends no request.
        if (CommonUtils.checkNetwork()) {
            showLoding();
            AccountEntity user = OwnerTVApp.getInstance().getAppComponent().getDatabase().getAccount().blockingFirst();
            String userPassportId = user.getPassportId();
            if (CommonUtils.checkNetwork()) {
                // The rebate endpoint takes only the packet id; the passport id read above is not
                // sent.
                ApiClient.getInstance().earnRebate(getRePacketID(),new JsonCallback<BaseResponse>() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        hideLoding();
                        CommonUtils.showToast((CharSequence) "操作失败，请稍后重试");
                    }

                    @Override
                    public void onResponse(BaseResponse response, int i) {
                        hideLoding();
                        if (response.isState()) {
                            // 领取成功
                            double yuan = Double.parseDouble(response.getOtherMessage());
                            PacketDetailsModel model = formatModle(0, yuan);
                            model.setGetMoney(yuan);
                            // Built with the three-argument constructor passing true, unlike the
                            // two-argument form that getRedPacket1 uses.
                            ReceivePacketDialog dialog = new ReceivePacketDialog(context,model, true);
                            dialog.show();
                        } else {
                            // 领取失败
                            int flag = CommonUtils.parseIntSafe(response.getStatusCode());
                            // Code 2 carries the amount already claimed in otherMessage; codes 3
                            // and 4 pass 0. For any other code the loading dialog closes and
                            // nothing else is shown.
                            if (flag == 2) {
                                // 已领取
                                double yuan = Double.parseDouble(response.getOtherMessage());
                                toPacketDetailsActivity(flag, yuan);
                            } else if (flag == 3) {
                                // 被抢完呜呜呜
                                toPacketDetailsActivity(flag,0);
                            } else if (flag == 4){
                                // 系统红包不能点击这个
                                toPacketDetailsActivity(flag,0);
                            }
                        }
                    }
                });
            }
        }
    }

    public void getRedPacket1() {
        if (CommonUtils.checkNetwork()) {
            showLoding();
            AccountEntity user = OwnerTVApp.getInstance().getAppComponent().getDatabase().getAccount().blockingFirst();
            String userPassportId = user.getPassportId();

            // Sends the current account's passport id together with the packet id from the
            // extension.
            ApiClient.getInstance().earnOilPacket(userPassportId, getRePacketID(), new JsonCallback<BaseResponse>() {
                @Override
                public void onError(Call call, Exception e, int i) {
                    hideLoding();
                    CommonUtils.showToast((CharSequence) "操作失败，请稍后重试");
                }

                @Override
                public void onResponse(BaseResponse response, int i) {
                    hideLoding();
                    if (response.isState()) {
                        // 领取成功
                        double yuan = Double.parseDouble(response.getOtherMessage());
                        PacketDetailsModel model = formatModle(0);
                        model.setGetMoney(yuan);
                        ReceivePacketDialog dialog = new ReceivePacketDialog(context,model);
                        dialog.show();
                    } else {
                        // 领取失败
                        int flag = CommonUtils.parseIntSafe(response.getOtherMessage());
                        toPacketDetailsActivity(flag);
                    }
                }
            });
        }
    }

    /**
     * Used for user packets: it sets no system marker, and its model carries no amount.
     */
    public void toPacketDetailsActivity(int flag) {
        Intent intent = new Intent(context, PacketDetailsActivity.class);
        intent.putExtra("KEY_PACKET_ID", getRePacketID());
        intent.putExtra("KEY_PACKET_DATA",formatModle(flag));
        context.startActivity(intent);
    }

    public void toPacketDetailsActivity(int flag,double money) {
        Intent intent = new Intent(context, PacketDetailsActivity.class);
        intent.putExtra("KEY_PACKET_ID", getRePacketID());
        intent.putExtra("KEY_PACKET_DATA",formatModle(flag,money));
        // Only getRedPacket calls this two-argument form, so the system marker is always true
        // here.
        intent.putExtra("KEY_PACKET_IS_SYSTEM",true);
        context.startActivity(intent);
    }

    /**
     * Rebuilds the model from the remote extension on every call, so it reflects the holder's
     * current message.
     */
    public PacketDetailsModel formatModle(int flag ){
        PacketDetailsModel model = new PacketDetailsModel();
        model.setId(getRePacketID());
        model.setContent(getRePacketContent());
        model.setPublisher(getRePacketName());
        model.setAvatar(getRePacketAvatar());
        model.setRepType(flag);
        return model;
    }

    public PacketDetailsModel formatModle(int flag,double money){
        PacketDetailsModel model = new PacketDetailsModel();
        model.setId(getRePacketID());
        model.setContent(getRePacketContent());
        model.setPublisher(getRePacketName());
        model.setAvatar(getRePacketAvatar());
        model.setGetMoney(money);
        model.setRepType(flag);
        return model;
    }
}
