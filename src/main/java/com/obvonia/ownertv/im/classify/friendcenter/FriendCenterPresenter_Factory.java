/*
 * Dagger factory that builds a FriendCenterPresenter from an injected Context provider.
 */
package com.obvonia.ownertv.im.classify.friendcenter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FriendCenterPresenter_Factory implements Factory<FriendCenterPresenter> {
    private final Provider<Context> contextProvider;

    public FriendCenterPresenter_Factory(Provider<Context> contextProvider) {
        // This check runs only when the JVM has assertions enabled.
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override
    public FriendCenterPresenter get() {
        // Builds a new presenter on every call, each reading the database afresh in its
        // constructor.
        return new FriendCenterPresenter(this.contextProvider.get());
    }

    public static Factory<FriendCenterPresenter> create(Provider<Context> contextProvider) {
        return new FriendCenterPresenter_Factory(contextProvider);
    }
}
