/*
 * Passes the adapter's load-more request to the fragment. The fragment raises pageIndex and
 * fetches that page after a short delay, and rolls the page back if the request fails.
 */
package com.obvonia.ownertv.live.classify.news;

import com.chad.library.adapter.base.BaseQuickAdapter;

final class NewsClassifyLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {

  private final NewsClassifyFragment fragment;

  private NewsClassifyLoadMoreListener(NewsClassifyFragment fragment) {
    this.fragment = fragment;
  }

  public static BaseQuickAdapter.RequestLoadMoreListener create(NewsClassifyFragment fragment) {
    return new NewsClassifyLoadMoreListener(fragment);
  }

  @Override public void onLoadMoreRequested() {
    fragment.loadNextPage();
  }
}
