/*
 * Interactive overlay for a live room in window mode: anchor profile, viewer and fan counts,
 * follow and vote buttons, a gift panel, an embedded chat-room message fragment and a nested
 * landscape fragment. onViewCreated registers with EventBus, creates both presenters, binds the
 * layout, reads the current account's passport id and then wires the click listeners. The caller
 * supplies data through setRoom, which registers the NIM chat-room observers and adds the chat
 * fragment, and through setUserInfo, which sets the profile and follow state. Follow results come
 * back as EventBus events, full-screen changes are forwarded to the host activity, and onDestroy
 * undoes the observer and EventBus registrations.
 */
package com.obvonia.ownertv.live.room.window;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.obvonia.lib_data.entity.AccountEntity;
import com.obvonia.lib_data.entity.AnchorEntity;
import com.obvonia.lib_data.entity.CCLREntity;
import com.obvonia.lib_data.entity.GiftEntity;
import com.obvonia.lib_data.entity.UserInfoEntity;
import com.obvonia.lib_data.response.BaseResponse;
import com.obvonia.lib_data.status.ActionBean;
import com.obvonia.lib_data.status.StateBean;
import com.obvonia.lib_data.status.ToggleBean;
import com.obvonia.ownertv.R;
import com.obvonia.ownertv.application.OwnerTVApp;
import com.obvonia.ownertv.databinding.WindowLiveFragmentBinding;
import com.obvonia.ownertv.image.CommonUtils;
import com.obvonia.ownertv.image.IntentNavigator;
import com.obvonia.ownertv.im.chatroom.fragment.ChatRoomMessageFragment;
import com.obvonia.ownertv.im.chatroom.helper.ChatRoomMemberCache;
import com.obvonia.ownertv.im.classify.contacts.UserInfoDialog;
import com.obvonia.ownertv.im.classify.friendcenter.ShareDialog;
import com.obvonia.ownertv.live.GiftRepository;
import com.obvonia.ownertv.live.presenter.FollowPresenter;
import com.obvonia.ownertv.live.model.AnchorProfile;
import com.obvonia.ownertv.live.model.ViewState;
import com.obvonia.ownertv.mine.model.ShareContent;
import com.obvonia.ownertv.mine.packs.RechargeAllActivity;
import com.obvonia.ownertv.net.ApiClient;
import com.obvonia.ownertv.net.JsonCallback;
import com.obvonia.ownertv.ui.fragment.BaseFragment;
import com.obvonia.ownertv.ui.view.GiftView;
import com.netease.nim.uikit.common.ui.dialog.DialogMaker;
import com.netease.nim.uikit.common.util.log.LogUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.ChatRoomServiceObserver;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomKickOutEvent;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomNotificationAttachment;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomStatusChangeData;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.NotificationType;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as both the presenter side and the view side of WindowLiveInteractContract.
 */
public class WindowLiveInteractFragment extends BaseFragment implements WindowLiveInteractContract.Presenter,WindowLiveInteractContract.View2 {

    /**
     * Null until onCreateView; setRoom checks it, but setUserInfo and the listeners assume it is
     * set.
     */
    private WindowLiveFragmentBinding binding;
    /**
     * Created in onViewCreated, so onStart, onResume and onPause, which all call it, run only
     * after it exists.
     */
    WindowLiveInteractPresenter presenter;

    // --------------View-------------
    private final String tag = WindowLiveInteractFragment.class.getSimpleName();
    /**
     * Looked up from the binding root in onCreateView; bindListeners and the full-screen methods
     * use it.
     */
    private GiftView giftView;
    private RelativeLayout barLayout;

    //--------------IM聊天-------------------
    private ChatRoomMessageFragment messageFragment;
    /**
     * Tag under which the landscape child fragment is placed in landscape_frame.
     */
    private final String landscapeFragmentTag = "landscape_fragment_tag";

    // ------------- window mode --------------
    private boolean fullScreen = false;

    /**
     * Null until setRoom; the follow, gift, share and send paths all read it.
     */
    CCLREntity.CCLR liveRoom;
    UserInfoEntity userInfo;

    /**
     * Set from the attend id in setUserInfo and updated by the follow and unfollow event
     * subscribers; it decides whether a follow tap follows or unfollows.
     */
    boolean followed = false;
    private boolean showEnterError = false;

