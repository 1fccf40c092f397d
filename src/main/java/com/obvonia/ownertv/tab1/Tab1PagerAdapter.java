/*
 * Pager adapter over a list of column tabs that is kept in step with the title bar's list. Pages
 * come from Tab1FragmentFactory by tab id, and getItemPosition maps an existing page back to its
 * tab by column id.
 */
package com.obvonia.ownertv.tab1;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.obvonia.commonsdk.core.log.Logger;
import com.obvonia.lib_data.entity.ClassEntity;
import com.obvonia.ownertv.live.classify.news.NewsClassifyFragment;

import java.util.ArrayList;
import java.util.List;

public class Tab1PagerAdapter extends FragmentPagerAdapter {

    private Tab1FragmentFactory fragmentFactory;

    private List<ClassEntity.ClassifyContent> tabs = new ArrayList<>();

    public Tab1PagerAdapter(FragmentManager fm, Tab1FragmentFactory fragmentFactory) {
        super(fm);
        this.fragmentFactory = fragmentFactory;
    }

    public int indexOfTag(int tag) {
        // Linear search that returns the first index whose id matches, or -1 when none does.
        int position = -1;
        for (int index = 0; index < tabs.size(); index++) {
            if (tag == (tabs.get(index).getId())) {
                position = index;
                break;
            }
        }
        return position;
    }

    public void addTab(ClassEntity.ClassifyContent tab) {
        tabs.add(tab);
        notifyDataSetChanged();
    }

    public void setTabs(List<ClassEntity.ClassifyContent> _tabs) {
        tabs.clear();
        tabs.addAll(_tabs);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return tabs == null ? 0 : tabs.size();
    }

    @Override
    public Fragment getItem(int position) {
        Logger.debug("Tab1PagerAdapter", "getItem" + position);
        int tagId = tabs.get(position).getId();
        // The tab's hasItem flag is passed as the factory's hasDetail argument.
        Fragment fragment = fragmentFactory.getFragment(tagId, tabs.get(position).isHasItem());
        return fragment;
    }

    /**
     * A page is kept by its tab's id: it follows its tab to a new position, and goes with it.
     */
    @Override
    public long getItemId(int position) {
        return tabs.get(position).getId();
    }

    @Override
    public int getItemPosition(Object object) {
        // Every page is expected to be a NewsClassifyFragment. Example: if tabs 3, 7, 9 are
        // replaced by 7, 9, the page for 3 gets POSITION_NONE and is dropped, and the page for 7
        // moves to position 0.
        int position = indexOfTag(((NewsClassifyFragment) object).getColumnId());
        return position == -1 ? POSITION_NONE : position;
    }

}
