/*
 * Binds ConfirmOrder's annotated view fields in the ButterKnife pattern. The constructor finds
 * each field's view by id inside a source view and casts it to the field's type. unbind nulls
 * those same eight fields and can succeed only once per binding.
 */
package sz.kemean.zaoban.activity.Order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sz.kemean.zaoban.R;

public class ConfirmOrder_ViewBinding implements Unbinder {
  private ConfirmOrder target;

  @UiThread
  public ConfirmOrder_ViewBinding(ConfirmOrder target) {
    // With no source given, lookups search the activity window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmOrder_ViewBinding(ConfirmOrder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not found or the view is not the expected class.
    // The quoted field name is used in that error message.
    target.iv_confirm_tou = Utils.findRequiredViewAsType(source, R.id.iv_confirm_tou, "field 'iv_confirm_tou'", ImageView.class);
    target.iv_confirm_gname = Utils.findRequiredViewAsType(source, R.id.iv_confirm_gname, "field 'iv_confirm_gname'", ImageView.class);
    target.tv_confirm_name = Utils.findRequiredViewAsType(source, R.id.tv_confirm_name, "field 'tv_confirm_name'", TextView.class);
    target.tv_confirm_pic = Utils.findRequiredViewAsType(source, R.id.tv_confirm_pic, "field 'tv_confirm_pic'", TextView.class);
    target.tv_confirm_zhpic = Utils.findRequiredViewAsType(source, R.id.tv_confirm_zhpic, "field 'tv_confirm_zhpic'", TextView.class);
    target.ed_confirm_edd = Utils.findRequiredViewAsType(source, R.id.ed_confirm_edd, "field 'ed_confirm_edd'", EditText.class);
    target.tv_confirm_zzz = Utils.findRequiredViewAsType(source, R.id.tv_confirm_zzz, "field 'tv_confirm_zzz'", TextView.class);
    target.bt_confirm_zf = Utils.findRequiredViewAsType(source, R.id.bt_confirm_zf, "field 'bt_confirm_zf'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmOrder target = this.target;
    // A second unbind call fails here instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields is what lets a repeated call be detected.
    this.target = null;

    target.iv_confirm_tou = null;
    target.iv_confirm_gname = null;
    target.tv_confirm_name = null;
    target.tv_confirm_pic = null;
    target.tv_confirm_zhpic = null;
    target.ed_confirm_edd = null;
    target.tv_confirm_zzz = null;
    target.bt_confirm_zf = null;
  }
}
