/*
 * A click listener that passes each click and its view to onIncomeClick of the MyPacksActivity
 * given to create, which opens the income records screen.
 */
package com.obvonia.ownertv.mine.packs;

import android.view.View;

/**
 * Forwards clicks to MyPacksActivity.onIncomeClick and keeps a strong reference to the activity.
 */
final class MyPacksIncomeClickListener implements View.OnClickListener {
  private final MyPacksActivity activity;

  private MyPacksIncomeClickListener(MyPacksActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(MyPacksActivity activity) {
    return new MyPacksIncomeClickListener(activity);
  }

  @Override
  public void onClick(View view) {
    activity.onIncomeClick(view);
  }
}
