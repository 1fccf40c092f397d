/*
 * Click handler that makes the fragment's WebView go back one page; it reads the binding only at
 * click time, so the fragment's view must exist by then.
 */
package com.obvonia.ownertv.live.room.web;

import android.view.View;

final class BackClickListener implements View.OnClickListener{
    private final WebFragment fragment;

    private BackClickListener(WebFragment fragment) {
       this.fragment=fragment;
    }
    public static View.OnClickListener create(WebFragment fragment) {
        return new BackClickListener(fragment);
    }
    @Override
    public void onClick(View v) {
        fragment.binding.myWebview.goBack();
    }
}
