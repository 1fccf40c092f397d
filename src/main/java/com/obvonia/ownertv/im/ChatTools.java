/*
 * Static helpers over the NIM SDK and its UI kit: IM start-up and login, logout, friend and
 * blacklist requests, team nicknames, reading and updating user info, clearing chat history, and
 * listeners that turn SDK events into Handler messages or callbacks. Request methods return at
 * once and report through a passed callback, or not at all where the callback body is empty. Three
 * static maps keep the observer last registered for each handler or callback, so a later call with
 * the same key unregisters the earlier observer first. Timed history clearing keeps its on flag,
 * interval and next clean time in Preferences under keys ending in the session account.
 */
package com.obvonia.ownertv.im;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;

import com.obvonia.ownertv.application.OwnerTVApp;
import com.obvonia.ownertv.im.chatroom.helper.ChatRoomHelper;
import com.obvonia.ownertv.im.config.preference.Preferences;
import com.obvonia.ownertv.im.session.DemoCache;
import com.obvonia.ownertv.im.session.SessionHelper;
import com.obvonia.ownertv.im.session.extension.ShockAttachment;
import com.netease.nim.uikit.LoginSyncDataStatusObserver;
import com.netease.nim.uikit.NimUIKit;
import com.netease.nim.uikit.cache.NimUserInfoCache;
import com.netease.nim.uikit.uinfo.UserInfoHelper;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.friend.constant.VerifyType;
import com.netease.nimlib.sdk.friend.model.AddFriendData;
import com.netease.nimlib.sdk.friend.model.AddFriendNotify;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.SystemMessageObserver;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SystemMessageType;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.SystemMessage;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.UserServiceObserve;
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 聊天功能借口
 */

public class ChatTools {
    /**
     * Readies the IM at start-up: the kit, the app's custom messages, and, while the app's account
     * is logged in, the IM login saved by the last one (the SDK's auto-login).
     */
    public static void init(Context context) {
        NimUIKit.init(context);
        SessionHelper.init();
        // Auto-login needs the saved IM account, the saved token, and the app database reporting a
        // login; if any of these is missing, no IM login is started here.
        String account = Preferences.getUserAccount();
        if (account != null && Preferences.getUserToken() != null
                && OwnerTVApp.getInstance().getAppComponent().getDatabase().isLoggedIn()) {
            // The cache gets the lowercased account, while the SDK login below uses the account as
            // stored.
            DemoCache.setAccount(account.toLowerCase());
            // No callback is set, so the result of this login can only be seen through
            // online-status observers such as those from imLoginOutLister.
            NIMClient.getService(AuthService.class).login(new LoginInfo(account, Preferences.getUserToken()));
        }
    }

    /**
     * Adds account to the blacklist; the callback's onSuccess carries no value.
     */
    public static void AddBlack(String account, final AddOrDelFriendCallBack addOrDelFriendCallBack) {
        NIMClient.getService(FriendService.class).addToBlackList(account).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                addOrDelFriendCallBack.onSuccess();
            }

            @Override
            public void onFailed(int i) {
                addOrDelFriendCallBack.onFailed(i);
            }

