/*
 * Dagger component contract that injects an AddFriendFragment's dependencies.
 */
package com.obvonia.ownertv.im.classify.addfriend;

/**
 * 添加好友
 */

public interface AddFriendComponent {
  void inject(AddFriendFragment fragment);
}
