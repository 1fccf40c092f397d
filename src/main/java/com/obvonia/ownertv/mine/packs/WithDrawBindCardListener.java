/*
 * On click, opens the add-card screen from the withdrawal activity through
 * IntentNavigator.openAddCard; instances come only from create.
 */
package com.obvonia.ownertv.mine.packs;

import android.view.View;

import com.obvonia.ownertv.image.IntentNavigator;

final class WithDrawBindCardListener implements View.OnClickListener {
  private final WithDrawActivity activity;

  private WithDrawBindCardListener(WithDrawActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(WithDrawActivity activity) {
    return new WithDrawBindCardListener(activity);
  }

  @Override
  public void onClick(View view) {
    IntentNavigator.openAddCard(activity);
  }
}
