/*
 * Looks up the home_ll LinearLayout in a MainActivity's view tree and stores it on the activity,
 * then clears that field on unbind. unbind may run only once; a second call throws.
 */
package sz.kemean.zaoban.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sz.kemean.zaoban.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Without an explicit root, the search runs over the window's decor view, so the content must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // Throws if no view has this id or the view is not a LinearLayout; the quoted text names the
    // field in that error.
    target.home_ll = Utils.findRequiredViewAsType(source, R.id.home_ll, "field 'home_ll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.home_ll = null;
  }
}
