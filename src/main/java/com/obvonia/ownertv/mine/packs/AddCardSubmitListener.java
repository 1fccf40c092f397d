/*
 * Forwards each click on the attached view to AddCardActivity.onSubmitClick, passing that view
 * along; the private constructor makes create the only way to obtain one.
 */
package com.obvonia.ownertv.mine.packs;

import android.view.View;

final class AddCardSubmitListener implements View.OnClickListener {
  private final AddCardActivity activity;

  private AddCardSubmitListener(AddCardActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(AddCardActivity activity) {
    return new AddCardSubmitListener(activity);
  }

  @Override
  public void onClick(View view) {
    activity.onSubmitClick(view);
  }
}
