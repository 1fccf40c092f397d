/*
 * Dagger module for the friend-center screen; it declares no bindings.
 */
package com.obvonia.ownertv.im.classify.friendcenter;

import dagger.Module;

@Module
public class FriendCenterModule {
}
