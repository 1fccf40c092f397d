/*
 * Finds ll_all and login_shouy in a ForgetPasswordActivity's view tree and assigns them to its
 * fields. unbind nulls both fields and throws if it is called a second time.
 */
package sz.kemean.zaoban.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sz.kemean.zaoban.R;

public class ForgetPasswordActivity_ViewBinding implements Unbinder {
  private ForgetPasswordActivity target;

  @UiThread
  public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target) {
    // Uses the window's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target, View source) {
    this.target = target;

    target.ll_all = Utils.findRequiredViewAsType(source, R.id.ll_all, "field 'll_all'", LinearLayout.class);
    target.login_shouy = Utils.findRequiredViewAsType(source, R.id.login_shouy, "field 'login_shouy'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetPasswordActivity target = this.target;
    // target serves as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the activity's references to the views.
    target.ll_all = null;
    target.login_shouy = null;
  }
}
