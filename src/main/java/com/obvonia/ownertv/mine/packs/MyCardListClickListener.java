package com.obvonia.ownertv.mine.packs;

import android.view.View;

/**
 * Forwards each click on the attached view to MyCardListActivity.onPreviousClick, passing that
 * view along; instances come only from create.
 */
final class MyCardListClickListener implements View.OnClickListener {
  private final MyCardListActivity activity;

  private MyCardListClickListener(MyCardListActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(MyCardListActivity activity) {
    return new MyCardListClickListener(activity);
  }

  @Override
  public void onClick(View view) {
    activity.onPreviousClick(view);
  }
}
