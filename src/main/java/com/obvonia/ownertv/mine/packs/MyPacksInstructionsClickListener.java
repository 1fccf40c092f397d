/*
 * A click listener that passes each click and its view to onInstructionsClick of the given
 * MyPacksActivity, which switches the instructions text between shown and hidden.
 */
package com.obvonia.ownertv.mine.packs;

import android.view.View;

/**
 * Forwards clicks to onInstructionsClick of the MyPacksActivity it was created with.
 */
final class MyPacksInstructionsClickListener implements View.OnClickListener {
  private final MyPacksActivity activity;

  private MyPacksInstructionsClickListener(MyPacksActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(MyPacksActivity activity) {
    return new MyPacksInstructionsClickListener(activity);
  }

  @Override
  public void onClick(View view) {
    activity.onInstructionsClick(view);
  }
}