    /**
     * Chat room id copied from liveRoom in setRoom; the status observer ignores other rooms, and
     * the member-count fetches use it.
     */
    private String roomId;

    // --------------网易-------------------
    Observer<List<ChatRoomMessage>> messageObserver = new Observer<List<ChatRoomMessage>>() {
        @Override
        public void onEvent(List<ChatRoomMessage> messages) {
            // Null or empty batches are ignored, and only notification-type messages are acted on;
            // null entries are logged and skipped.
            if (messages != null && !messages.isEmpty()) {
                for (IMMessage msg : messages) {
                    if (msg == null) {
                        LogUtil.e(tag, "receive chat room message null");
                        continue;
                    }

                    if (msg.getMsgType() == MsgTypeEnum.notification) {
                        handleNotificationMessage(msg);
                    }
                }
            }

        }
    };

    private void handleNotificationMessage(IMMessage msg) {
        if (msg.getAttachment() != null) {
            // Assumes every notification attachment is a ChatRoomNotificationAttachment.
            ChatRoomNotificationAttachment attachment = (ChatRoomNotificationAttachment) msg.getAttachment();
            List<String> targets = attachment.getTargets();
            if (targets != null) {
                // Runs once per target, so a notification with three targets starts three
                // room-info fetches; a null or empty target list starts none.
                for (String target : targets) {
                    handleNotificationType(attachment.getType());
                }
            }
        }
    }
    /**
     * The same observer instances are passed whether registering or unregistering, which is why
     * they are fields; setRoom passes true and onDestroy passes false.
     */
    private void observeChatRoom(boolean register) {
        NIMClient.getService(ChatRoomServiceObserver.class).observeReceiveMessage(messageObserver, register);

        NIMClient.getService(ChatRoomServiceObserver.class).observeOnlineStatus(statusObserver, register);

        NIMClient.getService(ChatRoomServiceObserver.class).observeKickOutEvent(kickOutObserver, register);
    }

    /**
     * Both member-enter and member-exit events refresh the online count; the exit case falls
     * through to default, which only breaks, and all other types are ignored.
     */
    private void handleNotificationType(NotificationType type) {
        switch (type) {
            case ChatRoomMemberIn:
                NIMClient.getService(ChatRoomService.class).fetchRoomInfo(roomId)
                        .setCallback(new RequestCallback() {

                            public void handleRoomInfo(ChatRoomInfo roomInfo) {

                                // Both labels get the same online count, so 42 users online shows
                                // "42" in the watch and the fans text.
                                binding.watchNumberText.setText(roomInfo.getOnlineUserCount()+"");
                                binding.fansText.setText(roomInfo.getOnlineUserCount()+"");
                            }

                            @Override
                            public void onSuccess(Object o) {
                                handleRoomInfo((ChatRoomInfo) o);
                            }

                            // Failures and exceptions leave the displayed counts unchanged.
                            @Override
                            public void onFailed(int code) {

                            }

                            @Override
                            public void onException(Throwable throwable) {

                            }
                        });
                break;
            case ChatRoomMemberExit:
                NIMClient.getService(ChatRoomService.class).fetchRoomInfo(roomId)
                        .setCallback(new RequestCallback() {

                            public void handleRoomInfo(ChatRoomInfo roomInfo) {
                                binding.watchNumberText.setText(roomInfo.getOnlineUserCount()+"");
                                binding.fansText.setText(roomInfo.getOnlineUserCount()+"");
                            }

                            @Override
                            public void onSuccess(Object o) {
                                handleRoomInfo((ChatRoomInfo) o);
                            }

                            @Override
                            public void onFailed(int code) {

                            }

                            @Override
                            public void onException(Throwable throwable) {

                            }
                        });
            default:
                break;
        }
    }

