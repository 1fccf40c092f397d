/*
 * Adapts AppContextModule.provideRouter to a Factory. Each get calls the module and throws if the
 * module returned null.
 */
package com.obvonia.ownertv.application;

import com.alibaba.android.arouter.launcher.ARouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideRouterFactory implements Factory<ARouter> {
  private final AppContextModule module;

  public AppModule_ProvideRouterFactory(AppContextModule module) {
    // This check runs only when assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public ARouter get() {
    // checkNotNull throws a NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(module.provideRouter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ARouter> create(AppContextModule module) {
    return new AppModule_ProvideRouterFactory(module);
  }
}
