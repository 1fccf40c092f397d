/*
 * Hosts a one-to-one chat screen on top of the NIM UI kit. It builds the MessageFragment from the
 * launching Intent's extras and keeps the centred title in step with friend, blacklist and
 * user-info changes. It also opens a chat settings screen whose result code decides whether to
 * close the chat, reload it or repaint the background. Observers and the online-state listener are
 * registered in onCreate and removed in onDestroy through the same boolean switches. Tapping a
 * system red packet sends its id to the server, and the reply decides between a receive dialog and
 * the packet details screen; both build their model from the message's remote extension.
 */
package com.obvonia.ownertv.im.friendship;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.obvonia.lib_data.entity.AccountEntity;
import com.obvonia.lib_data.response.BaseResponse;
import com.obvonia.ownertv.R;
import com.obvonia.ownertv.application.OwnerTVApp;
import com.obvonia.ownertv.image.CommonUtils;
import com.obvonia.ownertv.image.ImageLoader;
import com.obvonia.ownertv.im.ChatTools;
import com.obvonia.ownertv.im.config.preference.Preferences;
import com.obvonia.ownertv.net.ApiClient;
import com.obvonia.ownertv.net.JsonCallback;
import com.obvonia.ownertv.packet.PacketDetailsActivity;
import com.obvonia.ownertv.packet.PacketDetailsModel;
import com.obvonia.ownertv.packet.ReceivePacketDialog;
import com.netease.nim.uikit.NimUIKit;
import com.netease.nim.uikit.OnlineStateChangeListener;
import com.netease.nim.uikit.cache.FriendDataCache;
import com.netease.nim.uikit.model.ToolBarOptions;
import com.netease.nim.uikit.session.SessionCustomization;
import com.netease.nim.uikit.session.activity.BaseMessageActivity;
import com.netease.nim.uikit.session.fragment.MessageFragment;
import com.netease.nim.uikit.session.module.list.MessageListPanelEx;
import com.netease.nim.uikit.uinfo.UserInfoHelper;
import com.netease.nim.uikit.uinfo.UserInfoObservable;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.List;
import java.util.Set;

import okhttp3.Call;

public class P2PMessageActivity extends BaseMessageActivity {

    /**
     * Assigned in fragment(); the background, refresh and red-packet methods dereference it, so
     * they need fragment() to have run first.
     */
    MessageFragment fragment;//定义fragment设置聊天背景
    public static final int ACTIVITY_CHAT_SET = 257;//会话设置
    public static final int ACTIVITY_CHAT_FINISH = 258;//销毁会话
    public static final int ACTIVITY_CHAT_BACK = 259;//聊天背景返回来的状态码
    public static final int ACTIVITY_CHAT_CLEAN = 260;//清除聊天返回来的状态码
    public static final int ACTIVITY_CHAT_SET_BG = 261;//设置聊天背景成功后的状态码
    public static final String ACTIVITY_CHAT_BG_PATH = "path";//聊天背景的key

    /**
     * 个人信息联系人信息
     */
    private UserInfoObservable.UserInfoObserver uinfoObserver;
    /**
     * True between onResume and onStop; showCommandMessage drops notifications while it is false,
     * so commands that arrive while the screen is hidden are not shown.
     */
    private boolean isResume = false;

    /**
     * Every friend or blacklist change redraws the title for sessionId whatever accounts are
     * passed, since the list is never checked.
     */
    FriendDataCache.FriendDataChangedObserver friendDataChangedObserver = new FriendDataCache.FriendDataChangedObserver() {
        @Override
        public void onAddedOrUpdatedFriends(List<String> accounts) {
            setTitleCenter(UserInfoHelper.getUserTitleName(sessionId, SessionTypeEnum.P2P));
        }

        @Override
        public void onDeletedFriends(List<String> accounts) {
            setTitleCenter(UserInfoHelper.getUserTitleName(sessionId, SessionTypeEnum.P2P));

        }

        @Override
        public void onAddUserToBlackList(List<String> account) {
            setTitleCenter(UserInfoHelper.getUserTitleName(sessionId, SessionTypeEnum.P2P));

        }

        @Override
        public void onRemoveUserFromBlackList(List<String> account) {
            setTitleCenter(UserInfoHelper.getUserTitleName(sessionId, SessionTypeEnum.P2P));

        }
    };

