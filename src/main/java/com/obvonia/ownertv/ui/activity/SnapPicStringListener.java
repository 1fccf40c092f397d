package com.obvonia.ownertv.ui.activity;

import com.obvonia.ownertv.mine.tab.OnStringResultListener;

/**
 * Forwards string results to SnapPicActivity.onImageDeleted, holding the activity for as long as the
 * listener lives.
 */
final class SnapPicStringListener implements OnStringResultListener {
  private final SnapPicActivity activity;

  private SnapPicStringListener(SnapPicActivity activity) {
    this.activity = activity;
  }

  public static OnStringResultListener create(SnapPicActivity activity) {
    return new SnapPicStringListener(activity);
  }

  /**
   * The text is passed on as received, including null or empty values.
   */
  @Override public void onResult(String text) {
    SnapPicActivity.onImageDeleted(activity, text);
  }
}
