/*
 * Looks up the two list views of BeautyActivity in its inflated layout and assigns them to the
 * activity's fields; unbind later clears them.
 */
package sz.kemean.zaoban.activity.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sz.kemean.zaoban.R;
import sz.kemean.zaoban.base.MyRecyclerView;

public class BeautyActivity_ViewBinding implements Unbinder {
  private BeautyActivity target;

  @UiThread
  public BeautyActivity_ViewBinding(BeautyActivity target) {
    // With one argument, the window's decor view is used as the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BeautyActivity_ViewBinding(BeautyActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type.
    target.id_dashen_recyclerview = Utils.findRequiredViewAsType(source, R.id.id_dashen_recyclerview, "field 'id_dashen_recyclerview'", RecyclerView.class);
    target.rv_game_lis = Utils.findRequiredViewAsType(source, R.id.rv_game_lis, "field 'rv_game_lis'", MyRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BeautyActivity target = this.target;
    // A second unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.id_dashen_recyclerview = null;
    target.rv_game_lis = null;
  }
}
