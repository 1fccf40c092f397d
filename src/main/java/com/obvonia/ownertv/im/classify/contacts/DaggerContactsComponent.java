/*
 * Wires the contacts screen's object graph from one AppComponent. Builder.build() refuses to
 * proceed until applicationComponent(...) has been set. initialize() then chains the providers:
 * the API client feeds a UserRepository, which ContactsModule turns into a cached FriendGroupApi.
 * That API, plus the thread executor and the post-execution thread from AppComponent, feeds
 * GetMyFriendsByPageUseCase, which together with the AppComponent feeds ContactsPresenter.
 * inject() hands a presenter from this chain to a ContactsFragment.
 */
package com.obvonia.ownertv.im.classify.contacts;

import com.obvonia.domain.api.zone.FriendGroupApi;
import com.obvonia.domain.executor.PostExecutionThread;
import com.obvonia.domain.executor.ThreadExecutor;
import com.obvonia.domain.b.profile.GetMyFriendsByPageUseCaseFactory;
import com.obvonia.domain.b.profile.GetMyFriendsByPageUseCase;
import com.obvonia.lib_data.network.ApiClient;
import com.obvonia.lib_data.repository.UserRepository;
import com.obvonia.lib_data.repository.UserRepositoryFactory;
import com.obvonia.ownertv.application.AppComponent;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerContactsComponent implements ContactsComponent {
    private Provider<ApiClient> serviceFactoryProvider;

    private Provider<UserRepository> iMRepositoryImplProvider;

    private Provider<FriendGroupApi> provideDataRepositoryProvider;

    private Provider<ThreadExecutor> threadExecutorProvider;

    private Provider<PostExecutionThread> postExecutionThreadProvider;

    private Provider<GetMyFriendsByPageUseCase> getMyFriendListProvider;

    private Provider<AppComponent> applicationComponentProvider;

    private Provider<ContactsPresenter> contactsPresenterProvider;

    private MembersInjector<ContactsFragment> contactsFragmentMembersInjector;

    /**
     * The constructor is private, so instances only come from Builder.build(), which has already
     * checked that the AppComponent is present.
     */
    private DaggerContactsComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Providers are assigned in dependency order because each factory captures the provider fields
     * built before it. Moving an assignment earlier would pass in a null provider.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        this.serviceFactoryProvider =
                new Factory<ApiClient>() {
                    // Each anonymous factory stores the AppComponent when it is built and queries
                    // it again on every get(). A null result is rejected with a
                    // NullPointerException.
                    private final AppComponent applicationComponent = builder.applicationComponent;

                    @Override
                    public ApiClient get() {
                        return Preconditions.checkNotNull(
                                applicationComponent.getApi(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        this.iMRepositoryImplProvider =
                UserRepositoryFactory.create(serviceFactoryProvider);

        // DoubleCheck caches the first FriendGroupApi, so the component reuses one instance. The
        // UserRepository provider beneath it is consulted only on that first call.
        this.provideDataRepositoryProvider =
                DoubleCheck.provider(
                        ContactsModule_ProvideDataRepositoryFactory.create(iMRepositoryImplProvider));

        // The thread executor comes from getDomainService() and the post-execution thread from
        // getDomainRepository(), as their return types require.
        this.threadExecutorProvider =
                new Factory<ThreadExecutor>() {
                    private final AppComponent applicationComponent = builder.applicationComponent;

                    @Override
                    public ThreadExecutor get() {
                        return Preconditions.checkNotNull(
                                applicationComponent.getDomainService(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        this.postExecutionThreadProvider =
                new Factory<PostExecutionThread>() {
                    private final AppComponent applicationComponent = builder.applicationComponent;

                    @Override
                    public PostExecutionThread get() {
                        return Preconditions.checkNotNull(
                                applicationComponent.getDomainRepository(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        this.getMyFriendListProvider =
                GetMyFriendsByPageUseCaseFactory.create(
                        MembersInjectors.<GetMyFriendsByPageUseCase>noOp(),
                        provideDataRepositoryProvider,
                        threadExecutorProvider,
                        postExecutionThreadProvider);

        // InstanceFactory returns this same AppComponent on every get().
        this.applicationComponentProvider = InstanceFactory.create(builder.applicationComponent);

        // This provider is not wrapped in DoubleCheck, so every injection creates a new presenter.
        this.contactsPresenterProvider =
                ContactsPresenter_Factory.create(
                        getMyFriendListProvider, applicationComponentProvider);

        this.contactsFragmentMembersInjector =
                ContactsFragment_MembersInjector.create(contactsPresenterProvider);
    }

    @Override
    public void inject(ContactsFragment contactsFragment) {
        contactsFragmentMembersInjector.injectMembers(contactsFragment);
    }

    public static final class Builder {
        private AppComponent applicationComponent;

        private Builder() {
        }

        public ContactsComponent build() {
            // The check is made here rather than in the setter, so a forgotten call fails at build
            // time with the class name in the message.
            if (applicationComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerContactsComponent(this);
        }

        public Builder applicationComponent(AppComponent applicationComponent) {
            // A null argument throws immediately and never reaches build().
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }

        /**
         * @deprecated This module is declared, but an instance is not used in the component. This
         * method is a no-op.
         */
        @Deprecated
        public Builder contactsModule(ContactsModule contactsModule) {
            // The module is null-checked and then discarded, because its provides method is static
            // and is called without an instance.
            Preconditions.checkNotNull(contactsModule);
            return this;
        }
    }
}
