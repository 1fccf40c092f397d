/*
 * Looks up the twelve views that PlayWithDataActivity declares with @BindView in its inflated
 * layout and assigns them to the activity's fields. Each lookup fails at once if its id is missing
 * or the view has a different type. unbind sets every one of these fields back to null and can run
 * only once per binding.
 */
package sz.kemean.zaoban.activity.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvivio.view.banner.Banner;

import sz.kemean.zaoban.R;
import sz.kemean.zaoban.view.CoverScrollView;

public class PlayWithDataActivity_ViewBinding implements Unbinder {
  private PlayWithDataActivity target;

  @UiThread
  public PlayWithDataActivity_ViewBinding(PlayWithDataActivity target) {
    // With one argument, the window's decor view is used as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlayWithDataActivity_ViewBinding(PlayWithDataActivity target, View source) {
    this.target = target;

    // The banner with id R.id.banner is stored in the field otherBanner3; the field name and the
    // view id differ.
    target.otherBanner3 = Utils.findRequiredViewAsType(source, R.id.banner, "field 'otherBanner3'", Banner.class);
    target.id_dashen_recyclerview = Utils.findRequiredViewAsType(source, R.id.id_dashen_recyclerview, "field 'id_dashen_recyclerview'", RecyclerView.class);
    target.tablayout_play = Utils.findRequiredViewAsType(source, R.id.tablayout_play, "field 'tablayout_play'", TabLayout.class);
    // The scroll view must be a CoverScrollView, the type whose listener initView sets.
    target.sc_play_with = Utils.findRequiredViewAsType(source, R.id.sc_play_with, "field 'sc_play_with'", CoverScrollView.class);
    target.tv_with_name = Utils.findRequiredViewAsType(source, R.id.tv_with_name, "field 'tv_with_name'", TextView.class);
    target.iv_with_vip = Utils.findRequiredViewAsType(source, R.id.iv_with_vip, "field 'iv_with_vip'", ImageView.class);
    target.iv_with_real = Utils.findRequiredViewAsType(source, R.id.iv_with_real, "field 'iv_with_real'", ImageView.class);
    target.tv_with_age = Utils.findRequiredViewAsType(source, R.id.tv_with_age, "field 'tv_with_age'", TextView.class);
    target.tv_with_fans_num = Utils.findRequiredViewAsType(source, R.id.tv_with_fans_num, "field 'tv_with_fans_num'", TextView.class);
    target.tv_with_like_num = Utils.findRequiredViewAsType(source, R.id.tv_with_like_num, "field 'tv_with_like_num'", TextView.class);
    target.tv_with_address = Utils.findRequiredViewAsType(source, R.id.tv_with_address, "field 'tv_with_address'", TextView.class);
    target.tv_with_title = Utils.findRequiredViewAsType(source, R.id.tv_with_title, "field 'tv_with_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayWithDataActivity target = this.target;
    // A second unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field drops the activity's references to its views after unbinding.
    target.otherBanner3 = null;
    target.id_dashen_recyclerview = null;
    target.tablayout_play = null;
    target.sc_play_with = null;
    target.tv_with_name = null;
    target.iv_with_vip = null;
    target.iv_with_real = null;
    target.tv_with_age = null;
    target.tv_with_fans_num = null;
    target.tv_with_like_num = null;
    target.tv_with_address = null;
    target.tv_with_title = null;
  }
}
