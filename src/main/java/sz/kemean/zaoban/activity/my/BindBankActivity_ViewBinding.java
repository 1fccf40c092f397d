/*
 * Binds the single TextView field tv_bink_get_code_phone of a BindBankActivity from its view tree,
 * and clears it on unbind.
 */
package sz.kemean.zaoban.activity.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sz.kemean.zaoban.R;

public class BindBankActivity_ViewBinding implements Unbinder {
  private BindBankActivity target;

  @UiThread
  public BindBankActivity_ViewBinding(BindBankActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindBankActivity_ViewBinding(BindBankActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a TextView.
    target.tv_bink_get_code_phone = Utils.findRequiredViewAsType(source, R.id.tv_bink_get_code_phone, "field 'tv_bink_get_code_phone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is copied to a local, so the field can be nulled before the bound view is cleared.
    BindBankActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_bink_get_code_phone = null;
  }
}
