package com.obvonia.ownertv.mine.packs;

import android.view.View;

/**
 * Forwards clicks to onRemoveClick of the MyPacksActivity it was created with.
 */
final class MyPacksNestedClickListener implements View.OnClickListener {
  private final MyPacksActivity activity;

  private MyPacksNestedClickListener(MyPacksActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(MyPacksActivity activity) {
    return new MyPacksNestedClickListener(activity);
  }

  @Override
  public void onClick(View view) {
    activity.onRemoveClick(view);
  }
}
