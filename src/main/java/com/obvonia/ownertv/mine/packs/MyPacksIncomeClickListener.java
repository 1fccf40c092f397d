package com.obvonia.ownertv.mine.packs;

import android.view.View;

/**
 * Forwards clicks to MyPacksActivity.onSecondClick and keeps a strong reference to the activity.
 */
final class MyPacksSecondClickListener implements View.OnClickListener {
  private final MyPacksActivity activity;

  private MyPacksSecondClickListener(MyPacksActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(MyPacksActivity activity) {
    return new MyPacksSecondClickListener(activity);
  }

  @Override
  public void onClick(View view) {
    activity.onSecondClick(view);
  }
}
