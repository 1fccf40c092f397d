/*
 * Opens a tapped item of the oil news list activity by the same rules as the category fragment.
 * Content type 3 opens the live window with the id parsed from the detail URL and the fixed value
 * 36. Other types open the detail URL as a web page, or a news URL built from the item id when
 * that URL is empty.
 */
package com.obvonia.ownertv.live.classify.news;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obvonia.ownertv.image.CommonUtils;
import com.obvonia.ownertv.image.IntentNavigator;
import com.obvonia.ownertv.tab1.modle.NewsModel;

final class NewsOilItemClickListener implements BaseQuickAdapter.OnItemClickListener {

  private final NewsOilListActivity activity;

  private NewsOilItemClickListener(NewsOilListActivity activity) {
    this.activity = activity;
  }

  public static BaseQuickAdapter.OnItemClickListener create(NewsOilListActivity activity) {
    return new NewsOilItemClickListener(activity);
  }

  @Override public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    // The adapter passed in is activity.adapter, where this listener is registered, so every
    // lookup by position reads the same item.
    NewsModel.NewsItem bean = (NewsModel.NewsItem) adapter.getItem(position);

    if (bean.getContentType() == 3) {
      int id = CommonUtils.parseId(
          ((NewsModel.NewsItem) activity.adapter.getItem(position)).getDetailUrl());
      IntentNavigator.openWindowLive(activity, id, 36);
    } else {
      String url = ((NewsModel.NewsItem) activity.adapter.getItem(position)).getDetailUrl();
      if (!TextUtils.isEmpty(url)) {
        IntentNavigator.openHtml5(activity, url);
      } else {
        url = CommonUtils.buildNewsUrl(bean.getId() + "");

        IntentNavigator.openHtml5(activity, url);
      }
    }
  }
}
