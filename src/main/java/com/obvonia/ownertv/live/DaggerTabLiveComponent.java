/*
 * Wires the dependencies of TabLiveFragment from an AppComponent. Five values come straight from
 * that component through small factories: the ApiClient, ThreadExecutor, PostExecutionThread,
 * ARouter and Context. The ApiClient feeds a RecordRepository, which feeds a ClassifyRequestApi
 * cached once per component; that API, the executor and the post-execution thread build
 * GetClassListUseCase, which builds TabLivePresenter. inject hands the presenter provider, the
 * router and a FragmentDeps built from the Context to FragmentInjector, which fills the fragment's
 * fields.
 */
package com.obvonia.ownertv.live;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obvonia.domain.api.content.ClassifyRequestApi;
import com.obvonia.domain.executor.PostExecutionThread;
import com.obvonia.domain.executor.ThreadExecutor;
import com.obvonia.domain.usecase.publish.GetClassListUseCase;
import com.obvonia.domain.usecase.publish.GetClassListUseCaseFactory;
import com.obvonia.lib_data.network.ApiClient;
import com.obvonia.lib_data.repository.RecordRepository;
import com.obvonia.lib_data.repository.RecordRepositoryFactory;
import com.obvonia.ownertv.application.AppComponent;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerTabLiveComponent implements TabLiveComponent {
  /**
   * Each provider field serves its declared type and is set once, in initialize, before inject can
   * run.
   */
  private Provider<ARouter> routerProvider;

  private Provider<ApiClient> repositoryProvider;

  private Provider<Context> contextProvider;

  private Provider<RecordRepository> dataSourceProvider;

  private Provider<ThreadExecutor> domainProvider;

  private Provider<FragmentDeps> fragmentDepsProvider;

  private Provider<PostExecutionThread> storeProvider;

  private Provider<GetClassListUseCase> useCaseFactory;

  private Provider<ClassifyRequestApi> apiProvider;

  private Provider<TabLivePresenter> presenterProvider;

  private MembersInjector<TabLiveFragment> fragmentInjector;

  /**
   * Private, so instances come only from Builder.build(), which has already checked appComponent.
   */
  private DaggerTabLiveComponent(Builder builder) {
    // The assert is evaluated only when assertions are enabled.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters: each factory captures the providers passed to it at creation, so a
   * provider must be assigned before it is passed on. For example, dataSourceProvider needs
   * repositoryProvider already set, or it would capture null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryProvider =
        new Factory<ApiClient>() {
          // Each anonymous factory copies appComponent from the builder once and asks it again on
          // every get(); a null answer throws NullPointerException with the given message.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ApiClient get() {
            return Preconditions.checkNotNull(appComponent.getApi(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.dataSourceProvider = RecordRepositoryFactory.create(repositoryProvider);

    // DoubleCheck makes apiProvider hand out one shared instance per component, created on the
    // first get().
    this.apiProvider = DoubleCheck.provider(DataSourceFactory.create(dataSourceProvider));

    this.domainProvider =
        new Factory<ThreadExecutor>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ThreadExecutor get() {
            return Preconditions.checkNotNull(appComponent.getDomainService(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.storeProvider =
        new Factory<PostExecutionThread>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public PostExecutionThread get() {
            return Preconditions.checkNotNull(appComponent.getDomainRepository(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // The no-op members injector means the use case receives nothing beyond its constructor
    // arguments.
    this.useCaseFactory =
        GetClassListUseCaseFactory.create(MembersInjectors.noOp(), apiProvider, domainProvider, storeProvider);

    this.presenterProvider = TabLivePresenterFactory.create(useCaseFactory);

    this.routerProvider =
        new Factory<ARouter>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ARouter get() {
            return Preconditions.checkNotNull(appComponent.getRouter(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.contextProvider =
        new Factory<Context>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Context get() {
            return Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.fragmentDepsProvider = FragmentDepsFactory.create(MembersInjectors.noOp(), contextProvider);

    // The injector holds providers rather than instances, so the values are obtained when inject
    // runs.
    this.fragmentInjector =
        FragmentInjector.create(presenterProvider, routerProvider, fragmentDepsProvider);
  }

  /**
   * Each call fills one fragment's injected fields; fragments injected by the same component share
   * the cached ClassifyRequestApi behind the presenter.
   */
  @Override
  public void inject(TabLiveFragment fragment) {
    fragmentInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {}

    public Builder appComponent(AppComponent appComponent) {
      // A null argument fails at once with NullPointerException instead of at build time.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /** @deprecated explicit setting of dataModule is unnecessary */
    @Deprecated
    public Builder dataModule(LiveModule dataModule) {
      // The module is checked for null and then discarded; the component builds nothing from it.
      Preconditions.checkNotNull(dataModule);
      return this;
    }

    /**
     * Throws IllegalStateException naming AppComponent when appComponent was never set.
     */
    public TabLiveComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTabLiveComponent(this);
    }
  }
}
