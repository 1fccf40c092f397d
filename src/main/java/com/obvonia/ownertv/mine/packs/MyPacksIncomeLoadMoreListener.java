package com.obvonia.ownertv.mine.packs;

import com.b.a.a.a.c_2;

/**
 * Asks MyPacksIncomeActivity.loadData for the next page when the list reaches its end.
 */
final class MyPacksIncomeLoadMoreListener implements c_2.e {
  private final MyPacksIncomeActivity activity;

  private MyPacksIncomeLoadMoreListener(MyPacksIncomeActivity activity) {
    this.activity = activity;
  }

  public static c_2.e create(MyPacksIncomeActivity activity) {
    return new MyPacksIncomeLoadMoreListener(activity);
  }

  @Override
  public void onLoadMoreRequested() {
    activity.loadData();
  }
}
