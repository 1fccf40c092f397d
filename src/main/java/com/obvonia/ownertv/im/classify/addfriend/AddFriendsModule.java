package com.obvonia.ownertv.im.classify.addfriend;

/**
 * 搜索好友
 */

public
class AddFriendsModule {
}
