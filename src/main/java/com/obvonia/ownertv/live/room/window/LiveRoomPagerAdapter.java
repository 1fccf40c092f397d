/*
 * Builds the Fragment for each page position of the live room pager and keeps the chat and
 * private-message fragments so callers can reach them later. createFragment maps a position to a
 * page type; positions 0, 1, 2, 3, 4, 6, 8, 9 and 10 are also the ids that
 * WindowLivePresenter.buildMenuItems pairs with its menu titles. sendTextMessage only works once
 * position 1 has been created, because chatFragment is null until then.
 */
package com.obvonia.ownertv.live.room.window;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.obvonia.ownertv.im.chatroom.fragment.ChatRoomMessageFragment;
import com.obvonia.ownertv.im.session.SessionHelper;
import com.obvonia.ownertv.im.session.SessionUtils;
import com.obvonia.ownertv.live.room.detail.DetailFragment;
import com.obvonia.ownertv.live.room.other.LiveListFragment;
import com.obvonia.ownertv.live.room.other.MaintainListFragment;
import com.obvonia.ownertv.live.room.web.WebFragment;
import com.obvonia.ownertv.image.CommonUtils;
import com.netease.nim.uikit.session.fragment.MessageFragment;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;

public class LiveRoomPagerAdapter extends FragmentProvider {

    /**
     * Set only when createFragment(1) runs; each later call replaces it, so it always points to
     * the most recently created chat page.
     */
    ChatRoomMessageFragment chatFragment;
    /**
     * Set only by createFragment(2), with the same replace-on-recreate rule as chatFragment.
     */
    MessageFragment messageFragment;
    String account;
    String chatRoomId;
    String anchorPassportId;

    public LiveRoomPagerAdapter(Context context, String account, String chatRoomId, String anchorPassportId) {
        super(context);
        this.account = account;
        this.chatRoomId = chatRoomId;
        this.anchorPassportId = anchorPassportId;
    }

    public ChatRoomMessageFragment getChatFragment() {
        return chatFragment;
    }

    /**
     * Silently drops the text if the public chat page has not been created yet; otherwise builds a
     * room text message for chatRoomId and hands it to notionfalMsg.
     */
    public void sendTextMessage(String content) {
        if (chatFragment != null) {
            ChatRoomMessage message = ChatRoomMessageBuilder.createChatRoomTextMessage(chatRoomId, content);
            chatFragment.notionfalMsg(message);
        }
    }

    @Override
    protected Fragment createFragment(int pos) {
        switch (pos) {
            case 0:
                DetailFragment detailFragment = new DetailFragment();
                // Only positions 0 and 3 are recorded in the inherited fragments map; the other
                // pages are returned without being stored there.
                fragments.put(pos, detailFragment);
                return detailFragment;
            case 1:
                chatFragment = new ChatRoomMessageFragment(true, chatRoomId);
                return chatFragment;
            case 2:
                // The private chat uses the live-room P2P customization's actions, and its
                // arguments are built from this adapter's account.
                messageFragment = new MessageFragment(true, SessionHelper.getP2pCustomizationForLive()
                        .actions);
                messageFragment.setArguments(SessionUtils.getP2PArguments(account));
                return messageFragment;
            case 3:
                LiveListFragment listFragment = new LiveListFragment();
                fragments.put(pos, listFragment);
                return listFragment;
            case 4:
                return new MaintainListFragment();
            case 6:
                return new MaintainListFragment();
            case 7:
                return new MaintainListFragment();
            case 8:
                return new MaintainListFragment();
            case 9:
                final WebFragment fragment = new WebFragment();
                // The query carries the current user's passport id and this room's
                // anchorPassportId; neither value is encoded before it is appended.
                final String url = "http://file1.livehost.example:10086/Home/Gas/livegas?PassportId=" + CommonUtils.getPassportId() + "&anchorPassportId=" + anchorPassportId;
                fragment.setUrl(url);
                return fragment;
            case 10:
                return new MaintainListFragment();
            default:
                break;
        }
        // Any position with no case, such as 5, 7 or a value above 10, falls through to a new
        // DetailFragment that is not stored in fragments.
        return new DetailFragment();
    }

    public MessageFragment getMessageFragment() {
        return messageFragment;
    }
}
