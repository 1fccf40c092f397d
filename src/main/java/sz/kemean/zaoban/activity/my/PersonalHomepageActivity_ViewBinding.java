/*
 * Fills PersonalHomepageActivity's RecyclerView and banner fields from the given root, or from the
 * window's decor view by default. unbind sets both fields back to null.
 */
package sz.kemean.zaoban.activity.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvivio.view.banner.Banner;

import sz.kemean.zaoban.R;

public class PersonalHomepageActivity_ViewBinding implements Unbinder {
  private PersonalHomepageActivity target;

  @UiThread
  public PersonalHomepageActivity_ViewBinding(PersonalHomepageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalHomepageActivity_ViewBinding(PersonalHomepageActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType checks that the id is present and that the view has the expected
    // class, and fails with the field description if either check fails.
    target.id_personal_recyclerview = Utils.findRequiredViewAsType(source, R.id.id_personal_recyclerview, "field 'id_personal_recyclerview'", RecyclerView.class);
    target.otherBanner3 = Utils.findRequiredViewAsType(source, R.id.banner, "field 'otherBanner3'", Banner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalHomepageActivity target = this.target;
    // Reading target into a local first lets the fields be cleared after this.target is nulled; a
    // second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.id_personal_recyclerview = null;
    target.otherBanner3 = null;
  }
}
