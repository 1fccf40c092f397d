/*
 * Binds the RecyclerView with id rv_common_view to a TransactionDetailsActivity's mRecyclerView
 * field, and clears it on unbind.
 */
package sz.kemean.zaoban.activity.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sz.kemean.zaoban.R;

public class TransactionDetailsActivity_ViewBinding implements Unbinder {
  private TransactionDetailsActivity target;

  @UiThread
  public TransactionDetailsActivity_ViewBinding(TransactionDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransactionDetailsActivity_ViewBinding(TransactionDetailsActivity target, View source) {
    this.target = target;

    // The lookup searches the given root by id, so the first match found in the tree is the one
    // bound.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_common_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransactionDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind throw.
    this.target = null;

    target.mRecyclerView = null;
  }
}
