/*
 * A component whose inject method fills a TabLiveFragment's dependency fields.
 */
package com.obvonia.ownertv.live;

/**
 * Gives the live tab its presenter, router and column pages.
 */
public interface TabLiveComponent {
    void inject(TabLiveFragment fragment);
}
