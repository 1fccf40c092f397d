/*
 * Opens the news item behind a tapped marquee notice, whose position indexes the fragment's
 * newsItems. Content type 1 opens a news URL built from the item id; other types open the item's
 * detail URL.
 */
package com.obvonia.ownertv.live.classify.news;

import android.widget.TextView;

import com.obvonia.commonsdk.uikit.marquee.MarqueeView;
import com.obvonia.ownertv.image.CommonUtils;
import com.obvonia.ownertv.image.IntentNavigator;
import com.obvonia.ownertv.tab1.modle.NewsModel;

final class NewsClassifyMarqueeClickListener implements MarqueeView.OnItemClickListener {

  private final NewsClassifyFragment fragment;

  private NewsClassifyMarqueeClickListener(NewsClassifyFragment fragment) {
    this.fragment = fragment;
  }

  public static MarqueeView.OnItemClickListener create(NewsClassifyFragment fragment) {
    return new NewsClassifyMarqueeClickListener(fragment);
  }

  @Override public void onItemClick(int position, TextView textView) {
    // Positions outside the list are ignored, including a tap that arrives after a newer reply has
    // cleared newsItems.
    if (position < 0 || position >= fragment.newsItems.size()) {
      return;
    }
    NewsModel.NewsItem bean = fragment.newsItems.get(position);
    if (bean.getContentType() == 1) {
      String url = CommonUtils.buildNewsUrl(bean.getId() + "");
      IntentNavigator.openHtml5(fragment.getActivity(), url);
    } else {
      IntentNavigator.openHtml5(fragment.getActivity(), fragment.newsItems.get(position).getDetailUrl());
    }
  }
}
