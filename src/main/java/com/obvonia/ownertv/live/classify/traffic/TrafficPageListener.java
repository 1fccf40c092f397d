/*
 * Routes LoopViewPager page clicks to the traffic fragment by handing the clicked page object to
 * TrafficFragment.access$4300.
 */
package com.obvonia.ownertv.live.classify.traffic;

import com.obvonia.commonsdk.uikit.viewpager.LoopViewPager;
import com.obvonia.ownertv.live.model.TitledPageItem;

final class TrafficPageListener implements LoopViewPager.OnPagerClickListener {

    private final TrafficFragment fragment;

    private TrafficPageListener(TrafficFragment fragment) {
        this.fragment = fragment;
    }

    public static LoopViewPager.OnPagerClickListener create(TrafficFragment fragment) {
        return new TrafficPageListener(fragment);
    }

    @Override
    public void onPagerClick(Object o) {
        // The pager reports the page as Object, so a ClassCastException is thrown here if it holds
        // anything other than a TitledPageItem.
        TrafficFragment.access$4300(fragment, (TitledPageItem) o);
    }
}
