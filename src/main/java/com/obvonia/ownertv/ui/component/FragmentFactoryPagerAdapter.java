/*
 * Feeds a FragmentPagerAdapter from a list of NameCount entries, using each entry's count both as
 * the key for FragmentFactory.build and as the item id. Because of the id, FragmentPagerAdapter
 * tags and reuses fragments by count rather than by position. getItemPosition returns
 * POSITION_NONE, so the pager rebuilds every page after setData calls notifyDataSetChanged.
 */
package com.obvonia.ownertv.ui.component;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.obvonia.commonsdk.core.log.Logger;
import com.obvonia.ownertv.live.model.NameCount;
import com.obvonia.ownertv.ui.fragment.FragmentFactory;

import java.util.ArrayList;
import java.util.List;

public class FragmentFactoryPagerAdapter extends FragmentPagerAdapter {
    private static final String TAG = "FragmentFactoryPagerAdapter";
    private static final boolean DEBUG = true;
    private FragmentFactory mFragmentFactory;
    private List<NameCount> mData = new ArrayList<>();


    public FragmentFactoryPagerAdapter(FragmentManager fm, FragmentFactory fragmentFactory) {
        super(fm);
        mFragmentFactory = fragmentFactory;
    }


    public void addData(List<NameCount> data, int position) {
        // position must be between 0 and the current size. The pager is not notified of the
        // inserted entries here.
        mData.addAll(position, data);
    }

    @Override
    public Fragment getItem(int position) {
        if (DEBUG) Logger.debug(TAG, "getItem" + position);

        int count = mData.get(position).getCount();
        return mFragmentFactory.build(count);
    }

    @Override
    public int getCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public long getItemId(int position) {
        return mData.get(position).getCount();
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }


    public void setData(List<NameCount> data) {
        mData.clear();
        mData.addAll(data);
        notifyDataSetChanged();

    }

}
