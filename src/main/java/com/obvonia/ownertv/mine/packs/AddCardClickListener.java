/*
 * Forwards each click on the attached view to AddCardActivity.onAddCardClick, passing that view
 * along; the private constructor makes create the only way to obtain one.
 */
package com.obvonia.ownertv.mine.packs;

import android.view.View;

final class AddCardClickListener implements View.OnClickListener {
  private final AddCardActivity activity;

  private AddCardClickListener(AddCardActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(AddCardActivity activity) {
    return new AddCardClickListener(activity);
  }

  @Override
  public void onClick(View view) {
    activity.onAddCardClick(view);
  }
}
