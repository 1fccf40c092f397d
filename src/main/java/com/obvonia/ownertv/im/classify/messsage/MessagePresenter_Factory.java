/*
 * Dagger factory for MessagePresenter. create returns one shared factory instance, and each get
 * call builds a new presenter with the no-argument constructor.
 */
package com.obvonia.ownertv.im.classify.messsage;

import dagger.internal.Factory;

public final class MessagePresenter_Factory implements Factory<MessagePresenter> {
  private static final MessagePresenter_Factory INSTANCE = new MessagePresenter_Factory();

  @Override
  public MessagePresenter get() {
    return new MessagePresenter();
  }

  public static Factory<MessagePresenter> create() {
    return INSTANCE;
  }
}
