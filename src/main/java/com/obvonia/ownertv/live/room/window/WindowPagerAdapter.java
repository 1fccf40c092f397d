package com.obvonia.ownertv.live.room.window;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.obvonia.ownertv.live.model.NameCount;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager adapter whose pages mirror a NameCount list; each page's fragment comes from the factory,
 * looked up by the item's count rather than its position.
 */
public class WindowPagerAdapter extends FragmentPagerAdapter {

    private List<NameCount> items = new ArrayList<>();
    private LiveRoomPagerAdapter factory;

    public WindowPagerAdapter(FragmentManager fm, LiveRoomPagerAdapter factory) {
        super(fm);
        this.factory = factory;
    }

    /**
     * Copies the given list into its own, so later changes to the caller's list do not affect the
     * pager; a null list throws.
     */
    public void setItems(List<NameCount> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public Fragment getItem(int position) {
        // For example, an item at position 2 with count 5 yields factory.getFragment(5).
        NameCount nameCount = items.get(position);
        int count = nameCount.getCount();
        return factory.getFragment(count);
    }
}
