/*
 * Click callback for a looping pager: it keeps the NormalClassifyFragment it was created for and
 * hands each clicked page item to that fragment's static access$4200.
 */
package com.obvonia.ownertv.live.classify;

import com.obvonia.commonsdk.uikit.viewpager.LoopViewPager;
import com.obvonia.ownertv.live.model.TitledPageItem;

final class BannerSelectListener implements LoopViewPager.OnPagerClickListener {
    private final NormalClassifyFragment fragment;

    private BannerSelectListener(NormalClassifyFragment fragment) {
        this.fragment = fragment;
    }

    public static LoopViewPager.OnPagerClickListener create(NormalClassifyFragment fragment) {
        return new BannerSelectListener(fragment);
    }

    @Override public void onPagerClick(Object item) {
        // The cast throws ClassCastException if the pager item is not a TitledPageItem.
        NormalClassifyFragment.access$4200(fragment, (TitledPageItem) item);
    }
}
