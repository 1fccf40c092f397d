/*
 * Forwards the list adapter's load-more request to PacketTodayActivity.loadMore, which is asked
 * for the next page; instances come only from create.
 */
package com.obvonia.ownertv.mine.packs;

import com.chad.library.adapter.base.BaseQuickAdapter;

final class PacketTodayLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
  private final PacketTodayActivity activity;

  private PacketTodayLoadMoreListener(PacketTodayActivity activity) {
    this.activity = activity;
  }

  public static BaseQuickAdapter.RequestLoadMoreListener create(PacketTodayActivity activity) {
    return new PacketTodayLoadMoreListener(activity);
  }

  @Override
  public void onLoadMoreRequested() {
    activity.loadMore();
  }
}
