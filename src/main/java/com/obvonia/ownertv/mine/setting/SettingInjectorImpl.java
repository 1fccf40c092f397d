/*
 * Builds the injector that SettingActivity calls in onCreate. The Builder requires an
 * AppComponent, and build then constructs the instance. Its initialize step wraps the component's
 * router in a provider and pairs it with SettingPresenterFactory inside a
 * SettingActivity_MembersInjector. inject just forwards to that members injector.
 */
package com.obvonia.ownertv.mine.setting;

import com.obvonia.ownertv.application.AppComponent;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * 我的模块 - 设置界面
 */
public final class SettingInjectorImpl implements SettingInjector {


    private MembersInjector<SettingActivity> membersInjector;

    private Provider<com.alibaba.android.arouter.launcher.ARouter> routerProvider;

    private SettingInjectorImpl(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {

        // The provider calls getRouter on every get and throws with the given message if the
        // component returns null.
        this.routerProvider = new Factory<com.alibaba.android.arouter.launcher.ARouter>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public com.alibaba.android.arouter.launcher.ARouter get() {
                return Preconditions.checkNotNull(
                        appComponent.getRouter(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };

        // The router provider must be assigned before this line, because create captures the
        // reference.
        this.membersInjector =
                SettingActivity_MembersInjector
                        .create(routerProvider, SettingPresenterFactory.getInstance());

    }

    @Override
    public void inject(SettingActivity settingActivity) {
        membersInjector.injectMembers(settingActivity);
    }

    public static final class Builder {
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder setAppComponent(AppComponent appComponent) {
            // Null is rejected here at set time, so build's own check only catches a builder whose
            // setAppComponent was never called.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public SettingInjector build() {
            if (appComponent == null) {
                throw new IllegalStateException(
                        AppComponent.class.getCanonicalName() + " must be set");
            }
            return new SettingInjectorImpl(this);
        }
    }
}
