/*
 * Wires the application's object graph by hand, in the style of Dagger's generated code. The
 * builder collects the modules, initialize creates one provider per dependency, and the getters
 * and inject hand out what those providers produce. Every provider apart from the members injector
 * is wrapped in DoubleCheck, so each dependency is created lazily on its first get and the same
 * instance is returned for the life of the component. Providers are chained: a factory receives
 * the providers it depends on, which fixes the order in which they must be built.
 */
package com.obvonia.ownertv.application;

import android.content.Context;

import com.obvonia.domain.executor.PostExecutionThread;
import com.obvonia.domain.executor.ThreadExecutor;
import com.obvonia.lib_data.executor.ThreadPoolTaskExecutor;
import com.obvonia.lib_data.network.ApiClient;
import com.obvonia.lib_data.network.ApiClientFactory;
import com.obvonia.lib_data.account.AccountStore;
import com.obvonia.lib_data.account.AccountStoreFactory;
import com.obvonia.lib_data.account.AccountStoreImpl;
import com.obvonia.lib_data.account.JsonConverter;
import com.obvonia.lib_data.account.JsonConverterFactory;
import com.obvonia.lib_data.account.Prefs;
import com.obvonia.lib_data.account.PrefsFactory;
import com.obvonia.ownertv.NetworkModule_ProvideNetworkServiceFactory;
import com.obvonia.ownertv.NetworkService;
import com.obvonia.ownertv.ui.activity.BaseActivity;
import com.obvonia.ownertv.ui.activity.BaseActivity_MembersInjector;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class DaggerAppComponent implements AppComponent {
    private Provider<ApiClient> apiProvider;

    private Provider<Context> contextProvider;

    private Provider<Prefs> cacheProvider;

    private MembersInjector<BaseActivity> activityInjector;

    /**
     * Account store implementation built from the context, JSON converter, prefs and thread
     * executor providers; it reaches callers only through localStoreProvider.
     */
    private Provider<AccountStoreImpl> repositoryProvider;

    private Provider<ThreadPoolTaskExecutor> dataSourceProvider;

    private Provider<PostExecutionThread> domainRepositoryProvider;

    private Provider<AccountStore> localStoreProvider;

    private Provider<NetworkService> networkServiceProvider;

    private Provider<JsonConverter> dbHelperProvider;

    private Provider<ThreadExecutor> domainUseCaseProvider;

    private Provider<com.alibaba.android.arouter.launcher.ARouter> routerProvider;

    /**
     * Reachable only through Builder.build, which guarantees contextModule is set and
     * localStoreModule is defaulted.
     */
    private DaggerAppComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each factory receives the current value of the provider fields, so a provider must be
     * assigned before any line that passes it on; for example, moving apiProvider above
     * contextProvider would hand ApiClientFactory a null provider.
     */
    private void initialize(final Builder builder) {
        this.routerProvider =
                DoubleCheck.provider(AppModule_ProvideRouterFactory.create(builder.contextModule));

        // Injects the single router instance into BaseActivity fields, which is why routerProvider
        // is assigned just above.
        this.activityInjector =
                BaseActivity_MembersInjector.create(this.routerProvider);

        this.contextProvider =
                DoubleCheck.provider(ContextModule_ProvideContextFactory.create(builder.contextModule));

        this.dataSourceProvider =
                DoubleCheck.provider(com.obvonia.lib_data.executor.ThreadPoolTaskExecutorFactory.create());

        // The ThreadExecutor is produced by the domain use-case module from the thread pool
        // provider and is later passed into the account store factory.
        this.domainUseCaseProvider =
                DoubleCheck.provider(DomainUseCaseModule_ProvideDomainUseCaseFactory.create(builder.contextModule, dataSourceProvider));

        this.networkServiceProvider = DoubleCheck.provider(NetworkModule_ProvideNetworkServiceFactory.create());

        // The PostExecutionThread comes from the domain repository module and depends on the
        // network service provider assigned on the line above.
        this.domainRepositoryProvider =
                DoubleCheck.provider(DomainRepositoryModule_ProvideDomainRepositoryFactory.create(builder.contextModule, networkServiceProvider));


        this.apiProvider =
                DoubleCheck.provider(ApiClientFactory.create(contextProvider));

        this.dbHelperProvider = DoubleCheck.provider(JsonConverterFactory.create());
        this.cacheProvider = DoubleCheck.provider(PrefsFactory.create());
        this.repositoryProvider = DoubleCheck.provider(AccountStoreFactory.create(
                this.contextProvider, dbHelperProvider, this.cacheProvider, this.domainUseCaseProvider
        ));


        // The AccountStore is produced by LocalStoreModule from repositoryProvider, so getDatabase
        // returns that module's result rather than the AccountStoreImpl directly.
        this.localStoreProvider = DoubleCheck.provider(LocalStoreModule_ProvideLocalStoreFactory
                .create(builder.localStoreModule, repositoryProvider));

    }

    @Override
    public Context getContext() {
        return contextProvider.get();
    }

    @Override
    public void inject(BaseActivity base) {
        activityInjector.injectMembers(base);
    }

    @Override
    public ThreadExecutor getDomainService() {
        return domainUseCaseProvider.get();
    }

    @Override
    public PostExecutionThread getDomainRepository() {
        return domainRepositoryProvider.get();
    }

    @Override
    public ApiClient getApi() {
        return apiProvider.get();
    }

    @Override
    public AccountStore getDatabase() {
        return localStoreProvider.get();
    }

    @Override
    public com.alibaba.android.arouter.launcher.ARouter getRouter() {
        return routerProvider.get();
    }

    public static final class Builder {
        private AppContextModule contextModule;
        private LocalStoreModule localStoreModule;

        private Builder() {
        }

        /**
         * Throws IllegalStateException when no context module was given, while a missing
         * LocalStoreModule is replaced with a new default one.
         */
        public AppComponent build() {
            if (contextModule == null) {
                throw new IllegalStateException(AppContextModule.class.getCanonicalName()
                        + " must be set");
            }
            if (localStoreModule == null) {
                this.localStoreModule = new LocalStoreModule();
            }
            return new DaggerAppComponent(this);
        }

        public Builder contextModule(AppContextModule contextModule) {
            // Null is rejected here by checkNotNull, so the null check in build only fires when
            // this setter was never called.
            this.contextModule = Preconditions.checkNotNull(contextModule);
            return this;
        }
    }
}