    /**
     * 网易监听
     */
    Observer<ChatRoomStatusChangeData> statusObserver = new Observer<ChatRoomStatusChangeData>() {
        @Override
        public void onEvent(ChatRoomStatusChangeData statusChangeData) {
            // Events for other rooms are dropped; before setRoom, roomId is null, so equals is
            // false and every event is ignored.
            if (statusChangeData.roomId.equals(roomId)) {
                if (statusChangeData.status == StatusCode.CONNECTING) {
                    // CONNECTING and LOGINING only change the loading dialog's text; LOGINED does
                    // nothing.
                    DialogMaker.updateLoadingMessage("连接中...");
                } else if (statusChangeData.status == StatusCode.LOGINING) {
                    DialogMaker.updateLoadingMessage("登录中...");
                } else if (statusChangeData.status == StatusCode.LOGINED) {
                } else if (statusChangeData.status == StatusCode.UNLOGIN) {
                    if (showEnterError) {
                        // On UNLOGIN the enter error code is fetched and shown only while
                        // showEnterError is true.
                        int errorCode = NIMClient.getService(ChatRoomService.class).getEnterErrorCode(roomId);
                        Toast.makeText(getActivity(), "getEnterErrorCode=" + errorCode, Toast.LENGTH_LONG).show();
                        LogUtil.d(tag, "chat room enter error code:" + errorCode);
                    }
                } else if (statusChangeData.status == StatusCode.NET_BROKEN) {
                    Toast.makeText(getActivity(), R.string.net_broken, Toast.LENGTH_SHORT).show();
                }

                // Every status of this room is logged, including ones without a branch above.
                LogUtil.i(tag, "chat room online status changed to " + statusChangeData.status.name());
            }
        }
    };
    /**
     * 被踢出聊天室通知
     */
    Observer<ChatRoomKickOutEvent> kickOutObserver = new Observer<ChatRoomKickOutEvent>() {
        @Override
        public void onEvent(ChatRoomKickOutEvent chatRoomKickOutEvent) {
            // The reason is shown and the cached member list is cleared; the fragment and activity
            // stay open.
            Toast.makeText(
                    getActivity(),
                    "被踢出聊天室，原因:" + chatRoomKickOutEvent.getReason(),
                    Toast.LENGTH_SHORT)
                    .show();
            clearRoomCache2();
        }
    };

    /**
     * Built in onViewCreated; the visible follow state is updated by the ActionBean and ToggleBean
     * subscribers, not by the click handlers.
     */
    FollowPresenter followPresenter;
    /**
     * Current account's passport id, read once in onViewCreated and used as the viewer id for
     * follow and gift calls.
     */
    String passportId;
    private GiftRepository giftRepository;

    public WindowLiveInteractFragment() {
    }

    // Click handlers invoked by the click listener classes of this package
    static void onVoteClick(WindowLiveInteractFragment fragment, View view) {
        fragment.onVoteClicked();
    }

    /**
     * closeListener must have been set through setCloseListener before this runs.
     */
    static void onCloseClick(WindowLiveInteractFragment fragment, View view) {
        fragment.closeListener.close();
    }

