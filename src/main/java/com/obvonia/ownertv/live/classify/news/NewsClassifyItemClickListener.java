/*
 * Opens a tapped item of the category fragment's news list. Content type 3 goes to the fragment's
 * live window. Other types open a web page from the item's detail URL, or from a news URL built
 * from the item id when that URL is empty.
 */
package com.obvonia.ownertv.live.classify.news;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obvonia.ownertv.image.CommonUtils;
import com.obvonia.ownertv.image.IntentNavigator;
import com.obvonia.ownertv.tab1.modle.NewsModel;

final class NewsClassifyItemClickListener implements BaseQuickAdapter.OnItemClickListener {

  private final NewsClassifyFragment fragment;

  private NewsClassifyItemClickListener(NewsClassifyFragment fragment) {
    this.fragment = fragment;
  }

  public static BaseQuickAdapter.OnItemClickListener create(NewsClassifyFragment fragment) {
    return new NewsClassifyItemClickListener(fragment);
  }

  @Override public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    // The adapter passed in is the fragment's adapter, where this listener is registered, so both
    // lookups by position read the same item.
    NewsModel.NewsItem bean = (NewsModel.NewsItem) adapter.getItem(position);
    if (bean.getContentType() == 3) {
      fragment.openNewsItem(position);
    } else {
      String url = ((NewsModel.NewsItem) fragment.adapter.getItem(position)).getDetailUrl();
      if (!TextUtils.isEmpty(url)) {
        IntentNavigator.openHtml5(fragment.getActivity(), url);
      } else {
        url = CommonUtils.buildNewsUrl(bean.getId() + "");
        IntentNavigator.openHtml5(fragment.getActivity(), url);
      }
    }
  }
}
