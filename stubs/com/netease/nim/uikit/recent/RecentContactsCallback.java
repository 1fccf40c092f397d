// Stand-in for the NetEase IM UI kit's RecentContactsCallback (the kit is not served).
package com.netease.nim.uikit.recent;

public interface RecentContactsCallback {
    void onRecentContactsLoaded();

    void onUnreadCountChange(int unreadCount);
}
