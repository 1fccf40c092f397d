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
    if (bean.getIndex() == 4 || bean.getIndex() == 5) {
      IntentNavigator.openLivePage(fragment.getActivity());
    } else {
      if (bean.getIndex() == 1) {
        String url = CommonUtils.buildDetailUrl(bean.getCount() + "");
        IntentNavigator.openUrl(fragment.getActivity(), url);
      } else {
        IntentNavigator.openUrl(fragment.getActivity(), bean.getSubtitle());
      }
    }
  }
}
