/*
 * Base binder for one chat-room row; a single instance is reused each time its row view is
 * rebound. bind records the view and message, looks up the shared name, badge, avatar and body
 * views, and applies the avatar and bubble hooks. It then calls setNameTextView and finally the
 * subclass's bindContentView. Subclasses change the common parts by overriding isShowHeadImage,
 * isShowBubble and setNameTextView.
 */
package com.obvonia.ownertv.im.chatroom.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.obvonia.ownertv.R;

/**
 * One row of a chat room's message list (layout im_chat_room_message_item): the sender's name and
 * badge, then the content the subclass binds.
 */
public abstract class ChatRoomMsgViewHolderBaseText {
    /**
     * This is the adapter that created the binder; isBlack reads its flag on every call.
     */
    protected final BaseMultiItemFetchLoadAdapter adapter;
    protected Context context;
    protected ChatRoomMessage message;
    protected TextView nameTextView;
    protected ImageView nameIconView;
    protected View.OnLongClickListener longClickListener;
    private View view;

    public ChatRoomMsgViewHolderBaseText(BaseMultiItemFetchLoadAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * bind must run before findViewById or any content code, because view, message and context are
     * only set here.
     */
    public void bind(View view, ChatRoomMessage message) {
        this.view = view;
        this.message = message;
        this.context = view.getContext();
        // The lookups are repeated on every bind, so these fields always point into the current
        // row view.
        nameTextView = findViewById(R.id.im_chat_room_name);
        nameIconView = findViewById(R.id.im_chat_room_name_icon);
        findViewById(R.id.im_chat_room_avatar).setVisibility(isShowHeadImage() ? View.VISIBLE : View.GONE);
        // Resource 0 removes any background, so rows without a bubble lose the bubble left by an
        // earlier bind.
        findViewById(R.id.chat_room_text_body).setBackgroundResource(isShowBubble() ? R.drawable.im_bubble : 0);
        setNameTextView();
        // The content is bound last, so the subclass sees message, context and the name views
        // already set.
        bindContentView();
    }

    protected abstract void bindContentView();

    @SuppressWarnings("unchecked")
    protected <T extends View> T findViewById(int id) {
        // The result is cast unchecked to whatever type the caller expects, so a wrong expected
        // type fails with a ClassCastException at the caller.
        return (T) view.findViewById(id);
    }

    protected String getDisplayText() {
        return message.getContent();
    }

    protected boolean isShowHeadImage() {
        return true;
    }

    protected boolean isShowBubble() {
        return true;
    }

    public boolean isBlack() {
        return adapter.isBlack();
    }

    public void setNameTextView() {
    }
}
