package com.obvonia.ownertv.mine.packs;

import android.view.View;

/**
 * Forwards clicks to onRemoveClick of the MyPacksActivity$1 instance it was created with.
 */
final class MyPacksNestedClickListener implements View.OnClickListener {
  private final MyPacksActivity$1 activity;

  private MyPacksNestedClickListener(MyPacksActivity$1 activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(MyPacksActivity$1 activity) {
    return new MyPacksNestedClickListener(activity);
  }

  @Override
  public void onClick(View view) {
    activity.onRemoveClick(view);
  }
}
