/*
 * Keeps one live room's message list. The items list is shared by reference with the adapter, so
 * any add shows up after the next notify. Room messages arrive through an observer that is
 * registered in onCreateView and removed in onDestroyView. Each batch is filtered to this room and
 * appended. sendMessage and notionfalMsg append directly, and every path ends in showLatest, which
 * refreshes the list and scrolls to the end.
 */
package com.obvonia.ownertv.im.chatroom.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.ChatRoomServiceObserver;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.obvonia.ownertv.R;
import com.obvonia.ownertv.im.chatroom.viewholder.ChatRoomMsgViewHolderBaseText;
import com.obvonia.ownertv.im.chatroom.viewholder.ChatRoomMsgViewHolderRedPacket;
import com.obvonia.ownertv.im.chatroom.viewholder.ChatRoomMsgViewHolderText;
import com.obvonia.ownertv.im.session.extension.CustomAttachment;

import java.util.ArrayList;
import java.util.List;

/**
 * A live room's chat: the messages said in the room while this account is in it, the ones it sends,
 * and local notices (notionfalMsg) that are only shown.
 */
public class ChatRoomMessageFragment extends Fragment {
    /**
     * Holds only ChatRoomMessage instances, because every path that adds to it takes that type;
     * the cast in onBindViewHolder relies on this.
     */
    private final List<IMMessage> items = new ArrayList<>();
    private boolean black;
    /**
     * This is read on every incoming batch, so a later init changes which room's messages are
     * kept.
     */
    private String roomId;
    private RoomAdapter adapter;
    private RecyclerView listView;

    public ChatRoomMessageFragment() {
    }

    /** black: the list lies on a light background. */
    public ChatRoomMessageFragment(boolean black) {
        this.black = black;
    }

    /**
     * The flag is read only when the adapter is built in onCreateView, so it must be set before
     * the view exists to take effect.
     */
    public ChatRoomMessageFragment(boolean black, String roomId) {
        this.black = black;
        this.roomId = roomId;
    }

    public void init(String roomId, boolean black) {
        this.roomId = roomId;
        this.black = black;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        listView = (RecyclerView) inflater.inflate(R.layout.im_chat_room_fragment, container, false);
        listView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new RoomAdapter(items, black);
        listView.setAdapter(adapter);
        // The register call here must be paired with the unregister call in onDestroyView;
        // otherwise a stale observer would keep appending into a list whose view is gone.
        NIMClient.getService(ChatRoomServiceObserver.class).observeReceiveMessage(incomingObserver, true);
        return listView;
    }

    @Override
    public void onDestroyView() {
        NIMClient.getService(ChatRoomServiceObserver.class).observeReceiveMessage(incomingObserver, false);
        super.onDestroyView();
    }

    private final Observer<List<ChatRoomMessage>> incomingObserver = new Observer<List<ChatRoomMessage>>() {
        @Override
        public void onEvent(List<ChatRoomMessage> messages) {
            for (ChatRoomMessage message : messages) {
                // Messages for another room and notification messages are dropped. If roomId is
                // null, equals returns false and every message is dropped.
                if (message.getSessionId().equals(roomId) && message.getMsgType() != MsgTypeEnum.notification) {
                    items.add(message);
                }
            }
            // This runs even when nothing in the batch matched, which only causes a redundant
            // refresh.
            showLatest();
        }
    };

    /** Sends the message to the room and shows it. */
    public void sendMessage(ChatRoomMessage message) {
        // false sends the message as a new message rather than as a resend.
        NIMClient.getService(ChatRoomService.class).sendMessage(message, false);
        // The message is shown at once, without waiting for the server.
        notionfalMsg(message);
    }

    /** Shows the message in the list only. */
    public void notionfalMsg(ChatRoomMessage message) {
        items.add(message);
        showLatest();
    }

    private void showLatest() {
        // Before onCreateView there is no adapter, so messages only collect in items and appear
        // once the adapter is built from that same list.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
            // After an add, the newest message sits at index size - 1. For example, with 5 items
            // the list scrolls to position 4.
            listView.scrollToPosition(items.size() - 1);
        }
    }

    /** Red packets, shocks and friend cards have their own row; other messages are text. */
    private static class RoomAdapter extends BaseMultiItemFetchLoadAdapter {

        /**
         * Passes the same list through to the base adapter, so later appends here are seen there
         * without copying.
         */
        RoomAdapter(List<IMMessage> data, boolean black) {
            super(data, black);
        }

        @Override
        public int getItemViewType(int position) {
            // Type 1 marks any CustomAttachment message and type 0 everything else;
            // onCreateViewHolder picks the binder from this number.
            return getData().get(position).getAttachment() instanceof CustomAttachment ? 1 : 0;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.im_chat_room_message_item, parent, false);
            // The binder object lives in the view's tag, and both types inflate the same row
            // layout. The returned ViewHolder is an empty anonymous subclass, because
            // RecyclerView.ViewHolder is abstract.
            view.setTag(viewType == 1 ? new ChatRoomMsgViewHolderRedPacket(this) : new ChatRoomMsgViewHolderText(this));
            return new RecyclerView.ViewHolder(view) {
            };
        }

        /**
         * Each bind reuses the binder stored in the tag and hands it the row view and the message
         * at this position.
         */
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((ChatRoomMsgViewHolderBaseText) holder.itemView.getTag()).bind(holder.itemView, (ChatRoomMessage) getData().get(position));
        }
    }
}
