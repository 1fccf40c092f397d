/*
 * Reloads the category fragment from its first page when the list is pulled down.
 */
package com.obvonia.ownertv.live.classify.news;

import android.support.v4.widget.SwipeRefreshLayout;

/**
 * SwipeRefreshLayout刷新监听器
 */
final class NewsClassifyRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

  private final NewsClassifyFragment fragment;

  private NewsClassifyRefreshListener(NewsClassifyFragment fragment) {
    this.fragment = fragment;
  }

  public static SwipeRefreshLayout.OnRefreshListener create(NewsClassifyFragment fragment) {
    return new NewsClassifyRefreshListener(fragment);
  }

  @Override public void onRefresh() {
    fragment.binding.swipeRefresh.setRefreshing(true);
    // Resetting to page 1 makes the news reply replace the list instead of being appended. The
    // marquee and banner are reloaded as well.
    fragment.pageIndex = 1;
    fragment.loadAllData();
  }
}
