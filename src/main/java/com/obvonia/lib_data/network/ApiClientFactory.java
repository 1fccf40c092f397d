/*
 * Dagger-style factory that builds an ApiClient from a context provider. Each get() makes a new
 * client with its own Retrofit cache and its own in-memory cookie store.
 */
package com.obvonia.lib_data.network;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiClientFactory implements Factory<ApiClient> {
  private final Provider<Context> contextProvider;

  public ApiClientFactory(Provider<Context> contextProvider) {
    // This check runs only when VM assertions are enabled.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public ApiClient get() {
    return new ApiClient(contextProvider.get());
  }

  public static Factory<ApiClient> create(Provider<Context> contextProvider) {
    return new ApiClientFactory(contextProvider);
  }
}
