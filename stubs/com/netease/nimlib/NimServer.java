// Stand-in for NetEase's IM servers: accounts, friends, teams, chat rooms, sessions and messages kept in this process (no network).
package com.netease.nimlib;

import android.os.Handler;
import android.os.Looper;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomNotificationAttachment;
import com.netease.nimlib.sdk.friend.model.AddFriendNotify;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.NotificationType;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SystemMessageType;
import com.netease.nimlib.sdk.msg.model.SystemMessage;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.netease.nimlib.session.IMMessageImpl;
import com.netease.nimlib.session.RecentContactImpl;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class NimServer {
    /** Code of a call that needs a logged-in account when none is. */
    public static final int NOT_LOGGED_IN = 1000;
    // observer kinds
    public static final String STATUS = "status", USER_INFO = "userInfo", SYSTEM_MESSAGE = "systemMessage",
            RECEIVE = "receive", MSG_STATUS = "msgStatus", CUSTOM_NOTIFICATION = "customNotification",
            FRIEND_ADDED = "friendAdded", FRIEND_DELETED = "friendDeleted", BLACK_ADDED = "blackAdded",
            BLACK_REMOVED = "blackRemoved", ROOM_MESSAGE = "roomMessage", ROOM_STATUS = "roomStatus",
            ROOM_KICK_OUT = "roomKickOut";

    public static class Account {
        public final String id;
        public final String token;
        public final NimUserInfo info;
        public final Set<String> friends = new LinkedHashSet<>();
        public final Set<String> black = new LinkedHashSet<>();
        public final Set<String> muted = new HashSet<>();
        /** Accounts whose add-friend request waits for this account's answer. */
        public final Set<String> requests = new LinkedHashSet<>();
        public final Map<String, Session> sessions = new LinkedHashMap<>();
        /** System messages that came while this account was not logged in with an observer listening. */
        final List<SystemMessage> offlineSystemMessages = new ArrayList<>();

        Account(String id, String token, NimUserInfo info) {
            this.id = id;
            this.token = token;
            this.info = info;
        }

        public Session session(String sessionId, SessionTypeEnum type) {
            String key = type + "/" + sessionId;
            Session session = sessions.get(key);
            if (session == null) {
                session = new Session();
                sessions.put(key, session);
            }
            return session;
        }
    }

    public static class Session {
        public final List<IMMessageImpl> messages = new ArrayList<>();
        public RecentContactImpl recent;
    }

    public static class Room {
        public final Set<String> online = new LinkedHashSet<>();
        public final List<IMMessageImpl> messages = new ArrayList<>();
    }

    private static final Map<String, Account> accounts = new HashMap<>();
    private static final Map<String, Team> teams = new LinkedHashMap<>();
    private static final Map<String, Room> rooms = new HashMap<>();
    private static final Map<String, List<Observer<?>>> observers = new HashMap<>();
    private static String current;
    private static String chatting;
    private static MsgAttachmentParser parser;
    private static long lastTime;

    private NimServer() {
    }

    // ---- what the app's own server does through NetEase's server API

    /** Registers an IM account (the app's server does this for each user; the app logs in with it). */
    public static synchronized Account createAccount(String id, String token, String name, String avatar) {
        // An id that is already registered gets a new Account in its place, with no friends, black
        // list or sessions, while NetEase's server API refuses to create an accid that already
        // exists.
        Account account = new Account(id, token, new NimUserInfo(id, name, avatar));
        accounts.put(id, account);
        return account;
    }

    public static synchronized void makeFriends(String a, String b) {
        Account first = accounts.get(a);
        Account second = accounts.get(b);
        if (first == null || second == null) {
            return;
        }
        first.friends.add(b);
        second.friends.add(a);
        if (a.equals(current) || b.equals(current)) {
            fire(FRIEND_ADDED, Collections.singletonList(a.equals(current) ? b : a));
        }
    }

    public static synchronized Team createTeam(String tid, String owner, String name, String introduce, Collection<String> members) {
        Team team = new Team(tid, name, introduce, owner);
        team.members.add(owner);
        for (String member : members) {
            if (accounts.containsKey(member)) {
                team.members.add(member);
            }
        }
        teams.put(tid, team);
        return team;
    }

    public static synchronized String newTeamId() {
        // Ids follow the team count, so after two teams the next one is "100003", and they start
        // over after reset; on NetEase's servers the tid of a new team is assigned by the server.
        return String.valueOf(100000 + teams.size() + 1);
    }

    public static synchronized Team team(String tid) {
        return teams.get(tid);
    }

    /** Forgets every account, team, room and login (a fresh server). */
    public static synchronized void reset() {
        accounts.clear();
        teams.clear();
        rooms.clear();
        current = null;
        chatting = null;
    }

    // ---- accounts and login

    public static synchronized Account account(String id) {
        return id == null ? null : accounts.get(id);
    }

    /** The logged-in account, or null. */
    public static synchronized Account me() {
        return account(current);
    }

    public static synchronized void login(String id) {
        if (current != null && !current.equals(id)) {
            for (Map.Entry<String, Room> room : rooms.entrySet()) {
                if (room.getValue().online.contains(current)) {
                    exitRoom(room.getKey());
                }
            }
        }
        // No token is checked here, the id need not be registered (me() then gives null), and no
        // STATUS event is fired; a real IM login checks the token and reports each status change
        // to online-status observers.
        current = id;
        chatting = null;
        flushSystemMessages();
    }

    public static synchronized void setChatting(String sessionId, SessionTypeEnum type) {
        Account me = me();
        chatting = sessionId == null ? null : type + "/" + sessionId;
        if (me != null && chatting != null && me.sessions.containsKey(chatting)) {
            RecentContactImpl recent = me.sessions.get(chatting).recent;
            if (recent != null) {
                recent.unreadCount = 0;
            }
        }
    }

    public static synchronized void setParser(MsgAttachmentParser attachmentParser) {
        parser = attachmentParser;
    }

    /** An add-friend system message to account to: told at once, or when it next logs in and listens. */
    public static synchronized void sendAddFriendNotify(String from, String to, AddFriendNotify.Event event, String msg) {
        Account target = accounts.get(to);
        if (target != null) {
            target.offlineSystemMessages.add(new SystemMessage(SystemMessageType.AddFriend, from, msg, new AddFriendNotify(from, event, msg)));
            flushSystemMessages();
        }
    }

    private static void flushSystemMessages() {
        Account me = me();
        List<Observer<?>> listening = observers.get(SYSTEM_MESSAGE);
        if (me != null && listening != null && !listening.isEmpty()) {
            for (SystemMessage message : me.offlineSystemMessages) {
                fire(SYSTEM_MESSAGE, message);
            }
            me.offlineSystemMessages.clear();
        }
    }

    // ---- messages

    /**
     * Sends a P2P or team message from its fromAccount: the sender keeps it, each receiver keeps its
     * own copy (attachment parsed again from its JSON) and its recent contact counts it unread.
     * Returns 200, or 404 (no such account), 7101 (the receiver black-listed the sender), 803 (no such team
     * or the sender is not in it).
     */
    public static synchronized int deliver(IMMessageImpl message) {
        message.time = Math.max(System.currentTimeMillis(), lastTime + 1);
        lastTime = message.time;
        if (message.attachment != null) {
            message.attachJson = message.attachment.toJson(true);
        }
        int code = 200;
        List<Account> receivers = new ArrayList<>();
        if (message.sessionType == SessionTypeEnum.P2P) {
            Account to = accounts.get(message.sessionId);
            code = to == null ? 404 : to.black.contains(message.fromAccount) ? 7101 : 200;
            if (code == 200 && !to.id.equals(message.fromAccount)) {
                receivers.add(to);
            }
        } else {
            Team team = teams.get(message.sessionId);
            code = team == null || !team.members.contains(message.fromAccount) ? 803 : 200;
            for (String member : code == 200 ? team.members : Collections.<String>emptySet()) {
                if (!member.equals(message.fromAccount) && accounts.containsKey(member)) {
                    receivers.add(accounts.get(member));
                }
            }
        }
        message.status = code == 200 ? MsgStatusEnum.success : MsgStatusEnum.fail;
        Account from = accounts.get(message.fromAccount);
        if (from != null) {
            store(from, message.sessionId, message, false);
        }
        for (Account receiver : receivers) {
            String sessionId = message.sessionType == SessionTypeEnum.P2P ? message.fromAccount : message.sessionId;
            IMMessageImpl copy = message.copyFor(sessionId, MsgDirectionEnum.In,
                    message.attachJson == null || parser == null ? null : parser.parse(message.attachJson));
            store(receiver, sessionId, copy, true);
            if (receiver.id.equals(current)) {
                fire(RECEIVE, Collections.singletonList(copy));
            }
        }
        if (message.fromAccount.equals(current)) {
            fire(MSG_STATUS, message);
        }
        return code;
    }

    private static void store(Account account, String sessionId, IMMessageImpl message, boolean incoming) {
        Session session = account.session(sessionId, message.sessionType);
        session.messages.add(message);
        if (session.recent == null) {
            session.recent = new RecentContactImpl(sessionId, message.sessionType);
        }
        session.recent.update(message);
        if (incoming && !(account.id.equals(current) && (message.sessionType + "/" + sessionId).equals(chatting))) {
            session.recent.unreadCount++;
        }
    }

    // ---- chat rooms

    public static synchronized Room room(String roomId) {
        Room room = rooms.get(roomId);
        if (room == null) {
            room = new Room();
            rooms.put(roomId, room);
        }
        return room;
    }

    public static synchronized void enterRoom(String roomId) {
        room(roomId).online.add(current);
        notifyRoom(roomId, NotificationType.ChatRoomMemberIn);
    }

    public static synchronized void exitRoom(String roomId) {
        if (room(roomId).online.remove(current)) {
            notifyRoom(roomId, NotificationType.ChatRoomMemberExit);
        }
    }

    private static void notifyRoom(String roomId, NotificationType type) {
        IMMessageImpl notice = new IMMessageImpl(roomId, SessionTypeEnum.ChatRoom, MsgTypeEnum.notification, "");
        notice.fromAccount = current;
        notice.attachment = new ChatRoomNotificationAttachment(type, Collections.singletonList(current));
        sendToRoom(notice, true);
    }

    /** Keeps a chat-room message and hands it to the logged-in account when it is in the room. */
    public static synchronized void sendToRoom(IMMessageImpl message, boolean toSender) {
        message.time = Math.max(System.currentTimeMillis(), lastTime + 1);
        lastTime = message.time;
        message.status = MsgStatusEnum.success;
        Room room = room(message.sessionId);
        room.messages.add(message);
        if (room.online.contains(current) && (toSender || !current.equals(message.fromAccount))) {
            fire(ROOM_MESSAGE, Collections.singletonList(message));
        }
    }

    // ---- observers, told on the main thread as the SDK does

    public static synchronized void observe(String kind, Observer<?> observer, boolean register) {
        List<Observer<?>> list = observers.get(kind);
        if (list == null) {
            list = new ArrayList<>();
            observers.put(kind, list);
        }
        list.remove(observer);
        if (register) {
            list.add(observer);
            if (SYSTEM_MESSAGE.equals(kind)) {
                flushSystemMessages();
            }
        }
    }

    @SuppressWarnings("unchecked")
    public static synchronized void fire(final String kind, final Object event) {
        List<Observer<?>> list = observers.get(kind);
        for (final Observer<?> observer : list == null ? Collections.<Observer<?>>emptyList() : new ArrayList<>(list)) {
            post(new Runnable() {
                @Override
                public void run() {
                    if (observers.get(kind).contains(observer)) {
                        ((Observer<Object>) observer).onEvent(event);
                    }
                }
            });
        }
    }

    public static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
