/*
 * Reloads the oil news list from its first page when it is pulled down. Setting pageIndex to 1
 * makes the reply replace the list rather than be appended.
 */
package com.obvonia.ownertv.live.classify.news;

import android.support.v4.widget.SwipeRefreshLayout;

/**
 * SwipeRefreshLayout刷新监听器
 */
final class NewsOilRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

  private final NewsOilListActivity activity;

  private NewsOilRefreshListener(NewsOilListActivity activity) {
    this.activity = activity;
  }

  public static SwipeRefreshLayout.OnRefreshListener create(NewsOilListActivity activity) {
    return new NewsOilRefreshListener(activity);
  }

  @Override public void onRefresh() {
    activity.binding.swipeRefresh.setRefreshing(true);
    activity.pageIndex = 1;
    activity.requestNewsList();
  }
}
