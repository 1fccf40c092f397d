/*
 * Builds the dependency graph that supplies NormalClassifyFragment's presenter. Builder collects
 * the required AppComponent, build() creates the component, and the constructor runs initialize
 * once. initialize chains providers in dependency order: an ApiClient from the app component feeds
 * a RecordRepository, which feeds a ClassifyRequestApi that is made once and reused. That API,
 * plus a ThreadExecutor and a PostExecutionThread from the app component, makes
 * GetCCListByPageUseCase, which makes a ClassifyPresenter cached per component. inject then writes
 * that presenter into a fragment through the members injector.
 */
package com.obvonia.ownertv.live.classify;

import com.obvonia.domain.api.content.ClassifyRequestApi;
import com.obvonia.domain.executor.PostExecutionThread;
import com.obvonia.domain.executor.ThreadExecutor;
import com.obvonia.domain.usecase.publish.GetCCListByPageUseCase;
import com.obvonia.domain.usecase.publish.GetCCListByPageUseCaseFactory;
import com.obvonia.lib_data.network.ApiClient;
import com.obvonia.lib_data.repository.RecordRepository;
import com.obvonia.lib_data.repository.RecordRepositoryFactory;
import com.obvonia.ownertv.application.AppComponent;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

/**
 * Wires NormalClassifyFragment to a ClassifyPresenter built from app-level services through
 * GetCCListByPageUseCase.
 */
public final class DaggerNormalClassifyComponent implements ClassifyFragmentInjector {
  /**
   * Each provider field is assigned once in initialize and is handed to the factories created
   * after it, so the order of assignments there must follow the dependencies.
   */
  private javax.inject.Provider<PostExecutionThread> useCaseBProvider;

  private javax.inject.Provider<ThreadExecutor> useCaseAProvider;

  private javax.inject.Provider<ClassifyRequestApi> domainRepositoryProvider;

  private javax.inject.Provider<RecordRepository> repositoryProvider;

  private javax.inject.Provider<ApiClient> appRepositoryProvider;

  private javax.inject.Provider<GetCCListByPageUseCase> classifyUseCaseProvider;

  private javax.inject.Provider<ClassifyPresenter> presenterProvider;

  private MembersInjector<NormalClassifyFragment> fragmentInjector;

  /**
   * Only Builder.build() calls this, after it has checked appComponent; the assert is evaluated
   * only when assertions are enabled.
   */
  private DaggerNormalClassifyComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Each anonymous Factory copies builder.appComponent while initialize runs, so a later
    // setAppComponent on the same builder doesn't reach this component; get() asks the app
    // component on every call and throws NullPointerException with the message if it returns null.
    this.appRepositoryProvider =
        new Factory<ApiClient>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ApiClient get() {
            return Preconditions.checkNotNull(
                appComponent.getApi(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.repositoryProvider =
        RecordRepositoryFactory.create(appRepositoryProvider);

    // DoubleCheck makes the ClassifyRequestApi once per component, on the first get(), and returns
    // that instance afterwards, so the repository provider is only consulted for that first
    // instance.
    this.domainRepositoryProvider =
        dagger.internal.DoubleCheck.provider(
            ClassifyModuleProvideFactory.create(repositoryProvider));

    this.useCaseAProvider =
        new Factory<ThreadExecutor>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ThreadExecutor get() {
            return Preconditions.checkNotNull(
                appComponent.getDomainService(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.useCaseBProvider =
        new Factory<PostExecutionThread>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public PostExecutionThread get() {
            return Preconditions.checkNotNull(
                appComponent.getDomainRepository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Not wrapped in DoubleCheck, but it is only reached through presenterProvider, which is; the
    // noOp members injector injects no fields into the use case after construction.
    this.classifyUseCaseProvider =
        GetCCListByPageUseCaseFactory.create(
            MembersInjectors.<GetCCListByPageUseCase>noOp(),
            domainRepositoryProvider,
            useCaseAProvider,
            useCaseBProvider);

    // Scoped to this component: every inject on the same component gets the same
    // ClassifyPresenter, while each build() yields a new one.
    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(ClassifyPresenterFactory.create(classifyUseCaseProvider));

    this.fragmentInjector =
        NormalClassifyFragmentMembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(NormalClassifyFragment fragment) {
    // Sets the fragment's injectable members from presenterProvider; until this runs, the
    // fragment's presenter stays null and its null checks skip all presenter calls.
    fragmentInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {}

    public Builder setAppComponent(AppComponent appComponent) {
      // Rejects null here at once, so build() only has to detect that the setter was never called.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder setModule(ClassifyModule module) {
      Preconditions.checkNotNull(module);
      return this;
    }

    public ClassifyFragmentInjector build() {
      // Without setAppComponent this throws IllegalStateException naming AppComponent; each
      // successful build() returns a separate component with its own cached presenter.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerNormalClassifyComponent(this);
    }
  }
}
