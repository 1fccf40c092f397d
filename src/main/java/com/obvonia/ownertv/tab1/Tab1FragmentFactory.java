/*
 * Supplies the pages of Tab1's column pager, called by Tab1PagerAdapter.getItem through the
 * inherited getFragment. The column id set on each page is what Tab1PagerAdapter later reads back
 * to find that page's position.
 */
package com.obvonia.ownertv.tab1;

import android.content.Context;
import com.obvonia.ownertv.application.OwnerTVApp;
import com.obvonia.ownertv.live.classify.ClassifyFragmentFactory;
import com.obvonia.ownertv.live.classify.news.NewsClassifyFragment;
import com.obvonia.ownertv.ui.fragment.BaseFragment;

/**
 * Gives a NewsClassifyFragment for every tag, showing that tag's column. hasDetail is only logged.
 */
public class Tab1FragmentFactory extends ClassifyFragmentFactory {

    @Override
    protected BaseFragment createFragment(int tagId, boolean hasDetail) {
        OwnerTVApp.log("Tab1FragmentFactory", "create tagId:" + tagId + " hasItem:" + hasDetail);
        NewsClassifyFragment fragment = new NewsClassifyFragment();
        // The pager adapter matches pages to tabs by this id.
        fragment.setColumnId(tagId);
        return fragment;
    }

    protected Tab1FragmentFactory(Context context) {
        super(context);
    }
}
