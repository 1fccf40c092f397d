/*
 * Handlers the mine tab's header calls: user info, info image, owner packet entries and two side
 * entries.
 */
package com.obvonia.ownertv.mine.tab;

/**
 * Clicks of the mine tab's header.
 */
public interface MineTabPresenter {
    void onUserInfoClick();

    void onInfoImageClick();

    void onOwnerPacketClick();

    void onOwnerPacketLabelClick();

    void onLeadingEntryClick();

    void onTrailingEntryClick();
}
