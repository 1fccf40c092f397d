package com.obvonia.ownertv.ui.activity;

import android.view.View;

/**
 * Forwards view clicks to SnapPicActivity.onSwitchClick, holding the activity for as long as the
 * listener lives.
 */
final class SnapPicSecondClickListener implements View.OnClickListener {
  private final SnapPicActivity activity;

  private SnapPicSecondClickListener(SnapPicActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(SnapPicActivity activity) {
    return new SnapPicSecondClickListener(activity);
  }

  /**
   * Passes the clicked view through unchanged.
   */
  @Override public void onClick(View view) {
    SnapPicActivity.onSwitchClick(activity, view);
  }
}
