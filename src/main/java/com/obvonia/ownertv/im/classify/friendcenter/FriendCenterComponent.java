/*
 * Interface with a single inject method taking a FriendCenterFragment, in the form of a
 * dependency-injection component.
 */
package com.obvonia.ownertv.im.classify.friendcenter;

public interface FriendCenterComponent {
    void inject(FriendCenterFragment friendCenterFragment);
}
