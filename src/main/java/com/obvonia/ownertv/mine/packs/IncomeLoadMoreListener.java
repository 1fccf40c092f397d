/*
 * Forwards the list adapter's load-more request to IncomeFragment.loadData, which fetches the next
 * page; instances come only from create.
 */
package com.obvonia.ownertv.mine.packs;

import com.chad.library.adapter.base.BaseQuickAdapter;

final class IncomeLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
  private final IncomeFragment fragment;

  private IncomeLoadMoreListener(IncomeFragment fragment) {
    this.fragment = fragment;
  }

  public static BaseQuickAdapter.RequestLoadMoreListener create(IncomeFragment fragment) {
    return new IncomeLoadMoreListener(fragment);
  }

  @Override
  public void onLoadMoreRequested() {
    fragment.loadData();
  }
}
