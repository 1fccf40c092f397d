/*
 * Presenter that loads the NIM recent-contact list, turns it into ClassifyMessageModel rows and
 * hands them to the view. initialize creates items and starts getMsgData. That asynchronous query
 * stores its result in loadedRecents, and UpDataMsg then moves it into items, sorts it, rebuilds
 * MsgData with pinned chats first and calls renderList. For team sessions a second asynchronous
 * lookup scans unread messages for @-mentions; on a hit it flags the row and re-renders the same
 * MsgData list. setView must run before any result arrives, because both paths call
 * mView.renderList without a null check.
 */
package com.obvonia.ownertv.im.classify.messsage;

import com.obvonia.commonsdk.uiframework.contract.Marker;
import com.obvonia.ownertv.application.OwnerTVApp;
import com.obvonia.ownertv.im.ChatTools;
import com.obvonia.ownertv.im.config.preference.Preferences;
import com.obvonia.ownertv.im.model.ClassifyMessageModel;
import com.netease.nim.uikit.recent.AitHelper;
import com.netease.nim.uikit.recent.RecentContactsCallback;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class MessagePresenter implements MessageContract.Presenter {
    /**
     * Bit mask on RecentContact.getTag that marks a contact as sticky; the comparator tests only
     * this lowest bit.
     */
    public static final long RECENT_TAG_STICKY = 1;

    private MessageContract.View mView;

    private List<RecentContact> items;
    List<ClassifyMessageModel> MsgData;
    private List<RecentContact> loadedRecents;
    private RecentContactsCallback callback;

    public MessagePresenter() {

        MsgData = new ArrayList<>();
    }

    public void resume() {

    }

    public void pause() {

    }

    /**
     * Sorts sticky contacts before non-sticky ones, then newer before older by getTime. Example:
     * r1 with tag 3 (3 & 1 = 1) against r2 with tag 0 gives delta 1, so r1 comes first. Two
     * non-sticky contacts at times 500 and 800 give delta -300, which returns 1, so the 800
     * contact comes first.
     */
    private static Comparator<RecentContact> comp = new Comparator<RecentContact>() {

        @Override
        public int compare(RecentContact r1, RecentContact r2) {
            long time1 = r1.getTag() & RECENT_TAG_STICKY;
            long time2 = r2.getTag() & RECENT_TAG_STICKY;
            long delta = time1 - time2;
            if (delta == 0) {
                delta = r1.getTime() - r2.getTime();
                // The long difference is reduced to -1, 0 or 1 instead of being cast to int, so
                // large time gaps cannot overflow the int result.
                return delta == 0 ? 0 : (delta > 0 ? -1 : 1);
            } else {
                return delta > 0 ? -1 : 1;
            }
        }
    };


    public void start() {

    }

    public void destroy() {

    }

    @Override
    public void loadMoreData() {

    }

    /**
     * ***************************** 排序 ***********************************
     */

    private void sortRecentContacts(List<RecentContact> list) {
        if (list.size() == 0) {
            return;
        }
        Collections.sort(list, comp);
    }


    /**
     * ***************************** 最近联系人接口 ***********************************
     */

    private void onRecentContactsLoaded() {
        // items is rebuilt from scratch, so initialize must already have created it. If
        // loadedRecents is null, items stays empty and an empty list is rendered. loadedRecents is
        // nulled after the copy so each query result is used only once.
        items.clear();
        if (loadedRecents != null) {
            items.addAll(loadedRecents);
            loadedRecents = null;
        }

        // Sorts items in place before any rows are built, so MsgData follows the
        // sticky-then-newest order.
        refreshMessages(true);

        if (callback != null) {
            callback.onRecentContactsLoaded();
        }

        if (MsgData != null) {
            MsgData.clear();
        }
        // Next insertion index for pinned chats. It grows by one for each pinned row, so pinned
        // rows keep their sorted order at the front.
        int top = 0;


        for (int i = 0; i < items.size(); i++) {
            ClassifyMessageModel model;
            RecentContact rc = items.get(i);
            // Row type 1 is used for P2P and every session type other than team; type 2 is used
            // for teams.
            if (rc.getSessionType() == SessionTypeEnum.P2P) {
                model = new ClassifyMessageModel(1);
            } else if (items.get(i).getSessionType() == SessionTypeEnum.Team) {
                OwnerTVApp.log("getUnreadCount:---->", "getUnreadCount:" + rc.getUnreadCount());
                // A team with no unread messages has its stored @ mark cleared, so the
                // hasAitExtention call below reads the cleared state.
                if (rc.getUnreadCount() < 1) {
                    AitHelper.clearRecentContactAited(rc);
                }
                model = new ClassifyMessageModel(2);
                model.setIs_ait(AitHelper.hasAitExtention(rc));
                // Starts an asynchronous @ scan that may later set is_ait on this model and
                // re-render the list.
                updateOfflineContactAited(rc, model);

            } else {
                model = new ClassifyMessageModel(1);

            }
            model.setMsgStatus(rc.getMsgStatus());
            model.setContactId(rc.getContactId());
            model.setFromAccount(rc.getFromAccount());
            String fromNick = ChatTools.getIMNickName(rc.getContactId(), rc.getSessionType());
            model.setFromNick(fromNick);
            model.setMessage(rc.getContent());
            model.setTime(rc.getTime());
            model.setIcon(ChatTools.getIMAvatar(rc.getContactId()));
            model.setUnreadCount(rc.getUnreadCount());
            model.setMsgAttachment(rc.getAttachment());
            // Contacts for which ChatTools.IsdelMsgAtAccount returns true get no row at all.
            if (!ChatTools.IsdelMsgAtAccount(rc.getContactId())) {
                // 置顶的会话排在最前面
                if (Preferences.getBoolean(Preferences.KEY_USER_CHAT_TOP + rc.getContactId())) {
                    // Example: sorted items A (pinned), B, C (pinned) put A at 0, append B, then
                    // insert C at index 1, which yields A, C, B.
                    MsgData.add(top, model);
                    top++;
                } else {
                    MsgData.add(model);

                }

            }

        }
        mView.renderList(MsgData);
    }

    /**
     * ******************************** 数据 *************************************
     */

    private void refreshMessages(boolean unreadChanged) {
        sortRecentContacts(items);
        // Only when unreadChanged is true is the total unread count read from MsgService and
        // passed on, and only if a callback has been set.
        if (unreadChanged) {

            int unreadNum = NIMClient.getService(MsgService.class).getTotalUnreadCount();
            if (callback != null) {
                callback.onUnreadCountChange(unreadNum);
            }


        }


    }

    /**
     * 更新群@我讯息
     *
     * @param r 消息
     */
    private void updateOfflineContactAited(RecentContact r) {
        // Only team sessions with at least one unread message are scanned; no other session needs
        // an @ check.
        if (r == null || r.getSessionType() != SessionTypeEnum.Team || r.getUnreadCount() <= 0) {
            return;
        }

        List<String> uuids = new ArrayList<>(1);
        uuids.add(r.getRecentMessageId());
        // Blocking lookup of the latest message by its uuid. That message serves as the anchor for
        // the history query.
        List<IMMessage> messageList = NIMClient.getService(MsgService.class).queryMessageListByUuidBlock(uuids);
        if (null == messageList || messageList.size() < 1) {
            return;
        }
        final IMMessage anchor = messageList.get(0);

        // Asks for unread-1 older messages, so that together with the anchor added at index 0 the
        // scan covers up to the unread count. Example: 3 unread fetches 2 older messages plus the
        // anchor.
        NIMClient.getService(MsgService.class).queryMessageListEx(anchor,
                QueryDirectionEnum.QUERY_OLD, r.getUnreadCount() - 1, false).setCallback(new RequestCallbackWrapper<List<IMMessage>>() {
            @Override
            public void onResult(int code, List<IMMessage> result, Throwable exception) {
                // Any non-200 code or a null list leaves the contact's @ state unchanged.
                if (code != 200 || result == null) {
                    return;
                }
                result.add(0, anchor);

                // The set is created lazily, so setRecentContactAited runs only when at least one
                // @ message was found.
                Set<IMMessage> aitMsgs = null;
                for (IMMessage msg : result) {
                    if (AitHelper.isAitMessage(msg)) {
                        if (aitMsgs == null) {
                            aitMsgs = new HashSet<>();
                        }
                        aitMsgs.add(msg);
                    }
                }

                if (aitMsgs != null) {
                    AitHelper.setRecentContactAited(r, aitMsgs);
                }
            }
        });
    }

    /**
     * Runs the same scan as the single-argument form. On a hit it also flags the row model and
     * re-renders the whole MsgData list so the @ marker appears.
     */
    private void updateOfflineContactAited(final RecentContact r, final ClassifyMessageModel model) {
        if (r == null || r.getSessionType() != SessionTypeEnum.Team || r.getUnreadCount() <= 0) {
            return;
        }

        List<String> uuids = new ArrayList<>(1);
        uuids.add(r.getRecentMessageId());
        List<IMMessage> messageList = NIMClient.getService(MsgService.class).queryMessageListByUuidBlock(uuids);
        if (null == messageList || messageList.size() < 1) {
            return;
        }
        final IMMessage anchor = messageList.get(0);

        NIMClient.getService(MsgService.class).queryMessageListEx(anchor,
                QueryDirectionEnum.QUERY_OLD, r.getUnreadCount() - 1, false).setCallback(new RequestCallbackWrapper<List<IMMessage>>() {
            @Override
            public void onResult(int code, List<IMMessage> result, Throwable exception) {
                if (code != 200 || result == null) {
                    return;
                }
                result.add(0, anchor);

                Set<IMMessage> aitMsgs = null;
                for (IMMessage msg : result) {
                    if (AitHelper.isAitMessage(msg)) {
                        if (aitMsgs == null) {
                            aitMsgs = new HashSet<>();
                        }
                        aitMsgs.add(msg);
                    }
                }

                if (aitMsgs != null) {
                    AitHelper.setRecentContactAited(r, aitMsgs);
                    model.setIs_ait(true);
                    mView.renderList(MsgData);
                }


            }
        });
    }

    /**
     * **************************** 获取消息数据 *****************************************
     */
    public void getMsgData() {

        /**
         * 获取所有最近联系人
         */
        NIMClient.getService(MsgService.class).queryRecentContacts()
                .setCallback(new RequestCallbackWrapper<List<RecentContact>>() {
                    @Override
                    public void onResult(int code, List<RecentContact> recents, Throwable e) {
                        if (code != 200 || recents == null) {
                            return;
                        }

                        // Kept until onRecentContactsLoaded copies it into items and clears it.
                        loadedRecents = recents;

                        // Each team contact gets an @ scan that updates only the contact, not any
                        // row model.
                        for (RecentContact r : loadedRecents) {
                            if (r.getSessionType() == SessionTypeEnum.Team) {
                                updateOfflineContactAited(r);
                            }
                        }


                        UpDataMsg();
                        msgLoaded = true;
                    }
                });
    }

    /**
     * ****************************** 更新最近联系人 **************************************
     */
    public void UpDataMsg() {
        onRecentContactsLoaded();
    }

    @Override
    public void initialize() {
        // items must exist before getMsgData runs, because its callback clears and refills the
        // list.
        items = new ArrayList<>();
        getMsgData();
    }


    private boolean msgLoaded = false;


    /**
     * Casts the marker, so a Marker that is not a MessageContract.View throws ClassCastException.
     */
    public void setView(Marker marker) {
        setView((MessageContract.View) marker);
    }

    public void setView(MessageContract.View view) {
        mView = view;
    }
}
