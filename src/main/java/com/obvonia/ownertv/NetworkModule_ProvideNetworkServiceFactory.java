/*
 * Singleton enum factory: create always returns the same constant, while each get builds a new
 * NetworkService.
 */
package com.obvonia.ownertv;

import dagger.internal.Factory;

public enum NetworkModule_ProvideNetworkServiceFactory implements Factory<NetworkService> {
  INSTANCE;

  @Override
  public NetworkService get() {
    return new NetworkService();
  }

  public static Factory<NetworkService> create() {
    return INSTANCE;
  }
}
