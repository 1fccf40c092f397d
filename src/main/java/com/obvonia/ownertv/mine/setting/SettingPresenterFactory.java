/*
 * Singleton factory whose get returns a new SettingPresenter on every call, so presenters it
 * creates are never shared between activities.
 */
package com.obvonia.ownertv.mine.setting;

import dagger.internal.Factory;

public final class SettingPresenterFactory implements Factory<SettingPresenter> {
    private static final SettingPresenterFactory INSTANCE = new SettingPresenterFactory();

    public static Factory<SettingPresenter> getInstance() {
        return INSTANCE;
    }

    @Override
    public SettingPresenter get() {
        return create();
    }

    public SettingPresenter create() {
        return new SettingPresenter();
    }
}
