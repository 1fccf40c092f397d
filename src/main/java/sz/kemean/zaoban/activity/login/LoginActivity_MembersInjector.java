/*
 * Fills LoginActivity's injected ARouter field. injectMembers rejects a null instance, runs
 * BaseActivity's injection with the same provider, and then sets LoginActivity's own mARouter.
 * create builds an injector, and the static injectMARouter does only the field assignment.
 */
package sz.kemean.zaoban.activity.login;

import com.alibaba.android.arouter.launcher.ARouter;

import dagger.MembersInjector;

import javax.inject.Provider;

import sz.kemean.zaoban.base.BaseActivity_MembersInjector;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<ARouter> mARouterProvider;

  public LoginActivity_MembersInjector(Provider<ARouter> mARouterProvider) {
    // Java asserts run only when they are enabled, so this check is skipped otherwise.
    assert mARouterProvider != null;
    this.mARouterProvider = mARouterProvider;
  }

  public static MembersInjector<LoginActivity> create(Provider<ARouter> mARouterProvider) {
    return new LoginActivity_MembersInjector(mARouterProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields inherited from BaseActivity are filled before the subclass's own field.
    BaseActivity_MembersInjector.injectMARouter(instance, mARouterProvider);
    instance.mARouter = mARouterProvider.get();
  }

  public static void injectMARouter(LoginActivity instance, Provider<ARouter> mARouterProvider) {
    instance.mARouter = mARouterProvider.get();
  }
}
