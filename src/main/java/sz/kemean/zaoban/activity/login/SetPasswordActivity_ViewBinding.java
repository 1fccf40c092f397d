/*
 * Binds one Button and two EditTexts of a SetPasswordActivity by id from its view tree, and nulls
 * them again on unbind, which works only once.
 */
package sz.kemean.zaoban.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sz.kemean.zaoban.R;

public class SetPasswordActivity_ViewBinding implements Unbinder {
  private SetPasswordActivity target;

  @UiThread
  public SetPasswordActivity_ViewBinding(SetPasswordActivity target) {
    // The default root is the window decor view, so the activity's content must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetPasswordActivity_ViewBinding(SetPasswordActivity target, View source) {
    this.target = target;

    target.btn_set_pwd = Utils.findRequiredViewAsType(source, R.id.btn_set_pwd, "field 'btn_set_pwd'", Button.class);
    target.login_ed_password = Utils.findRequiredViewAsType(source, R.id.login_ed_password, "field 'login_ed_password'", EditText.class);
    target.et_set_pwd_again = Utils.findRequiredViewAsType(source, R.id.et_set_pwd_again, "field 'et_set_pwd_again'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetPasswordActivity target = this.target;
    // A second unbind throws IllegalStateException rather than being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.btn_set_pwd = null;
    target.login_ed_password = null;
    target.et_set_pwd_again = null;
  }
}
