/*
 * Fills five view fields of a LoginActivity (two EditTexts, two Buttons and an ImageView) from its
 * view tree by id, and clears them on unbind. Each lookup must succeed, or construction throws.
 */
package sz.kemean.zaoban.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sz.kemean.zaoban.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    // The lookups run in this order and stop at the first missing id, so the fields before it are
    // already assigned.
    target.login_ed_phone = Utils.findRequiredViewAsType(source, R.id.login_ed_phone, "field 'login_ed_phone'", EditText.class);
    target.login_ed_code = Utils.findRequiredViewAsType(source, R.id.login_ed_code, "field 'login_ed_code'", EditText.class);
    target.login_btn = Utils.findRequiredViewAsType(source, R.id.login_btn, "field 'login_btn'", Button.class);
    target.bt_bind_send = Utils.findRequiredViewAsType(source, R.id.bt_bind_send, "field 'bt_bind_send'", Button.class);
    target.login_vx = Utils.findRequiredViewAsType(source, R.id.login_vx, "field 'login_vx'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the null check above makes a second unbind throw
    // instead of running twice.
    this.target = null;

    // Nulling the fields drops the activity's references to these views.
    target.login_ed_phone = null;
    target.login_ed_code = null;
    target.login_btn = null;
    target.bt_bind_send = null;
    target.login_vx = null;
  }
}
