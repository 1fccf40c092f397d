/*
 * Dagger component interface whose single inject method fills a MessageListFragment's members.
 */
package com.obvonia.ownertv.im.classify.messsage;

/**
 * Fills MessageListFragment's presenter.
 */
public interface MessageComponent {
    void inject(MessageListFragment fragment);
}
