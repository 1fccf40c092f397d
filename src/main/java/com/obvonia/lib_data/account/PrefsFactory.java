/*
 * Shared singleton factory whose get() builds a new, stateless Prefs on every call.
 */
package com.obvonia.lib_data.account;

import dagger.internal.Factory;

public final class PrefsFactory implements Factory<Prefs> {
  private static final PrefsFactory INSTANCE = new PrefsFactory();

  @Override
  public Prefs get() {
    return new Prefs();
  }

  public static Factory<Prefs> create() {
    return INSTANCE;
  }
}