    /**
     * Same decision as the collectButton listener in bindListeners: toast while the room is
     * loading, unfollow by the stored attend id, otherwise follow from this viewer to the room's
     * anchor.
     */
    static void onFollowClick(WindowLiveInteractFragment fragment, View view) {
        if (fragment.liveRoom == null) {
            fragment.showToast("数据正在加载，请稍后！");
        } else if (fragment.followed) {
            fragment.followPresenter.unfollow(fragment.userInfo.getAttendId());
        } else {
            fragment.followPresenter.follow(fragment.passportId, fragment.liveRoom.getPassPortId());
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void AddonRsult(ActionBean Bean) {
        if (Bean.enabled) {
            showToast("关注成功");
            followed = true;

            userInfo.setAttendId(Bean.getActionCount());
            binding.voteButton.setText("已关注");
            binding.collectButton.setSelected(true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void DelonRsult(ToggleBean Bean) {
        if (Bean.enabled) {
            showToast("取消成功");
            followed = false;
            binding.voteButton.setText("关注");
            binding.collectButton.setSelected(false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void SendGiftonRsult(StateBean Bean) {
    }

    @Override
    public void closeRoom() {
        // Finishes the hosting activity.
        getActivity().finish();
    }


    public interface CloseListener {
        void close();
    }

    WindowLiveInteractFragment.CloseListener closeListener;

    public void setCloseListener(WindowLiveInteractFragment.CloseListener closeListener) {
        this.closeListener = closeListener;
    }

    /**
     * room must be non-null. This may run before the view exists: the counts are written here only
     * if binding is set, and onCreateView writes them otherwise.
     */
    public void setRoom(CCLREntity.CCLR room) {
        liveRoom = room;
        roomId = liveRoom.getChatRoomId();
        // Registers the observers and adds a new chat fragment on every call.
        observeChatRoom(true);
        enterRoom();
        if (binding!=null){
            binding.fansText.setText(room.getFans()+"");
            binding.watchNumberText.setText(room.getWatchNumber()+"");
        }

    }

    /**
     * Unlike setRoom, this has no binding check, so it must run after onCreateView.
     */
    public void setUserInfo(AnchorEntity info) {
        UserInfoEntity user = info.getAnchorInfo();
        userInfo = user;

        // The profile is filled from the nickname, the head path and the profile text, in that
        // order.
        AnchorProfile profile = new AnchorProfile();
        profile.anchorName = user.getNickname();
        profile.title = user.getHeadPath();
        profile.companyName = user.getProfile();

        binding.setAnchorProfile(profile);

        // 关注
        int isattend = Integer.valueOf(user.getAttendId());
        if (isattend > 0) {

            followed = true;
            binding.voteButton.setText("已关注");
            binding.collectButton.setSelected(true);

        } else {
            binding.collectButton.setSelected(false);
            binding.voteButton.setText("关注");
            followed = false;
        }

        // 是否模特
        boolean isMode = user.isModel();
        // The model flag alone decides whether titleText is shown.
        binding.titleText.setVisibility(isMode ? View.VISIBLE : View.GONE);

    }

    @Override
    public void onStartClick(AnchorProfile profile) {

    }

    @Override
    public void onAudienceClick(AnchorProfile profile) {

    }

    public void onProfileClick(AnchorProfile profile) {

    }

    @Override
    public void onToggleSwitch(ViewState state, AnchorProfile profile) {

    }

    @Override
    public void onToggleVideo(ViewState state) {

    }

    @Override
    public void onToggleMic(ViewState state) {

    }

    @Override
    public void onBack() {
    }

    @Override
    public void onSettingsClick(AnchorProfile profile) {
    }



    /*
     * 发送消息
     * 内容
     */
    public void sendMessage(String msg) {
        // liveRoom must be set. If no chat fragment was ever added, the message is not sent; the
        // user is told and the activity is finished.
        ChatRoomMessage muimessage = ChatRoomMessageBuilder.createChatRoomTextMessage(liveRoom.getChatRoomId(), msg);
        OwnerTVApp.log("message---->", muimessage.getContent() + "");
        if (messageFragment == null) {
            showToast("进入直播间失败请重新进入！");
            getActivity().finish();
        } else {
            messageFragment.sendMessage(muimessage);
        }
    }
    public void setGifts(List<GiftEntity.GiftInfoItem> gifts) {
        // Ignored until onCreateView has found the gift view.
        if (giftView != null) {
            giftView.setData(gifts);
        }
    }
    public void sendLocalMessage(String msg) {
        // Does nothing before setRoom; the message is built for roomId and passed to notionfalMsg
        // rather than to sendMessage.
        if (messageFragment != null) {
            ChatRoomMessage textMessage = ChatRoomMessageBuilder.createChatRoomTextMessage(roomId, msg);
            messageFragment.notionfalMsg(textMessage);
        }
    }
    @Override
    public void hideInteractPanel() {
        // Opens the user info dialog for the current userInfo.
        showUserInfo();
    }

    @Override
    public void showMessageBar() {

    }


    @Override
    public void hideMessage() {
        Log.e(tag,"showGift");
        // The gift panel is shown only in full screen; outside it the call has no effect.
        if (fullScreen) {
            showView(giftView);
        }
    }

    @Override
    public void updateDisplay(ViewState state, AnchorProfile profile) {
        Log.e(tag,"doFullScreen");
        // Toggles the mode: false to true shows firstFrame, while true to false hides the gift
        // view and firstFrame. Either way, the host activity is asked to toggle, so it must
        // implement LiveWindowHost or the cast throws.
        fullScreen = !fullScreen;
        if (fullScreen) {
            binding.firstFrame.setVisibility(View.VISIBLE);
        } else {
            hideView(giftView);
            binding.firstFrame.setVisibility(View.GONE);
        }
        ((LiveWindowHost) getActivity()).toggleFullScreen();
    }

    public void exitFullScreen(ViewState state, AnchorProfile profile) {
        Log.e(tag,"exitFullScreen");
        // Unlike updateDisplay this always ends outside full screen, whatever the previous state;
        // the landscape child fragment calls it from updateInteract.
        fullScreen = false;
        hideView(giftView);
        binding.firstFrame.setVisibility(View.GONE);
        ((LiveWindowHost) getActivity()).exitFullScreen();
    }

    @Override
    public void showVideo() {

    }

    public void hideVideo() {

    }

    /**
     * Relies on binding, giftView, followPresenter, passportId and giftRepository, so
     * onViewCreated calls it last.
     */
    public void bindListeners() {
        // Before setRoom runs, liveRoom is null, so a tap shows a toast, as in onFollowClick.
        binding.collectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (liveRoom == null) {
                    showToast("数据正在加载，请稍后！");
                } else if (followed) {
                    followPresenter.unfollow(userInfo.getAttendId());
                } else {
                    followPresenter.follow(passportId, liveRoom.getPassPortId());
                }
            }
        });
        binding.voteButton.setOnClickListener(WindowLiveInteractAudienceClickListener.create(this));
        binding.sendMsgButton.setOnClickListener(WindowLiveInteractSettingsClickListener.create(this));

        giftView.setBtnListener(new GiftView.BtnListener() {
            @Override
            public void onRechargeClick() {
                Log.e(tag, "onRecharge");
                // A recharge tap opens RechargeAllActivity.
                Intent i = new Intent(mContext, RechargeAllActivity.class);
                startActivity(i);
            }

            @Override
            public void onGiftSelected(GiftEntity.GiftInfoItem gift) {

                // The gift goes from the viewer's passport id to the room anchor's passport id,
                // with the fixed string "1" as the last argument; liveRoom must already be set.
                giftRepository.sendGift(passportId
                        , liveRoom.getPassPortId()
                        , gift.getGiftId() + ""
                        , "1");

            }
        });
        binding.titleText.setOnClickListener(WindowLiveInteractExitClickListener.create(this));
    }


    /**
     * Reads the account again with blockingFirst, which blocks the calling thread until the
     * database emits, instead of using the passportId field.
     */
    public void onVoteClicked() {
        OwnerTVApp application = OwnerTVApp.getInstance();
        AccountEntity entity = application.getAppComponent().getDatabase().getAccount().blockingFirst();
        String passportId = entity.getPassportId();
        // An empty passport id stops here with a toast and no network call.
        if (TextUtils.isEmpty(passportId)) {
            CommonUtils.showToast((CharSequence) "用户信息获取失败");
            return;
        }
        ApiClient.getInstance().checkIfVoted(1, passportId, new JsonCallback<BaseResponse>() {
            public void onResponse(BaseResponse response, int position) {
                // A true state means the user may still vote and leads to submitVote; otherwise
                // the user is told they already voted today.
                if (response.isState()) {
                    submitVote();
                } else {
                    CommonUtils.showToast((CharSequence) "您今日已投票");
                }
            }

            @Override
            public void onError(Call call, Exception e, int position) {
                showToast("操作失败，请稍后重试");
            }

        });
    }

    private void showUserInfo() {
        new UserInfoDialog(mContext, userInfo).showDialog();
    }

    /**
     * Requires userInfo from setUserInfo, since the vote target is the anchor's passport id.
     */
    public void submitVote() {
        OwnerTVApp application = OwnerTVApp.getInstance();
        AccountEntity entity = application.getAppComponent().getDatabase().getAccount().blockingFirst();
        String viewerId = entity.getPassportId();
        if (TextUtils.isEmpty(viewerId)) {
            CommonUtils.showToast((CharSequence) "用户信息获取失败");
            return;
        }
        ApiClient.getInstance().vote(1, viewerId, userInfo.getPassportId(), new JsonCallback<BaseResponse>() {
            public void onResponse(BaseResponse response, int position) {
                boolean isSuccess = response.isState();
                String msg = response.getOtherMessage();
                // The fan count is updated whether or not the vote succeeded; a response message
                // of "128" sets the fans to "128", with parseIntSafe handling messages that are
                // not numbers.
                int count = CommonUtils.parseIntSafe(msg);
                userInfo.setFans(count + "");

                if (isSuccess) {
                    CommonUtils
                            .showToast((CharSequence) "投票成功");
                    // The result screen receives userInfo with the count just stored.
                    IntentNavigator
                            .openVoteResult(getActivity(), userInfo);
                } else {
                    CommonUtils
                            .showToast((CharSequence) "投票失败,请稍后重试");
                }
            }

            @Override
            public void onError(Call call, Exception e, int position) {
                showToast("操作失败，请稍后重试");
            }

        });
    }

    /**
     * Requires liveRoom; the dialog shows the room title and image and links to buildShareUrl.
     */
    public void onPlaceholder() {
        ShareDialog dialog = new ShareDialog(mContext);
        String url = buildShareUrl();
        ShareContent content = new ShareContent();
        content.title = liveRoom.getTitle();
        content.titleUrl = "http://a.app.qq.com/o/simple.jsp?pkgname=com.obvonia.ownertv";
        content.imageUrl = liveRoom.getaPath1();
        content.url = url;
        dialog.initData(content);
        dialog.showDialog();
    }

    public String buildShareUrl() {
        // The title is encoded with toUtf8 and the HLS pull path is inserted as it is, so the
        // result is the fixed base, then the pull path, then "?room_name=" and the encoded title.
        String shareName = CommonUtils.toUtf8(liveRoom.getTitle());
        return "http://file1.live-share.example:10086/Home/Live/index?url=" + liveRoom.gethLSPullPath() + "?room_name=" + shareName;
    }

    // --------------IM-------------------
    public void clearRoomCache2() {
        // Drops the cached member list for roomId; the kick-out observer calls it.
        ChatRoomMemberCache.getInstance().clearRoomCache(roomId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the observers registered by setRoom, detaches the presenter, and matches the
        // EventBus registration made in onViewCreated.
        observeChatRoom(false);
        presenter.detach();
        EventBus.getDefault().unregister(this);
    }

    public void initChatRoom() {
        // Called right after addChatFragment adds the fragment; the chat room id comes from
        // liveRoom and the second argument is false.
        if (messageFragment != null) {
            messageFragment.init(liveRoom.getChatRoomId(), false);
            OwnerTVApp.log("WindowLiveInteractFragment----->", "chatRoomMessageFragment==init");
        }
    }

    private void enterRoom() {
        addChatFragment();
        OwnerTVApp.log("WindowLiveInteractFragment----->", "enterRoom");
    }

    private void addChatFragment() {
        // Each call creates a new chat fragment and places it in the fullscreen_chat_room_fragment
        // container before initialising it.
        messageFragment = new ChatRoomMessageFragment(false);
        OwnerTVApp.log("WindowLiveInteractFragment---------------->", "roomid" + liveRoom.getChatRoomId());
        addFragment(R.id.fullscreen_chat_room_fragment, messageFragment);
        initChatRoom();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = WindowLiveFragmentBinding.inflate(inflater, container, false);
        giftView = (GiftView) binding.getRoot().findViewById(R.id.gift_view);

        // Covers a setRoom that ran before the view existed, when its own label update was
        // skipped.
        if (liveRoom!=null){
            binding.fansText.setText(liveRoom.getFans()+"");
            binding.watchNumberText.setText(liveRoom.getWatchNumber()+"");
        }
        return binding.getRoot();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with onStart's reset and onResume's onResume; all three require the presenter
        // created in onViewCreated.
        presenter.release();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.reset();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered here and unregistered in onDestroy.
        EventBus.getDefault().register(this);


        followPresenter = new FollowPresenter(getActivity());
        // The presenter must exist before it is bound as the layout's listener and asked for the
        // room status model.
        presenter = new WindowLiveInteractPresenter();
        presenter.setView(this);
        binding.setListener(presenter);
        binding.setLiveRoomStatus(presenter.createModel());
        // firstFrame holds the full-screen panel and shows only in full screen (updateDisplay).
        binding.executePendingBindings();
        binding.firstFrame.setVisibility(View.GONE);
        // A fresh landscape fragment replaces any existing one each time the view is created.
        replaceFragment(R.id.landscape_frame, new WindowLiveLandscapeInteractFragment(), landscapeFragmentTag);


        barLayout = (RelativeLayout) view.findViewById(R.id.bar);

        OwnerTVApp application = ((OwnerTVApp) getActivity().getApplicationContext());
        // blockingFirst blocks until the account database emits; its passport id is then the
        // viewer id for follow and gift calls.
        AccountEntity entity = application.getAppComponent().getDatabase().getAccount().blockingFirst();
        passportId = entity.getPassportId();

        giftRepository = new GiftRepository(application.getAppComponent());

        // Runs last because the listeners use followPresenter, passportId and giftRepository set
        // above.
        bindListeners();
    }

}
