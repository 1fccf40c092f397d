/*
 * Binds MyFragment to its layout: it stores the tv_my_per view in the fragment and puts a click
 * listener on three views that forwards each click to itemClickListener. The views are kept in
 * fields so unbind can remove the listeners and drop the references. Only tv_my_per is assigned to
 * the fragment; the other two views are held only here.
 */
package sz.kemean.zaoban.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import sz.kemean.zaoban.R;

public class MyFragment_ViewBinding implements Unbinder {
  private MyFragment target;

  /**
   * Kept so unbind can detach each listener; without these references the views would keep
   * forwarding clicks to the fragment after unbinding.
   */
  private View tvMyPerView;
  private View btnWithdrawView;
  private View tvMyOrderView;

  @UiThread
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_my_per, "field 'tv_my_per' and method 'itemClickListener'");
    target.tv_my_per = Utils.castView(view, R.id.tv_my_per, "field 'tv_my_per'", TextView.class);
    tvMyPerView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it, so a
    // rapid double tap calls itemClickListener once and opens one activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_withdraw, "method 'itemClickListener'");
    btnWithdrawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_order, "method 'itemClickListener'");
    tvMyOrderView = view;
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
    MyFragment target = this.target;
    // A second unbind throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_my_per = null;

    // Each listener is removed before its reference is dropped, so the views no longer hold the
    // fragment through the click callbacks.
    tvMyPerView.setOnClickListener(null);
    tvMyPerView = null;
    btnWithdrawView.setOnClickListener(null);
    btnWithdrawView = null;
    tvMyOrderView.setOnClickListener(null);
    tvMyOrderView = null;
  }
}
