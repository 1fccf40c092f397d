/*
 * Builds the object graph for the login, register, auth and reset-password screens from an
 * AppComponent. The builder requires an AppComponent, and the constructor then wires providers in
 * initialize in dependency order. First come app-level services read from the AppComponent, then
 * an account repository, then one cached AuthApi, the use cases built on it, the presenters built
 * on those, and finally the members injectors. The four inject methods hand a screen to its
 * members injector, which fills its fields from these providers.
 */
package com.obvonia.ownertv.mine;

import android.content.Context;

import javax.inject.Provider;

import com.obvonia.domain.api.social.AuthApi;
import com.obvonia.domain.executor.PostExecutionThread;
import com.obvonia.domain.executor.ThreadExecutor;
import com.obvonia.domain.usecase.item.RegisterUseCase;
import com.obvonia.domain.usecase.item.RegisterUseCaseFactory;
import com.obvonia.domain.usecase.item.ChangePasswordUseCase;
import com.obvonia.domain.usecase.item.ChangePasswordUseCaseFactory;
import com.obvonia.domain.usecase.item.VerifyPhoneUseCase;
import com.obvonia.domain.usecase.item.VerifyPhoneUseCaseFactory;
import com.obvonia.domain.usecase.item.RequestVerificationCodeUseCase;
import com.obvonia.domain.usecase.item.RequestVerificationCodeUseCaseFactory;
import com.obvonia.domain.usecase.item.LoginUseCase;
import com.obvonia.domain.usecase.item.LoginUseCaseFactory;
import com.obvonia.lib_data.account.AccountStore;
import com.obvonia.lib_data.network.ApiClient;
import com.obvonia.lib_data.repository.AccountRepository;
import com.obvonia.lib_data.repository.AccountRepositoryFactory;
import com.obvonia.ownertv.application.AppComponent;
import com.obvonia.ownertv.mine.login.LoginFragment;
import com.obvonia.ownertv.mine.login.LoginFragment_MembersInjector;
import com.obvonia.ownertv.mine.login.LoginPresenterImpl;
import com.obvonia.ownertv.mine.login.LoginPresenterImpl_Factory;
import com.obvonia.ownertv.mine.register.RegisterFragment;
import com.obvonia.ownertv.mine.register.RegisterFragment_MembersInjector;
import com.obvonia.ownertv.mine.register.RegisterPresenterImpl;
import com.obvonia.ownertv.mine.register.RegisterPresenterImpl_Factory;
import com.obvonia.ownertv.mine.resetpassword.AuthActivity;
import com.obvonia.ownertv.mine.resetpassword.AuthActivityMembersInjector;
import com.obvonia.ownertv.mine.resetpassword.AuthPresenter;
import com.obvonia.ownertv.mine.resetpassword.AuthPresenterFactory;
import com.obvonia.ownertv.mine.resetpassword.ResetPasswordActivity;
import com.obvonia.ownertv.mine.resetpassword.ResetPasswordActivityMembersInjector;
import com.obvonia.ownertv.mine.resetpassword.ResetPasswordPresenter;
import com.obvonia.ownertv.mine.resetpassword.ResetPasswordPresenterFactory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

public final class DaggerMineComponent implements MineComponent {
  private Provider<Context> contextProvider;

  private Provider<AccountStore> localCacheProvider;

  private Provider<ApiClient> apiServiceProvider;

  /**
   * Account repository built from the API client, the account store and the context.
   */
  private Provider<AccountRepository> userDataSourceProvider;

  /**
   * The cached AuthApi, the one instance that every use case in this component shares.
   */
  private Provider<AuthApi> userRepositoryProvider;

  /**
   * Supplies the ThreadExecutor returned by appComponent.getDomainService().
   */
  private Provider<ThreadExecutor> domainRepositoryProvider;

  /**
   * Supplies the PostExecutionThread returned by appComponent.getDomainRepository(). It goes to
   * every use case and also to the auth and register presenters.
   */
  private Provider<PostExecutionThread> domainConfigProvider;

  private Provider<RequestVerificationCodeUseCase> requestVerificationCodeUseCaseProvider;

  /**
   * Presenter for AuthActivity, built from the verification-code and verify-phone use cases.
   */
  private Provider<AuthPresenter> resetPresenterProvider;

  /**
   * AuthActivity is filled with the router and the AuthPresenter.
   */
  private MembersInjector<AuthActivity> authActivityMembersInjector;

  private Provider<ChangePasswordUseCase> changePasswordUseCaseProvider;

  private Provider<ResetPasswordPresenter> resetActivityPresenterProvider;

  private MembersInjector<ResetPasswordActivity> resetActivityMembersInjector;

  private Provider<LoginUseCase> loginUseCaseProvider;

  private Provider<LoginPresenterImpl> loginPresenterProvider;

  private MembersInjector<LoginFragment> loginFragmentMembersInjector;

  private Provider<RegisterUseCase> registerUseCaseProvider;

  private Provider<VerifyPhoneUseCase> verifyPhoneUseCaseProvider;

  private Provider<RegisterPresenterImpl> registerPresenterProvider;

  /**
   * RegisterFragment is filled only with its presenter; unlike the other three screens, it gets no
   * router.
   */
  private MembersInjector<RegisterFragment> registerFragmentMembersInjector;

  /**
   * The ARouter instance from the AppComponent, injected into both activities and into
   * LoginFragment.
   */
  private Provider<com.alibaba.android.arouter.launcher.ARouter> routerProvider;

