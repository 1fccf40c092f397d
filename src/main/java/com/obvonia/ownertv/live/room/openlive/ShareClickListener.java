/*
 * Handles taps on the open-room share control. On the first tap it builds a ShareDialog for an
 * OpenLiveFragment and keeps it in that fragment's shareDialog field, so later taps reuse the same
 * dialog. It reaches the fragment's package-private fields directly.
 */
package com.obvonia.ownertv.live.room.openlive;

import android.view.View;

import com.obvonia.ownertv.im.classify.friendcenter.ShareDialog;
import com.obvonia.ownertv.mine.model.ShareContent;

final class ShareClickListener implements View.OnClickListener {
    private final OpenLiveFragment fragment;

    private ShareClickListener(OpenLiveFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(OpenLiveFragment fragment) {
        return new ShareClickListener(fragment);
    }

    @Override
    public void onClick(View v) {
        // Title, image and share URL are read from the fragment's liveInfo only on the first tap.
        if (fragment.shareDialog == null) {
            fragment.shareDialog = new ShareDialog(fragment.getActivity());
            String room_share_url = fragment.getShareUrl();
            ShareContent content = new ShareContent();
            content.title = fragment.liveInfo.getTitle();
            content.titleUrl = "http://a.app.qq.com/o/simple.jsp?pkgname=com.obvonia.ownertv";
            content.imageUrl = fragment.liveInfo.getaPath1();
            content.url = room_share_url;
            fragment.shareDialog.initData(content);
        }
        fragment.shareDialog.showDialog();
    }
}
