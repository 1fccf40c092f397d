/*
 * Looks up PlayWithGodLolDataActivity's banner and detail list by id, type-checks them and stores
 * them into its fields, then clears them again on unbind. The one-argument constructor searches
 * the window's decor view, so the content view must already be set or the required lookup fails.
 */
package sz.kemean.zaoban.activity.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvivio.view.banner.Banner;

import sz.kemean.zaoban.R;

public class PlayWithGodLolDataActivity_ViewBinding implements Unbinder {
  private PlayWithGodLolDataActivity target;

  @UiThread
  public PlayWithGodLolDataActivity_ViewBinding(PlayWithGodLolDataActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlayWithGodLolDataActivity_ViewBinding(PlayWithGodLolDataActivity target, View source) {
    this.target = target;

    target.otherBanner3 = Utils.findRequiredViewAsType(source, R.id.banner, "field 'otherBanner3'", Banner.class);
    target.id_personal_recyclerview = Utils.findRequiredViewAsType(source, R.id.id_personal_recyclerview, "field 'id_personal_recyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayWithGodLolDataActivity target = this.target;
    // Calling unbind twice throws, since the first call sets target to null before clearing the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.otherBanner3 = null;
    target.id_personal_recyclerview = null;
  }
}
