/*
 * When the password field reports that input is finished, passes the entered string directly to
 * PayActivity.loadWallet; instances come only from create.
 */
package com.obvonia.ownertv.mine.packs;

import com.obvonia.commonsdk.uikit.PwdEditText;

final class PayPasswordListener implements PwdEditText.OnInputFinishListener {
  private final PayActivity activity;

  private PayPasswordListener(PayActivity activity) {
    this.activity = activity;
  }

  public static PwdEditText.OnInputFinishListener create(PayActivity activity) {
    return new PayPasswordListener(activity);
  }

  @Override
  public void onInputFinished(String input) {
    activity.loadWallet(input);
  }
}
