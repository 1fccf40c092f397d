/*
 * Connects HomeFragment's view fields to the views in its inflated layout and later releases them.
 * The constructor looks up five views by id in source and assigns them to the target, and unbind
 * clears those same five fields. The data lists and adapter fields are not touched by either step.
 */
package sz.kemean.zaoban.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvivio.view.banner.Banner;

import sz.kemean.zaoban.R;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given type; the string names the field in that error.
    target.otherBanner3 = Utils.findRequiredViewAsType(source, R.id.banner, "field 'otherBanner3'", Banner.class);
    target.sc_home = Utils.findRequiredViewAsType(source, R.id.sc_home, "field 'sc_home'", ScrollView.class);
    target.iv_image_dashen = Utils.findRequiredViewAsType(source, R.id.iv_image_dashen, "field 'iv_image_dashen'", ImageView.class);
    target.iv_image_meinv = Utils.findRequiredViewAsType(source, R.id.iv_image_meinv, "field 'iv_image_meinv'", ImageView.class);
    target.id_recyclerview = Utils.findRequiredViewAsType(source, R.id.id_recyclerview, "field 'id_recyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // unbind can succeed only once per binding; a second call throws because target has already
    // been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.otherBanner3 = null;
    target.sc_home = null;
    target.iv_image_dashen = null;
    target.iv_image_meinv = null;
    target.id_recyclerview = null;
  }
}
