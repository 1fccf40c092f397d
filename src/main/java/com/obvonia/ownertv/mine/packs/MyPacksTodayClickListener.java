package com.obvonia.ownertv.mine.packs;

import android.view.View;

/**
 * Forwards clicks to MyPacksActivity.onFirstClick and keeps a strong reference to the activity.
 */
final class MyPacksFirstClickListener implements View.OnClickListener {
  private final MyPacksActivity activity;

  private MyPacksFirstClickListener(MyPacksActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(MyPacksActivity activity) {
    return new MyPacksFirstClickListener(activity);
  }

  @Override
  public void onClick(View view) {
    activity.onFirstClick(view);
  }
}
