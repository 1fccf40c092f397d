/*
 * Item-click callback for a MarqueeView: it passes the clicked index and its TextView to
 * NormalClassifyFragment.access$3900 on the fragment it holds.
 */
package com.obvonia.ownertv.live.classify;

import android.widget.TextView;

import com.obvonia.commonsdk.uikit.marquee.MarqueeView;

final class NormalMarqueeListener implements MarqueeView.OnItemClickListener {
    private final NormalClassifyFragment fragment;

    private NormalMarqueeListener(NormalClassifyFragment fragment) {
        this.fragment = fragment;
    }

    public static MarqueeView.OnItemClickListener create(NormalClassifyFragment fragment) {
        return new NormalMarqueeListener(fragment);
    }

    @Override public void onItemClick(int position, TextView textView) {
        NormalClassifyFragment.access$3900(fragment, position, textView);
    }
}
