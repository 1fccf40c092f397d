/*
 * A click listener that passes each click and its view to onTodayClick of the MyPacksActivity
 * given to create, which opens the screen of today's packets.
 */
package com.obvonia.ownertv.mine.packs;

import android.view.View;

/**
 * Forwards clicks to MyPacksActivity.onTodayClick and keeps a strong reference to the activity.
 */
final class MyPacksTodayClickListener implements View.OnClickListener {
  private final MyPacksActivity activity;

  private MyPacksTodayClickListener(MyPacksActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(MyPacksActivity activity) {
    return new MyPacksTodayClickListener(activity);
  }

  @Override
  public void onClick(View view) {
    activity.onTodayClick(view);
  }
}
