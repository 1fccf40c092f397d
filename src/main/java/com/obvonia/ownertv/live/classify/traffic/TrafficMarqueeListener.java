/*
 * Routes clicks on MarqueeView entries to the traffic fragment, forwarding the entry's position
 * and its TextView, together with the fragment bound through create, to
 * TrafficFragment.access$4000.
 */
package com.obvonia.ownertv.live.classify.traffic;

import android.widget.TextView;

import com.obvonia.commonsdk.uikit.marquee.MarqueeView;

final class TrafficMarqueeListener implements MarqueeView.OnItemClickListener {

    private final TrafficFragment fragment;

    private TrafficMarqueeListener(TrafficFragment fragment) {
        this.fragment = fragment;
    }

    public static MarqueeView.OnItemClickListener create(TrafficFragment fragment) {
        return new TrafficMarqueeListener(fragment);
    }

    @Override
    public void onItemClick(int position, TextView textView) {
        TrafficFragment.access$4000(fragment, position, textView);
    }
}
