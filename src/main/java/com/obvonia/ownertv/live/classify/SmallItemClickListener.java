/*
 * Click listener for the small item's red-packet view; each click calls
 * ClassifyMultiAdapter.access$3900 with the adapter captured at creation and the clicked view.
 */
package com.obvonia.ownertv.live.classify;

import android.view.View;

final class SmallItemClickListener implements View.OnClickListener {
    private final ClassifyMultiAdapter adapter;

    private SmallItemClickListener(ClassifyMultiAdapter adapter) {
        this.adapter = adapter;
    }

    public static View.OnClickListener create(ClassifyMultiAdapter adapter) {
        return new SmallItemClickListener(adapter);
    }

    @Override public void onClick(View view) {
        ClassifyMultiAdapter.access$3900(adapter, view);
    }
}
