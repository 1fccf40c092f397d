/*
 * Connects PlayWithGodActivity's three view fields to views in its layout by id and disconnects
 * them again. The one-argument constructor searches the window's decor view; the two-argument one
 * takes any root, assigns each field after a required-view lookup with a type check, and keeps the
 * activity so unbind can clear the fields.
 */
package sz.kemean.zaoban.activity.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvivio.view.banner.Banner;

import sz.kemean.zaoban.R;
import sz.kemean.zaoban.base.MyRecyclerView;

public class PlayWithGodActivity_ViewBinding implements Unbinder {
  private PlayWithGodActivity target;

  @UiThread
  public PlayWithGodActivity_ViewBinding(PlayWithGodActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlayWithGodActivity_ViewBinding(PlayWithGodActivity target, View source) {
    this.target = target;

    target.otherBanner3 = Utils.findRequiredViewAsType(source, R.id.banner, "field 'otherBanner3'", Banner.class);
    target.rv_as_color = Utils.findRequiredViewAsType(source, R.id.rv_as_color, "field 'rv_as_color'", MyRecyclerView.class);
    target.id_dashen_recyclerview = Utils.findRequiredViewAsType(source, R.id.id_dashen_recyclerview, "field 'id_dashen_recyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayWithGodActivity target = this.target;
    // A second unbind finds the target already cleared and throws instead of nulling the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.otherBanner3 = null;
    target.rv_as_color = null;
    target.id_dashen_recyclerview = null;
  }
}
