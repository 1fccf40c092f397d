/*
 * On click, opens the user's card list from the withdrawal activity through
 * IntentNavigator.openMyCardList; instances come only from create.
 */
package com.obvonia.ownertv.mine.packs;

import android.view.View;

import com.obvonia.ownertv.image.IntentNavigator;

final class WithDrawCardListener implements View.OnClickListener {
  private final WithDrawActivity activity;

  private WithDrawCardListener(WithDrawActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(WithDrawActivity activity) {
    return new WithDrawCardListener(activity);
  }

  @Override
  public void onClick(View view) {
    IntentNavigator.openMyCardList(activity);
  }
}
