package com.obvonia.ownertv.mine.packs;

import com.b.a.a.a.c_2;

/**
 * Asks PacketTodayActivity.loadMore for the next page when the list reaches its end.
 */
final class PacketTodayLoadMoreListener implements c_2.e {
  private final PacketTodayActivity activity;

  private PacketTodayLoadMoreListener(PacketTodayActivity activity) {
    this.activity = activity;
  }

  public static c_2.e create(PacketTodayActivity activity) {
    return new PacketTodayLoadMoreListener(activity);
  }

  @Override
  public void onLoadMoreRequested() {
    activity.loadMore();
  }
}
