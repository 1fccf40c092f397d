package com.obvonia.ownertv.ui.activity;

import android.view.View;

/**
 * Forwards view clicks to SnapPicActivity.onPreviewClick, holding the activity for as long as the
 * listener lives.
 */
final class SnapPicClickListener implements View.OnClickListener {
  private final SnapPicActivity activity;

  private SnapPicClickListener(SnapPicActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(SnapPicActivity activity) {
    return new SnapPicClickListener(activity);
  }

  /**
   * Passes the clicked view through unchanged.
   */
  @Override public void onClick(View view) {
    SnapPicActivity.onPreviewClick(activity, view);
  }
}
