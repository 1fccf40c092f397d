package com.obvonia.ownertv.mine.packs;

import com.b.a.a.a.c_2;

/**
 * Asks IncomeFragment.loadData for the next page when the list reaches its end.
 */
final class IncomeLoadMoreListener implements c_2.e {
  private final IncomeFragment fragment;

  private IncomeLoadMoreListener(IncomeFragment fragment) {
    this.fragment = fragment;
  }

  public static c_2.e create(IncomeFragment fragment) {
    return new IncomeLoadMoreListener(fragment);
  }

  @Override
  public void onLoadMoreRequested() {
    fragment.loadData();
  }
}
