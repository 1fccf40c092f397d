/*
 * Dagger injector for BaseActivity: it keeps an ARouter Provider and, on each injection, writes
 * the result of get() into the activity's protected mARouter field.
 */
package sz.kemean.zaoban.base;

import com.alibaba.android.arouter.launcher.ARouter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector that sets the ARouter field of BaseActivity.
 */
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<ARouter> mARouterProvider;

  public BaseActivity_MembersInjector(Provider<ARouter> mARouterProvider) {
    // Java asserts run only when they are enabled, so a null provider can pass here and fail later
    // at get().
    assert mARouterProvider != null;
    this.mARouterProvider = mARouterProvider;
  }

  public static MembersInjector<BaseActivity> create(Provider<ARouter> mARouterProvider) {
    return new BaseActivity_MembersInjector(mARouterProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mARouter = mARouterProvider.get();
  }

  /**
   * Unlike injectMembers, this static form does not check instance for null.
   */
  public static void injectMARouter(BaseActivity instance, Provider<ARouter> mARouterProvider) {
    instance.mARouter = mARouterProvider.get();
  }
}
