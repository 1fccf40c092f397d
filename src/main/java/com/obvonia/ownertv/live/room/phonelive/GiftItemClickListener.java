/*
 * Forwards each row click from the gift grid's adapter, with its view and position, to
 * PhoneLiveFanInteractFragment.onGiftItemClick. That method is package-private, so this class must
 * stay in the same package.
 */
package com.obvonia.ownertv.live.room.phonelive;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

final class GiftItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    private final PhoneLiveFanInteractFragment fragment;

    private GiftItemClickListener(PhoneLiveFanInteractFragment fragment) {
        this.fragment = fragment;
    }

    public static BaseQuickAdapter.OnItemClickListener create(PhoneLiveFanInteractFragment fragment) {
        return new GiftItemClickListener(fragment);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        fragment.onGiftItemClick(adapter, view, position);
    }
}
