/*
 * Click listener for the large item's red-packet badge; it forwards each click to
 * ClassifyMultiAdapter.access$3800 on the adapter it was created with.
 */
package com.obvonia.ownertv.live.classify;

import android.view.View;

/**
 * 点击直播大item
 */
final class LargeItemClickListener implements View.OnClickListener {
    private final ClassifyMultiAdapter adapter;

    private LargeItemClickListener(ClassifyMultiAdapter adapter) {
        this.adapter = adapter;
    }

    public static View.OnClickListener create(ClassifyMultiAdapter adapter) {
        return new LargeItemClickListener(adapter);
    }

    @Override public void onClick(View view) {
        ClassifyMultiAdapter.access$3800(adapter, view);
    }
}