  private DaggerMineComponent(final MineComponentBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static MineComponentBuilder builder() {
    return new MineComponentBuilder();
  }

  /**
   * Each provider field is passed by value into the next factory, so it must be assigned before
   * the line that hands it on. Moving a line above its inputs would pass null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final MineComponentBuilder builder) {
    // Each anonymous Factory copies builder.appComponent into its own final field when it is
    // created. On every get() it calls the matching getter and throws a NullPointerException with
    // this message if that getter returns null.
    this.routerProvider =
        new Factory<com.alibaba.android.arouter.launcher.ARouter>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public com.alibaba.android.arouter.launcher.ARouter get() {
            return Preconditions.checkNotNull(
                appComponent.getRouter(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.apiServiceProvider =
        new Factory<ApiClient>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ApiClient get() {
            return Preconditions.checkNotNull(
                appComponent.getApi(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.localCacheProvider =
        new Factory<AccountStore>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public AccountStore get() {
            return Preconditions.checkNotNull(
                appComponent.getDatabase(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.contextProvider =
        new Factory<Context>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Context get() {
            return Preconditions.checkNotNull(
                appComponent.getContext(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // Takes the three providers assigned just above, which is why they come first.
    this.userDataSourceProvider =
        AccountRepositoryFactory.create(apiServiceProvider, localCacheProvider, contextProvider);

    // DoubleCheck keeps the first result, so DomainModuleFactory runs once per component and all
    // use cases share one AuthApi. It is the only provider wrapped this way here.
    this.userRepositoryProvider = dagger.internal.DoubleCheck.provider(DomainModuleFactory.create(userDataSourceProvider));
    this.domainRepositoryProvider =
        new Factory<ThreadExecutor>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ThreadExecutor get() {
            return Preconditions.checkNotNull(
                appComponent.getDomainService(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.domainConfigProvider =
        new Factory<PostExecutionThread>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public PostExecutionThread get() {
            return Preconditions.checkNotNull(
                appComponent.getDomainRepository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // Each use case takes a no-op members injector plus the same three providers: the AuthApi, the
    // ThreadExecutor and the PostExecutionThread.
    this.requestVerificationCodeUseCaseProvider =
        RequestVerificationCodeUseCaseFactory.create(
            MembersInjectors.noOp(),
            userRepositoryProvider,
            domainRepositoryProvider,
            domainConfigProvider);

    this.verifyPhoneUseCaseProvider =
        VerifyPhoneUseCaseFactory.create(
            MembersInjectors.noOp(),
            userRepositoryProvider,
            domainRepositoryProvider,
            domainConfigProvider);

    // Placed after both use-case providers it receives; verifyPhoneUseCaseProvider is assigned
    // just above for that reason.
    this.resetPresenterProvider =
        AuthPresenterFactory.create(
            requestVerificationCodeUseCaseProvider, verifyPhoneUseCaseProvider, domainConfigProvider);

    // Needs routerProvider, which is set first in this method, and the presenter built just above.
    this.authActivityMembersInjector =
        AuthActivityMembersInjector.create(routerProvider, resetPresenterProvider);

    this.changePasswordUseCaseProvider =
        ChangePasswordUseCaseFactory.create(
            MembersInjectors.noOp(),
            userRepositoryProvider,
            domainRepositoryProvider,
            domainConfigProvider);

    // ResetPasswordActivity's presenter depends only on the change-password use case.
    this.resetActivityPresenterProvider = ResetPasswordPresenterFactory.create(changePasswordUseCaseProvider);

    this.resetActivityMembersInjector =
        ResetPasswordActivityMembersInjector.create(
            routerProvider, resetActivityPresenterProvider);

    this.loginUseCaseProvider =
        LoginUseCaseFactory.create(
            MembersInjectors.noOp(),
            userRepositoryProvider,
            domainRepositoryProvider,
            domainConfigProvider);

    // The login presenter wraps only the login use case; the fragment's injector adds the router.
    this.loginPresenterProvider = LoginPresenterImpl_Factory.create(loginUseCaseProvider);

    this.loginFragmentMembersInjector =
        LoginFragment_MembersInjector.create(loginPresenterProvider, routerProvider);

    this.registerUseCaseProvider =
        RegisterUseCaseFactory.create(
            MembersInjectors.noOp(),
            userRepositoryProvider,
            domainRepositoryProvider,
            domainConfigProvider);

    // Reuses the same verification-code use case provider that AuthPresenter receives.
    this.registerPresenterProvider =
        RegisterPresenterImpl_Factory.create(
            requestVerificationCodeUseCaseProvider, registerUseCaseProvider, domainConfigProvider);

    this.registerFragmentMembersInjector =
        RegisterFragment_MembersInjector.create(registerPresenterProvider);
  }

  @Override
  public void inject(LoginFragment fragment) {
    // MineFragmentFactory calls this right after constructing the fragment, so its injected fields
    // are set before the pager uses it.
    loginFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(RegisterFragment fragment) {
    registerFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(AuthActivity activity) {
    authActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ResetPasswordActivity activity) {
    resetActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Collects the one required input; build refuses to run until appComponent has been given.
   */
  public static final class MineComponentBuilder {
    private AppComponent appComponent;

    private MineComponentBuilder() {}

    public MineComponent build() {
      // A missing AppComponent fails here with IllegalStateException, naming AppComponent's
      // canonical class name.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMineComponent(this);
    }

    public MineComponentBuilder appComponent(AppComponent appComponent) {
      // Null is rejected at once with NullPointerException. Each later build() makes a new
      // component from the stored AppComponent.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * @deprecated This module doesn't need to be set explicitly.
     */
    @Deprecated
    @SuppressWarnings("unused")
    public MineComponentBuilder domainModule(DomainModule domainModule) {
      // The module is only null-checked and then dropped, because DomainModule.provideRepository
      // is static and needs no instance.
      Preconditions.checkNotNull(domainModule);
      return this;
    }
  }
}
