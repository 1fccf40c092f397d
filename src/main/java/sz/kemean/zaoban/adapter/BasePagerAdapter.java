/*
 * Base for pager adapters whose page objects are the page Views themselves; a subclass supplies
 * getCount and an instantiateItem that adds a view and returns it.
 */
package sz.kemean.zaoban.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

/**
 * Pager adapter whose pages are the views that instantiateItem adds to the container.
 */
public abstract class BasePagerAdapter extends PagerAdapter {

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The identity check works only because instantiateItem returns the same view it added.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
