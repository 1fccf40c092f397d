/*
 * Forwards the list adapter's load-more request to MyPacksIncomeActivity.loadData, which is asked
 * for the next page; instances come only from create.
 */
package com.obvonia.ownertv.mine.packs;

import com.chad.library.adapter.base.BaseQuickAdapter;

final class MyPacksIncomeLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
  private final MyPacksIncomeActivity activity;

  private MyPacksIncomeLoadMoreListener(MyPacksIncomeActivity activity) {
    this.activity = activity;
  }

  public static BaseQuickAdapter.RequestLoadMoreListener create(MyPacksIncomeActivity activity) {
    return new MyPacksIncomeLoadMoreListener(activity);
  }

  @Override
  public void onLoadMoreRequested() {
    activity.loadData();
  }
}
