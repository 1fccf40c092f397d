/*
 * Attaches click listeners to the itemWithdrawWays and itemTransactionDetails views of a
 * WithdrawActivity, and both pass the tapped view to its itemClickListener. The two views are kept
 * so that unbind can detach the listeners, and unbind may run only once.
 */
package sz.kemean.zaoban.activity.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import sz.kemean.zaoban.R;

public class WithdrawActivity_ViewBinding implements Unbinder {
  private WithdrawActivity target;

  /**
   * These are held only so unbind can remove their listeners; the activity has no fields for them.
   */
  private View itemWithdrawWaysView;
  private View itemTransactionDetailsView;

  @UiThread
  public WithdrawActivity_ViewBinding(WithdrawActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawActivity_ViewBinding(final WithdrawActivity target, View source) {
    this.target = target;

    View view;
    // The description names the method that needs the view; the lookup throws if the id is
    // missing.
    view = Utils.findRequiredView(source, R.id.itemWithdrawWays, "method 'itemClickListener'");
    itemWithdrawWaysView = view;
    // The debounced listener keeps near-simultaneous taps from reaching itemClickListener more
    // than once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.itemTransactionDetails, "method 'itemClickListener'");
    itemTransactionDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemClickListener(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is nulled directly here; the listeners below still need clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners ends the views' hold on the anonymous listeners, which reference
    // target.
    itemWithdrawWaysView.setOnClickListener(null);
    itemWithdrawWaysView = null;
    itemTransactionDetailsView.setOnClickListener(null);
    itemTransactionDetailsView = null;
  }
}
