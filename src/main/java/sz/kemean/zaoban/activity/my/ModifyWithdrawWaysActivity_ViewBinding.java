/*
 * Wires ModifyWithdrawWaysActivity's click handler to its two item views and undoes that on
 * unbind. The single-argument constructor searches the window's decor view. The two-argument form
 * takes any root, looks up each required view, keeps a reference to it and installs a debouncing
 * listener that forwards the tapped view to itemClickListener.
 */
package sz.kemean.zaoban.activity.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import sz.kemean.zaoban.R;

public class ModifyWithdrawWaysActivity_ViewBinding implements Unbinder {
  private ModifyWithdrawWaysActivity target;

  private View itemBankInfoView;
  private View itemZhiFuBaoInfoView;

  @UiThread
  public ModifyWithdrawWaysActivity_ViewBinding(ModifyWithdrawWaysActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyWithdrawWaysActivity_ViewBinding(final ModifyWithdrawWaysActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description when the id is missing from the layout,
    // instead of returning null.
    view = Utils.findRequiredView(source, R.id.itemBankInfo, "method 'itemClickListener'");
    itemBankInfoView = view;
    // ButterKnife's debouncing listener suppresses rapid repeat clicks before it calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.itemZhiFuBaoInfo, "method 'itemClickListener'");
    itemZhiFuBaoInfoView = view;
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
    // A second unbind throws because target is already null, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners stops the views from keeping the activity reachable through the
    // anonymous listener classes.
    itemBankInfoView.setOnClickListener(null);
    itemBankInfoView = null;
    itemZhiFuBaoInfoView.setOnClickListener(null);
    itemZhiFuBaoInfoView = null;
  }
}