            @Override
            public void onException(Throwable throwable) {
                addOrDelFriendCallBack.onException(throwable);
            }
        });
    }

    /**
     * Runs a timed clear of a P2P session when it is due: returns false if the chat_time_on flag
     * is off or the next clean time is still ahead; otherwise it clears the history, sets the next
     * clean time to now plus the saved interval and returns true. Example: with an interval of
     * 3600000 ms, a check that finds the time passed clears now and schedules the next clear an
     * hour later.
     */
    public static boolean IsdelMsgAtAccount(String accout) {
        if (!Preferences.getBoolean("chat_time_on" + accout)) return false;
        if (Preferences.getLong("clean_time" + accout) < System.currentTimeMillis()) {
            delMsgAtAccount(accout);
            Preferences.saveLong("clean_time" + accout, System.currentTimeMillis() + Preferences.getLong("chat_time_space" + accout));

            return true;
        }
        return false;
    }

    /**
     * Same schedule and same Preferences keys as IsdelMsgAtAccount, but clears a team session, so
     * a P2P and a team session with the same id share one schedule.
     */
    public static boolean IsdelTeamMsgAtAccount(String accout) {
        if (!Preferences.getBoolean("chat_time_on" + accout))
            return false;
        if (Preferences.getLong("clean_time" + accout) < System.currentTimeMillis()) {
            delTeamMsgAtAccount(accout);
            Preferences.saveLong("clean_time" + accout, System.currentTimeMillis() + Preferences.getLong("chat_time_space" + accout));

            return true;
        }
        return false;
    }

    /**
     * Maps each handler to its user-info observer so a later call can unregister it.
     */
    private static final Map<Handler, Observer<List<NimUserInfo>>> userInfoObservers = new HashMap<>();

    /**
     * The observer is kept per handler, so calling this with false unregisters the one made by an
     * earlier call for that handler. Updated accounts are sent to the handler as an ArrayList under
     * "data" after 500 ms.
     */
    public static void RegUserInfoUpdataObserve(boolean registerOrUnregister, final Handler handler) {
        // Removing before registering means a repeat call with true for the same handler replaces
        // the observer rather than adding a second one.
        Observer<List<NimUserInfo>> oldObserver = userInfoObservers.remove(handler);
        if (oldObserver != null) {
            NIMClient.getService(UserServiceObserve.class).observeUserInfoUpdate(oldObserver, false);
        }
        if (!registerOrUnregister) {
            return;
        }
        Observer<List<NimUserInfo>> userInfoUpdateObserver = new Observer<List<NimUserInfo>>() {
            @Override
            public void onEvent(List<NimUserInfo> nimUserInfos) {
                if (handler != null) {
                    // Only the account ids are passed on, in the order the SDK lists them, not the
                    // updated info itself.
                    ArrayList<String> accout = new ArrayList<>();

                    for (int i = 0; i < nimUserInfos.size(); i++) {
                        accout.add(nimUserInfos.get(i).getAccount());
                    }
                    Message msg = new Message();
                    Bundle d = new Bundle();
                    d.putSerializable("data", accout);
                    msg.setData(d);
                    // The message has what 0 and is delivered 500 ms after the update event.
                    handler.sendMessageDelayed(msg, 500);
                }
            }
        };
        NIMClient.getService(UserServiceObserve.class)
                .observeUserInfoUpdate(userInfoUpdateObserver, registerOrUnregister);
        // Stored after registering, so the next call for this handler finds it.
        userInfoObservers.put(handler, userInfoUpdateObserver);


    }

    public static void RemoveBlack(String account, final AddOrDelFriendCallBack addOrDelFriendCallBack) {
        NIMClient.getService(FriendService.class).removeFromBlackList(account).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                addOrDelFriendCallBack.onSuccess();
            }

            @Override
            public void onFailed(int i) {
                addOrDelFriendCallBack.onFailed(i);
            }

            @Override
            public void onException(Throwable throwable) {
                addOrDelFriendCallBack.onException(throwable);
            }
        });
    }

    /**
     * Fetches remote user info for one fixed account and ignores the result.
     */
    public static void TestUpdataUserInfo() {
        UpDataIMNetInfo("czlsl1");

    }

    /**
     * Refreshes remote user info for every account on the local friend list.
     */
    public static void UpDataFriInfo() {
        UpDataIMNetInfo(getFriList());
    }

    /**
     * Both overloads ask NimUserInfoCache to fetch from the server, with callbacks that do
     * nothing, so the caller learns neither the result nor any error.
     */
    public static void UpDataIMNetInfo(String sus) {
        NimUserInfoCache.getInstance().getUserInfoFromRemote(sus, new RequestCallback<NimUserInfo>() {

            @Override
            public void onSuccess(NimUserInfo nimUserInfo) {

            }

            @Override
            public void onFailed(int i) {

            }

            @Override
            public void onException(Throwable throwable) {

            }
        });
    }

    public static void UpDataIMNetInfo(List<String> sus) {
        NimUserInfoCache.getInstance().getUserInfoFromRemote(sus, new RequestCallback<List<NimUserInfo>>() {
            @Override
            public void onSuccess(List<NimUserInfo> userinfos) {
                //成功

            }

            @Override
            public void onFailed(int i) {
                // 失败
            }

            @Override
            public void onException(Throwable exception) {
                // 错误
            }
        });
    }

    /**
     * Accepts or rejects a friend request from account; no callback is set, so the outcome is not
     * reported.
     */
    public static void ackFriReq(String account, boolean isAgree) {
        NIMClient.getService(FriendService.class).ackAddFriendRequest(account, isAgree);
    }

    /**
     * Sends a verification request rather than adding directly; the callback reports on sending
     * the request, and the other side's answer arrives later as a system message, which
     * newFriReqMsgLister maps to RECV_AGREE_ADD_FRIEND or RECV_REJECT_ADD_FRIEND.
     */
    public static void addFriend(String account, String addMessage, final AddOrDelFriendCallBack addFriendCallBack) {
        VerifyType verifyType = VerifyType.VERIFY_REQUEST; // 发起好友验证请求
        NIMClient.getService(FriendService.class).addFriend(new AddFriendData(account, verifyType, addMessage))
                .setCallback(new RequestCallback<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                        addFriendCallBack.onSuccess();
                    }

                    @Override
                    public void onFailed(int i) {
                        addFriendCallBack.onFailed(i);
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        // 错误
                        addFriendCallBack.onException(throwable);
                    }
                });
    }

    /**
     * Deletes account from the friend list and reports through the same callback type as
     * addFriend.
     */
    public static void delFriend(String account, final AddOrDelFriendCallBack addOrDelFriendCallBack) {
        NIMClient.getService(FriendService.class).deleteFriend(account)
                .setCallback(new RequestCallback<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                        addOrDelFriendCallBack.onSuccess();
                    }

                    @Override
                    public void onFailed(int i) {
                        addOrDelFriendCallBack.onFailed(i);
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        addOrDelFriendCallBack.onException(throwable);
                    }
                });
    }

    /**
     * 清理个人会话缓存
     */
    public static void delMsgAtAccount(String account) {
        NIMClient.getService(MsgService.class).clearChattingHistory(account, SessionTypeEnum.P2P);
    }

    /**
     * Builds an empty P2P message stamped timeSpan ms in the past as the anchor and queries from
     * it toward now with no count limit; on success each message's content is logged, and failures
     * are ignored. Example: a timeSpan of 3600000 covers the last hour.
     */
    public static void delMsgAtTime(String account, long timeSpan) {
        IMMessage anchor = MessageBuilder.createEmptyMessage(account, SessionTypeEnum.P2P,
                System.currentTimeMillis() - timeSpan);
        NIMClient.getService(MsgService.class)
                .queryMessageListExTime(anchor, System.currentTimeMillis(),
                        QueryDirectionEnum.QUERY_NEW,
                        Integer.MAX_VALUE)
                .setCallback(new RequestCallback<List<IMMessage>>() {
                    @Override
                    public void onSuccess(List<IMMessage> imMessages) {

                        for (int i = 0; i < imMessages.size(); i++) {
                            OwnerTVApp.log("imMessages------>", imMessages.get(i).getContent());
                        }
                    }

                    @Override
                    public void onFailed(int i) {

                    }

                    @Override
                    public void onException(Throwable throwable) {

                    }
                });

    }

    /**
     * 清理群聊天缓存
     */
    public static void delTeamMsgAtAccount(String account) {
        NIMClient.getService(MsgService.class).clearChattingHistory(account, SessionTypeEnum.Team);
    }

    /**
     * Starts an SDK login with the given account and token and hands the caller's callback to the
     * SDK; unlike init, it does not touch Preferences or DemoCache.
     */
    public static void doLogin(String account, String token, RequestCallback<LoginInfo> callback) {
        // 登录
        LoginInfo info = new LoginInfo(account, token);
        NIMClient.getService(AuthService.class).login(info)
                .setCallback(callback);
    }

    /**
     * Sets the logged-in user's own nickname in team tid.
     */
    public static void editTeamMyNick(String tid, String nick, RequestCallback callback) {
        NIMClient.getService(TeamService.class).updateMyTeamNick(tid, nick)
                .setCallback(callback);

    }

    /**
     * Writes a one-entry map into the user's own member extension for team tid, with nick as the
     * key and account as the value.
     */
    public static void editTeamMyNick(String tid, String account, String nick, RequestCallback callback) {
        Map<String, Object> mapNike = new HashMap<>();
        mapNike.put(nick, account);
        NIMClient.getService(TeamService.class).updateMyMemberExtension(tid, mapNike)
                .setCallback(callback);
    }

    public static List<String> getFriList() {
        return NIMClient.getService(FriendService.class).getFriendAccounts();
    }

    /**
     * Any exception from the lookup, such as one raised by calling getAvatar on null user info, is
     * swallowed, and a null avatar becomes "", so this never returns null.
     */
    public static String getIMAvatar(String account) {
        String ava = null;
        try {
            ava = NimUIKit.getUserInfoProvider().getUserInfo(account).getAvatar();


        } catch (Exception e) {
        }


        return ava == null ? "" : ava;
    }

    /**
     * Delegates to the kit's UserInfoHelper, passing the session type along with the account.
     */
    public static String getIMNickName(String account, SessionTypeEnum sessionTypeEnum) {
        return UserInfoHelper.getUserTitleName(account, sessionTypeEnum);
    }

    /**
     * The SDK may have no local record for this account; then the returned info is left empty.
     */
    public static IMLocalUserInfo getLocalUserInfo(String account) {
        NimUserInfo info = NIMClient.getService(UserService.class).getUserInfo(account);
        IMLocalUserInfo localUserInfo = new IMLocalUserInfo();
        if (info != null) {
            localUserInfo.setNickname(info.getName());
            localUserInfo.setAvatar(info.getAvatar());
        }
        return localUserInfo;
    }

    /**
     * Maps each login-status callback to its observer so imLoginOutLister can unregister it.
     */
    private static final Map<CallBackLoginStute, Observer<StatusCode>> statusObservers = new HashMap<>();

    /**
     * The observer is kept per callback, so passing false removes the one registered earlier for
     * it. Statuses that will not auto-login take priority over NET_BROKEN.
     */
    public static void imLoginOutLister(final CallBackLoginStute callBackLoginStute, boolean on) {
        Observer<StatusCode> oldObserver = statusObservers.remove(callBackLoginStute);
        if (oldObserver != null) {
            NIMClient.getService(AuthServiceObserver.class).observeOnlineStatus(oldObserver, false);
        }
        if (!on) {
            return;
        }
        Observer<StatusCode> statusObserver = new Observer<StatusCode>() {
            @Override
            public void onEvent(StatusCode statusCode) {
                if (statusCode.wontAutoLogin()) {
                    callBackLoginStute.wontAutoLogin();
                } else if (statusCode == StatusCode.NET_BROKEN) {
                    // Reached only for NET_BROKEN; any other status that still allows auto-login
                    // is dropped.
                    callBackLoginStute.netbroken();
                }
            }
        };
        NIMClient.getService(AuthServiceObserver.class).observeOnlineStatus(statusObserver, on);
        statusObservers.put(callBackLoginStute, statusObserver);
    }

    /**
     * Only AddFriend system messages that carry an attachment are forwarded, mapped one-to-one
     * onto FriReqKind; other events are ignored. Returns the observer registered, to unregister it by.
     */
    public static Observer<SystemMessage> newFriReqMsgLister(final FriReqListerCallBack friReqListerCallBack, boolean on) {
        Observer<SystemMessage> systemMessageObserver = new Observer<SystemMessage>() {
            @Override
            public void onEvent(SystemMessage systemMessage) {
                if (systemMessage.getType() == SystemMessageType.AddFriend) {
                    // The cast relies on AddFriend system messages carrying an AddFriendNotify; a
                    // null attachment is skipped.
                    AddFriendNotify attachData = (AddFriendNotify) systemMessage.getAttachObject();
                    if (attachData != null) {
                        // 针对不同的事件做处理
                        if (attachData.getEvent() == AddFriendNotify.Event.RECV_ADD_FRIEND_DIRECT) {
                            friReqListerCallBack.callBack(FriReqKind.RECV_ADD_FRIEND_DIRECT, attachData);
                            // 对方直接添加你为好友
                        } else if (attachData.getEvent() == AddFriendNotify.Event.RECV_AGREE_ADD_FRIEND) {
                            friReqListerCallBack.callBack(FriReqKind.RECV_AGREE_ADD_FRIEND, attachData);
                            // 对方通过了你的好友验证请求
                        } else if (attachData.getEvent() == AddFriendNotify.Event.RECV_REJECT_ADD_FRIEND) {
                            // 对方拒绝了你的好友验证请求
                            friReqListerCallBack.callBack(FriReqKind.RECV_REJECT_ADD_FRIEND, attachData);
                        } else if (attachData.getEvent() == AddFriendNotify.Event.RECV_ADD_FRIEND_VERIFY_REQUEST) {
                            friReqListerCallBack.callBack(FriReqKind.RECV_ADD_FRIEND_VERIFY_REQUEST, attachData);
                            // 对方请求添加好友，一般场景会弹出同意/拒绝对话框，然后调用接口
                        }
                    }
                }
            }
        };
        // The observer is not kept in a map and each call builds a new one, so unregistering needs
        // the instance returned by the registering call.
        NIMClient.getService(SystemMessageObserver.class).observeReceiveSystemMsg(systemMessageObserver, on);
        return systemMessageObserver;
    }

    /**
     * Maps each handler to its incoming-message observer so a later call can unregister it.
     */
    private static final Map<Handler, Observer<List<IMMessage>>> messageObservers = new HashMap<>();

    public static void newMsgLister(final Handler msghandler, boolean on) {
        Observer<List<IMMessage>> oldObserver = messageObservers.remove(msghandler);
        if (oldObserver != null) {
            NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(oldObserver, false);
        }
        if (!on) {
            return;
        }
        Observer<List<IMMessage>> incomingMessageObserver =
                new Observer<List<IMMessage>>() {
                    @Override
                    public void onEvent(List<IMMessage> messages) {
                        // Only the last message of a batch decides whether a team notification is
                        // raised, and only when that session's chat_unnotice flag is off; the
                        // batch is assumed to be non-empty.
                        if (messages.get(messages.size() - 1).getSessionType() == SessionTypeEnum.Team) {
                            if (!Preferences.getBoolean("chat_unnotice" + messages.get(messages.size() - 1).getSessionId())) {
                                OwnerTVApp.log("---->", "messages:" + messages.get(messages.size() - 1).getSessionId());
                                OwnerTVApp.getInstance().notifyTeamMessage();
                            }
                        }
                        // Logs the first message of the batch, while every other check reads the
                        // last one.
                        OwnerTVApp.log("--------->", "UpDataUI:" + messages.get(0).getContent());
                        if (messages.get(messages.size() - 1).getAttachment() instanceof ShockAttachment) {
                            // Vibrates when the last message carries a ShockAttachment; the
                            // pattern is a 300 ms wait, 400 ms on, 200 ms off and 600 ms on, and
                            // -1 plays it only once.
                            Vibrator vibrator = (Vibrator) OwnerTVApp.getInstance().getSystemService(Context.VIBRATOR_SERVICE);
                            vibrator.vibrate(new long[]{300, 400, 200, 600}, -1);
                        }
                        // Each batch, team or not, ends with an empty message with what 0 sent to
                        // the handler after 500 ms.
                        msghandler.sendEmptyMessageDelayed(0, 500);
                    }
                };
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(incomingMessageObserver, on);
        messageObservers.put(msghandler, incomingMessageObserver);
    }

    /**
     * Clears the kit's and the app's caches and resets the login sync state, then logs out of the
     * SDK.
     */
    public static void onLogout() {
        // 清理缓存&注销监听
        NimUIKit.clearCache();
        ChatRoomHelper.logout();
        DemoCache.clear();
        LoginSyncDataStatusObserver.getInstance().reset();

        NIMClient.getService(AuthService.class).logout();
    }

    /**
     * Sends imagePath unchanged as the new avatar field; the result code is only logged.
     */
    public static void upDataUserAvatar(final String imagePath) {
        Map<UserInfoFieldEnum, Object> fields = new HashMap<>(1);
        fields.put(UserInfoFieldEnum.AVATAR, imagePath);
        NIMClient.getService(UserService.class).updateUserInfo(fields).setCallback(new RequestCallbackWrapper<Void>() {
            @Override
            public void onResult(int i, Void aVoid, Throwable throwable) {
                OwnerTVApp.log("------->", "更新用户资料状态：" + i);
            }
        });
    }

    /**
     * Sends the new nickname as the Name field; the result code is only logged together with the
     * nickname.
     */
    public static void upDataUserNick(final String nickname) {
        Map<UserInfoFieldEnum, Object> fields = new HashMap<>(1);
        fields.put(UserInfoFieldEnum.Name, nickname);
        NIMClient.getService(UserService.class).updateUserInfo(fields).setCallback(new RequestCallbackWrapper<Void>() {
            @Override
            public void onResult(int i, Void aVoid, Throwable throwable) {
                OwnerTVApp.log("------->", "更新用户资料状态：昵称为：" + nickname + "状态为：" + i);
            }
        });
    }

    /**
     * Holds the two fields that getLocalUserInfo copies; both stay null when the SDK has no
     * record.
     */
    public static class IMLocalUserInfo {
        private String nickname;
        private String avatar;

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }
    }

    /**
     * One constant for each AddFriendNotify event that newFriReqMsgLister forwards.
     */
    public enum FriReqKind {
        RECV_ADD_FRIEND_DIRECT,
        RECV_AGREE_ADD_FRIEND,
        RECV_REJECT_ADD_FRIEND,
        RECV_ADD_FRIEND_VERIFY_REQUEST
    }

    /**
     * Result sink shared by the friend and blacklist requests; onSuccess carries no data.
     */
    public interface AddOrDelFriendCallBack {
        public void onSuccess();

        public void onFailed(int code);

        public void onException(Throwable exception);
    }

    /**
     * Receives the mapped kind together with the original notification it came from.
     */
    public interface FriReqListerCallBack {
        public void callBack(FriReqKind friReqKind, AddFriendNotify addFriendNotify);
    }

    /**
     * Driven by imLoginOutLister: wontAutoLogin is called for statuses where
     * StatusCode.wontAutoLogin is true, and netbroken for NET_BROKEN.
     */
    public interface CallBackLoginStute {
        public void wontAutoLogin();

        public void netbroken();
    }
}
