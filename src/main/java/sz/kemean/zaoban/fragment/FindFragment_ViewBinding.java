/*
 * ButterKnife binder for FindFragment: the constructor looks up the tab layout and the recycler
 * view under source and writes them into the fragment, and unbind clears them. It keeps the
 * fragment so that unbind knows what to clear.
 */
package sz.kemean.zaoban.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sz.kemean.zaoban.R;

public class FindFragment_ViewBinding implements Unbinder {
  private FindFragment target;

  @UiThread
  public FindFragment_ViewBinding(FindFragment target, View source) {
    this.target = target;

    // A missing id or a view of another type throws here, and the message names the field.
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.id_faxian_recyclerview = Utils.findRequiredViewAsType(source, R.id.id_faxian_recyclerview, "field 'id_faxian_recyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tablayout = null;
    target.id_faxian_recyclerview = null;
  }
}
