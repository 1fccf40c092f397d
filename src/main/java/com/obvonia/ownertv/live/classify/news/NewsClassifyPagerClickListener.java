/*
 * Handles taps on the category fragment's banner pages, which showBannerItems fills. In each page,
 * index holds the content type, count holds the item id and subtitle holds the detail URL.
 */
package com.obvonia.ownertv.live.classify.news;

import com.obvonia.commonsdk.uikit.viewpager.LoopViewPager;
import com.obvonia.ownertv.application.OwnerTVApp;
import com.obvonia.ownertv.image.CommonUtils;
import com.obvonia.ownertv.image.IntentNavigator;
import com.obvonia.ownertv.live.model.TitledPageItem;

final class NewsClassifyPagerClickListener implements LoopViewPager.OnPagerClickListener {

  private final NewsClassifyFragment fragment;

  private NewsClassifyPagerClickListener(NewsClassifyFragment fragment) {
    this.fragment = fragment;
  }

  public static LoopViewPager.OnPagerClickListener create(NewsClassifyFragment fragment) {
    return new NewsClassifyPagerClickListener(fragment);
  }

  @Override public void onPagerClick(Object value) {
    TitledPageItem bean = (TitledPageItem) value;
    OwnerTVApp.log(NewsClassifyFragment.TAG, "bean:" + bean.getSubtitle());
    // Content types 4 and 5 open the sign-up screen. Type 1 opens a news URL built from the id,
    // and any other type opens the stored detail URL directly.
    if (bean.getIndex() == 4 || bean.getIndex() == 5) {
      IntentNavigator.openRepresentSignUp(fragment.getActivity());
    } else {
      if (bean.getIndex() == 1) {
        String url = CommonUtils.buildNewsUrl(bean.getCount() + "");
        IntentNavigator.openHtml5(fragment.getActivity(), url);
      } else {
        IntentNavigator.openHtml5(fragment.getActivity(), bean.getSubtitle());
      }
    }
  }
}
