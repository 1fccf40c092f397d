/*
 * Click handler that dismisses the given MorePopupWindow and then reports the share choice to its
 * MoreActionListener; instances come only from the static create factory.
 */
package com.obvonia.ownertv.ui.view;

import android.view.View;

final class ShareClickListener implements View.OnClickListener {
    private final MorePopupWindow popup;
    private final MorePopupWindow.MoreActionListener listener;

    private ShareClickListener(MorePopupWindow popup, MorePopupWindow.MoreActionListener listener) {
        this.popup = popup;
        this.listener = listener;
    }

    public static View.OnClickListener create(MorePopupWindow popup, MorePopupWindow.MoreActionListener listener) {
        return new ShareClickListener(popup,listener);
    }

    @Override
    public void onClick(View v) {
        popup.dismiss();
        listener.onShare();
    }
}
