/*
 * Raises the activity's page and requests it at once when the adapter asks for more. The activity
 * lowers the page again if that request fails.
 */
package com.obvonia.ownertv.live.classify.news;

import com.chad.library.adapter.base.BaseQuickAdapter;

final class NewsOilLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {

  private final NewsOilListActivity activity;

  private NewsOilLoadMoreListener(NewsOilListActivity activity) {
    this.activity = activity;
  }

  public static BaseQuickAdapter.RequestLoadMoreListener create(NewsOilListActivity activity) {
    return new NewsOilLoadMoreListener(activity);
  }

  @Override public void onLoadMoreRequested() {
    activity.pageIndex++;
    activity.requestNewsList();
  }
}
