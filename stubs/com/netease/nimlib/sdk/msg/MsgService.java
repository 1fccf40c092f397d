// Stand-in for the NetEase IM SDK's MsgService: sends through the in-process IM and reads the logged-in account's sessions.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.NimServer;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.session.IMMessageImpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class MsgService {
    /**
     * The resend flag is ignored here; in the SDK it marks a retry of a message that failed to
     * send.
     */
    public InvocationFuture<Void> sendMessage(IMMessage message, boolean resend) {
        NimServer.Account me = NimServer.me();
        if (me == null) {
            return new InvocationFuture<>(NimServer.NOT_LOGGED_IN, null);
        }
        IMMessageImpl impl = (IMMessageImpl) message;
        impl.fromAccount = me.id;
        return new InvocationFuture<>(NimServer.deliver(impl), null);
    }

    /** The attachment parser every received custom message goes through. */
    public void registerCustomAttachmentParser(MsgAttachmentParser parser) {
        NimServer.setParser(parser);
    }

    /** The session shown on screen: its messages arrive read. A null account: none. */
    public void setChattingAccount(String account, SessionTypeEnum sessionType) {
        NimServer.setChatting(account, sessionType);
    }

    public InvocationFuture<List<RecentContact>> queryRecentContacts() {
        NimServer.Account me = NimServer.me();
        if (me == null) {
            return new InvocationFuture<>(NimServer.NOT_LOGGED_IN, null);
        }
        List<RecentContact> recents = new ArrayList<>();
        for (NimServer.Session session : me.sessions.values()) {
            if (session.recent != null) {
                recents.add(session.recent);
            }
        }
        Collections.sort(recents, new Comparator<RecentContact>() {
            @Override
            public int compare(RecentContact a, RecentContact b) {
                return Long.compare(b.getTime(), a.getTime());
            }
        });
        return new InvocationFuture<>(200, recents);
    }

    public int getTotalUnreadCount() {
        NimServer.Account me = NimServer.me();
        int count = 0;
        for (NimServer.Session session : me == null ? Collections.<NimServer.Session>emptyList() : me.sessions.values()) {
            count += session.recent == null ? 0 : session.recent.getUnreadCount();
        }
        return count;
    }

    public void deleteRecentContact2(String account, SessionTypeEnum sessionType) {
        NimServer.Account me = NimServer.me();
        if (me != null) {
            me.session(account, sessionType).recent = null;
        }
    }

    public void clearChattingHistory(String account, SessionTypeEnum sessionType) {
        NimServer.Account me = NimServer.me();
        if (me != null) {
            me.session(account, sessionType).messages.clear();
        }
    }

    public List<IMMessage> queryMessageListByUuidBlock(List<String> uuids) {
        List<IMMessage> found = new ArrayList<>();
        NimServer.Account me = NimServer.me();
        for (NimServer.Session session : me == null ? Collections.<NimServer.Session>emptyList() : me.sessions.values()) {
            for (IMMessageImpl message : session.messages) {
                if (uuids.contains(message.uuid)) {
                    found.add(message);
                }
            }
        }
        return found;
    }

    /**
     * Up to limit messages of the anchor's session before (QUERY_OLD) or after (QUERY_NEW) the anchor's
     * time; an anchor time of 0 means now. asc orders the result oldest first.
     */
    public InvocationFuture<List<IMMessage>> queryMessageListEx(IMMessage anchor, QueryDirectionEnum direction, int limit, boolean asc) {
        long time = anchor.getTime() == 0 ? Long.MAX_VALUE : anchor.getTime();
        List<IMMessage> result = query(anchor, direction == QueryDirectionEnum.QUERY_OLD ? Long.MIN_VALUE : time,
                direction == QueryDirectionEnum.QUERY_OLD ? time : Long.MAX_VALUE, limit, direction == QueryDirectionEnum.QUERY_OLD);
        if (result != null && !asc) {
            Collections.reverse(result);
        }
        return new InvocationFuture<>(result == null ? NimServer.NOT_LOGGED_IN : 200, result);
    }

    /** Messages of the anchor's session between the anchor's time and toTime, oldest first. */
    public InvocationFuture<List<IMMessage>> queryMessageListExTime(IMMessage anchor, long toTime, QueryDirectionEnum direction, int limit) {
        boolean old = direction == QueryDirectionEnum.QUERY_OLD;
        List<IMMessage> result = query(anchor, old ? toTime : anchor.getTime(), old ? anchor.getTime() : toTime, limit, old);
        return new InvocationFuture<>(result == null ? NimServer.NOT_LOGGED_IN : 200, result);
    }

    /** Messages with from < time < to (to inclusive for newer ones), the newest (latest) or oldest limit of them. */
    private List<IMMessage> query(IMMessage anchor, long from, long to, int limit, boolean latest) {
        NimServer.Account me = NimServer.me();
        if (me == null) {
            return null;
        }
        List<IMMessage> inRange = new ArrayList<>();
        for (IMMessageImpl message : me.session(anchor.getSessionId(), anchor.getSessionType()).messages) {
            if (message.time > from && (message.time < to || !latest && message.time == to)
                    && !message.uuid.equals(anchor.getUuid())) {
                inRange.add(message);
            }
        }
        int size = inRange.size();
        return new ArrayList<>(latest ? inRange.subList(Math.max(0, size - limit), size) : inRange.subList(0, Math.min(limit, size)));
    }
}
