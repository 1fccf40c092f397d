/*
 * Click handler bound to one app item that forwards clicks to the adapter's app click listener.
 */
package com.obvonia.ownertv.apps;

import android.view.View;

final class AppClickListener implements View.OnClickListener {

    private final AppsAdapter adapter;
    private final AppItem item;

    private AppClickListener(AppsAdapter adapter, AppItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    public static View.OnClickListener create(AppsAdapter adapter, AppItem item) {
        return new AppClickListener(adapter, item);
    }

    @Override
    public void onClick(View v) {
        // The listener is read without a null check, so it must be set before any click.
        adapter.listener.onAppClick(adapter.getParentPosition(item), item);


    }
}
