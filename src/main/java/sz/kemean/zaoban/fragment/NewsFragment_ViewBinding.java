/*
 * ButterKnife binder for NewsFragment: it is built with the fragment and its root view, and it
 * fills the fragment's RecyclerView field at once.
 */
package sz.kemean.zaoban.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sz.kemean.zaoban.R;

/**
 * Binds the single RecyclerView; construction fails if the layout lacks it.
 */
public class NewsFragment_ViewBinding implements Unbinder {
  private NewsFragment target;

  @UiThread
  public NewsFragment_ViewBinding(NewsFragment target, View source) {
    this.target = target;

    // The string names the field in the exception that is thrown when the id is missing or the
    // view is of another type.
    target.id_news_recyclerview = Utils.findRequiredViewAsType(source, R.id.id_news_recyclerview, "field 'id_news_recyclerview'", RecyclerView.class);
  }

  /**
   * Nulls the field; calling this twice throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    NewsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a second unbind find null and throw.
    this.target = null;

    target.id_news_recyclerview = null;
  }
}
