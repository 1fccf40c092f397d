/*
 * Adapts AppContextModule.provideContext to a Factory. Each get asks the module again and throws
 * if the result is null.
 */
package com.obvonia.ownertv.application;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextModule_ProvideContextFactory implements Factory<Context> {
  private final AppContextModule module;

  public ContextModule_ProvideContextFactory(AppContextModule module) {
    // This check runs only when assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public Context get() {
    // A null context causes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(module.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Context> create(AppContextModule module) {
    return new ContextModule_ProvideContextFactory(module);
  }
}
