/*
 * Wires BindMobileNumberActivity's annotated widget fields to views in a root view, and clears
 * them again on unbind. The one-argument constructor takes the activity window's decor view as
 * that root. A binding can be cleared only once, and a second unbind throws.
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

public class BindMobileNumberActivity_ViewBinding implements Unbinder {
    private BindMobileNumberActivity target;

    @UiThread
    public BindMobileNumberActivity_ViewBinding(BindMobileNumberActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BindMobileNumberActivity_ViewBinding(BindMobileNumberActivity target, View source) {
        this.target = target;

        // Each lookup also gets a description naming the field, which the error uses when the id
        // is missing or the view has the wrong type.
        target.et_bind_phone = Utils.findRequiredViewAsType(source, R.id.login_ed_phone, "field 'et_bind_phone'", EditText.class);
        target.login_ed_code = Utils.findRequiredViewAsType(source, R.id.login_ed_code, "field 'login_ed_code'", EditText.class);
        target.bt_bind_send = Utils.findRequiredViewAsType(source, R.id.bt_bind_send, "field 'bt_bind_send'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BindMobileNumberActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first means any later unbind call hits the IllegalStateException above.
        this.target = null;

        target.et_bind_phone = null;
        target.login_ed_code = null;
        target.bt_bind_send = null;
    }
}