    /**
     * 好友在线状态改变
     */
    OnlineStateChangeListener onlineStateChangeListener = new OnlineStateChangeListener() {

        @Override
        public void onlineStateChange(Set<String> accounts) {
            // Only reacts when the changed set includes this chat's peer.
            if (accounts.contains(sessionId)) {
                displayOnlineState();
            }

        }
    };

    /**
     * Packs the peer account under "account", which fragment() and the settings screen both read
     * back; anchor is added only when non-null. FLAG_ACTIVITY_SINGLE_TOP reuses an instance
     * already on top of the stack instead of stacking a second one.
     */
    public static void start(Context context, String contactId, SessionCustomization customization, IMMessage anchor) {
        ChatTools.IsdelMsgAtAccount(contactId);
        Intent intent = new Intent();
        intent.putExtra("account", contactId);
        intent.putExtra("customization", customization);
        if (anchor != null) {
            intent.putExtra("anchor", anchor);
        }
        intent.setClass(context, P2PMessageActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.nim_message_activity;
    }

    @Override
    protected void onResume() {
        super.onResume();
        isResume = true;
    }

    @Override
    protected MessageFragment fragment() {

        // 聊天对象的 ID，如果是单聊，为用户帐号，如果是群聊，为群组 ID
        Bundle arguments = getIntent().getExtras();
        // The launching extras become the fragment arguments, with the session type fixed to P2P.
        arguments.putSerializable("type", SessionTypeEnum.P2P);
        fragment = new MessageFragment();
        fragment.setArguments(arguments);
        fragment.setContainerId(R.id.message_fragment_container);
        return fragment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only results from the settings screen are handled. ACTIVITY_CHAT_FINISH closes the chat,
        // ACTIVITY_CHAT_CLEAN reloads the message list and then reapplies the background, and any
        // other code, including ACTIVITY_CHAT_SET_BG or a cancel, just reapplies the background.
        // The base handler still runs for every request.
        switch (requestCode) {
            case ACTIVITY_CHAT_SET:
                 if (resultCode == ACTIVITY_CHAT_FINISH) {//销毁会话
                    finish();
                } else if (resultCode == ACTIVITY_CHAT_CLEAN) {//清除历史记录
                    fragment.refreshMessageList();//清除
                    seChatBg();
                } else if (resultCode == ACTIVITY_CHAT_SET_BG) {//设置聊天背景
                    seChatBg();
                } else {
                    seChatBg();
                }
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onStop() {
        super.onStop();
        isResume = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes exactly what onCreate registered, by passing false to the same helpers.
        registerObservers(false);
        registerOnlineStateChangeListener(false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Title and settings click are set up first, then the observers and online listener are
        // registered.
        requestBuddyInfo();
        registerObservers(true);
        registerOnlineStateChangeListener(true);
    }

    @Override
    protected void initToolBar() {
        ToolBarOptions options = new ToolBarOptions();
        setToolBar(R.id.toolbar, options);
    }

    private void registerOnlineStateChangeListener(boolean register) {
        // When the kit has online state disabled, neither add nor remove happens, so registration
        // and removal stay symmetric.
        if (!NimUIKit.enableOnlineState()) {
            return;
        }
        if (register) {
            NimUIKit.addOnlineStateChangeListeners(onlineStateChangeListener);
        } else {
            NimUIKit.removeOnlineStateChangeListeners(onlineStateChangeListener);
        }
    }

    private void displayOnlineState() {
        if (!NimUIKit.enableOnlineState()) {
            return;
        }
    }

    /**
     * 命令消息接收观察者
     */
    Observer<CustomNotification> commandObserver = new Observer<CustomNotification>() {
        @Override
        public void onEvent(CustomNotification message) {
            // Drops notifications for other sessions or non-P2P types; sessionId is the receiver
            // of equals, so a message with a null session id is dropped as well.
            if (!sessionId.equals(message.getSessionId()) || message.getSessionType() != SessionTypeEnum.P2P) {
                return;
            }
            showCommandMessage(message);
        }
    };

    protected void showCommandMessage(CustomNotification message) {
        if (!isResume) {
            return;
        }

        // A content whose "id" is 1 is not shown; a missing id reads as 0 through getIntValue and
        // is toasted. Content that fails to parse throws and is dropped without a toast.
        String content = message.getContent();
        try {
            JSONObject json = JSON.parseObject(content);
            int id = json.getIntValue("id");
            if (id != 1) {
                Toast.makeText(this, "command: " + content, Toast.LENGTH_SHORT).show();
            }
        } catch (Exception ignored) {

        }
    }

    private void registerObservers(boolean register) {
        if (register) {
            registerUserInfoObserver();
        } else {
            unregisterUserInfoObserver();
        }
        // The SDK observer and the friend cache both take the boolean directly, so one call
        // registers or unregisters all three observers together.
        NIMClient.getService(MsgServiceObserve.class).observeCustomNotification(commandObserver, register);
        FriendDataCache.getInstance().registerFriendDataChangedObserver(friendDataChangedObserver, register);
    }

    /**
     * 注册/注销同云信个人信息有关的观察者
     */
    private void registerUserInfoObserver() {
        // Created once and reused, so unregistering removes the same instance that was registered.
        if (uinfoObserver == null) {
            uinfoObserver = new UserInfoObservable.UserInfoObserver() {
                @Override
                public void onUserInfoChanged(List<String> accounts) {
                    // Only a change to this chat's peer reruns requestBuddyInfo, which rewrites
                    // the title and rebinds the settings click.
                    if (accounts.contains(sessionId)) {
                        requestBuddyInfo();
                    }
                }
            };
        }
        UserInfoHelper.registerObserver(uinfoObserver);
    }

    private void unregisterUserInfoObserver() {
        if (uinfoObserver != null) {
            UserInfoHelper.unregisterObserver(uinfoObserver);
        }
    }


    /**
     * 设置标题及会话设置入口
     */
    private void requestBuddyInfo() {
        setTitleCenter(UserInfoHelper.getUserTitleName(sessionId, SessionTypeEnum.P2P));
        // Clears the activity title; the visible name lives in the R.id.title view set just above.
        setTitle("");
        findView(R.id.iv_chat_right_image).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens settings for a result under ACTIVITY_CHAT_SET, forwarding the account
                // extra read from the launching Intent.
                startActivityForResult(new Intent(P2PMessageActivity.this, ActivityChatSet.class).putExtra("account", getIntent().getStringExtra("account")), ACTIVITY_CHAT_SET);
            }
        });
    }

    public void setTitleCenter(String titleCenter) {
        ((TextView) findView(R.id.title)).setText(titleCenter);
    }

    /**
     * 领取系统红包
     */
    public void getRedPacket(final IMMessage message) {
        // Without a network the method returns before any server call.
        if (!CommonUtils.checkNetwork()) {
            return;
        }
        // The id is concatenated with "", so a missing redpacket_id is sent as the string "null".
        ApiClient.getInstance().earnRebate(message.getRemoteExtension().get("redpacket_id") + "", new JsonCallback<BaseResponse>() {

            @Override
            public void onError(Call call, Exception e, int i) {
                toast("操作失败，请稍后重试");
            }

            @Override
            public void onResponse(BaseResponse response, int i) {
                // On success otherMessage carries the amount as a decimal string, e.g. "1.25"
                // parses to 1.25, which is shown in a receive dialog with type 0. Otherwise the
                // status code picks the path: 2 also parses an amount and opens details with it, 3
                // and 4 open details with 0, and any other code does nothing.
                if(response.isState()) {
                    double getMoney=Double.parseDouble(response.getOtherMessage());
                    PacketDetailsModel modle=formatModle(0,message,getMoney);
                    modle.setGetMoney(getMoney);
                    new ReceivePacketDialog(P2PMessageActivity.this,modle,true).show();
                }else {
                    int repType = CommonUtils.parseIntSafe(response.getStatusCode());
                    if (repType == 2) {
                        double getMoney=Double.parseDouble(response.getOtherMessage());
                        toPacketDetailsActivity(repType,message,getMoney);
                    }else if (repType == 3) {
                        toPacketDetailsActivity(repType,message,0);
                    }else if (repType == 4) {
                        toPacketDetailsActivity(repType,message,0);
                    }
                }
            }
        });
    }
    /**
     * 转为个人红包定义实体类
     */
    public PacketDetailsModel formatModle(int repType,IMMessage message,double money){
        // Each field is read from the remote extension and stringified, so absent keys become
        // "null"; repType and money are stored as given.
        PacketDetailsModel modle = new PacketDetailsModel();
        modle.setId(message.getRemoteExtension().get("redpacket_id") + "");
        modle.setContent(message.getRemoteExtension().get("redpacket_msg") + "");
        modle.setPublisher(message.getRemoteExtension().get("redpacket_name") + "");
        modle.setAvatar(message.getRemoteExtension().get("redpacket_avatar") + "");
        modle.setGetMoney(money);
        modle.setRepType(repType);
        return modle;
    }
    /**
     * 跳转到详情页面
     */
    public void toPacketDetailsActivity(int repType,IMMessage message,double money){
        // The packet id travels both on its own and inside the model, and the screen is told the
        // packet is a system one.
        Intent packetDetails = new Intent(P2PMessageActivity.this, PacketDetailsActivity.class);
        packetDetails.putExtra("KEY_PACKET_ID", message.getRemoteExtension().get("redpacket_id") + "");
        packetDetails.putExtra("KEY_PACKET_DATA", formatModle(repType,message,money));
        packetDetails.putExtra("KEY_PACKET_IS_SYSTEM", true);
        startActivity(packetDetails);
    }
    /**
     * 设置聊天背景
     */
    private void seChatBg() {
        // Preference keys are the prefix plus sessionId, e.g. "chat_bg_on" with session "abc"
        // gives "chat_bg_onabc". When the flag is off, the background view is hidden. When it is
        // on, the stored image is loaded at screen width and at screen height minus the y320
        // dimension.
        if (!Preferences.getBoolean("chat_bg_on" + sessionId)) {
            fragment.getMsgBkImageView().setVisibility(View.GONE);
        } else {
            fragment.getMsgBkImageView().setVisibility(View.VISIBLE);
            ImageLoader.loadRect(this, Preferences.getString("chat_bg" + sessionId), fragment.getMsgBkImageView(), OwnerTVApp.getScreenSize().getWidth(), (int) (OwnerTVApp.getScreenSize().getHeight() - getResources().getDimension(R.dimen.y320)));
        }
    }

    @Override
    public void setMessageBg() {
        // Only when the flag is on does the task get posted 50 ms later. It re-reads the stored
        // path when it runs and calls seChatBg only if that path is non-null and non-empty, so a
        // change during the delay is honoured.
        if(Preferences.getBoolean("chat_bg_on" + sessionId)) {
            getHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if(Preferences.getString("chat_bg" + sessionId) != null && !"".equals(Preferences.getString("chat_bg" + sessionId))) {
                        seChatBg();
                    }
                }
            }, 50);
        }
    }

    @Override
    public void setRedPacketClickLister() {
        // Routes taps on system red packets in the message list to getRedPacket.
        fragment.setSysRedPacketClickLister(new MessageListPanelEx.SysRedPacketClickCallBack() {
            @Override
            public void onSysTemRedPacketClick(final IMMessage message) {
                getRedPacket(message);
            }
        });//设置系统红包点击后的回调
    }

    public boolean isSelfMsg(IMMessage message) {
        // Reads the stored account from the app database, blocking until the first value arrives,
        // and compares its kId with the sender; kId is the receiver of equals, so a null sender
        // gives false.
        return OwnerTVApp.getInstance().getAppComponent().getDatabase().getAccount().blockingFirst().getkId().equals(message.getFromAccount());
    }
}
