/*
 * Chooses the page class for a live column from the column id. Six ids get their own fragment
 * classes, and every other id gets a NormalClassifyFragment. Each page receives the column id
 * through its own setter. The new fragment is stored in the inherited fragments map under that id
 * before it is returned.
 */
package com.obvonia.ownertv.live;

import android.content.Context;

import com.obvonia.ownertv.live.classify.NormalClassifyFragment;
import com.obvonia.ownertv.live.classify.carbrand.CarBrandFragment;
import com.obvonia.ownertv.live.classify.complaint.ComplaintFragment;
import com.obvonia.ownertv.live.classify.gasstation.NetGasStationFragment;
import com.obvonia.ownertv.live.classify.service.ServiceCarFragment;
import com.obvonia.ownertv.live.classify.signup.RepresentFragment;
import com.obvonia.ownertv.live.classify.traffic.TrafficFragment;
import com.obvonia.ownertv.ui.fragment.BaseFragment;
import com.obvonia.ownertv.ui.fragment.FragmentFactory;

/**
 * Builds the page of each live column, keyed by the column id; columns without a page of their
 * own get the normal classify page.
 */
public class FragmentDeps extends FragmentFactory {
    /**
     * These are compared against the columnId passed to create; an id that matches none of them
     * falls to the default page.
     */
    public static final int COLUMN_CAR_BRAND = 11;
    public static final int COLUMN_TRAFFIC = 36;
    public static final int COLUMN_SERVICE = 37;
    public static final int COLUMN_GAS_STATION = 56;
    public static final int COLUMN_COMPLAINT = 50;
    public static final int COLUMN_REPRESENT = 60;

    public FragmentDeps(Context context) {
        super(context);
    }

    @Override
    protected BaseFragment create(int columnId) {
        BaseFragment fragment;
        switch (columnId) {
            case COLUMN_CAR_BRAND:
                CarBrandFragment carBrand = new CarBrandFragment();
                // Every branch hands the same columnId to its fragment and only the setter
                // differs. For example, id 36 becomes TrafficFragment.setSelectedIndex(36), and id
                // 60 becomes RepresentFragment.setVoteId(60).
                carBrand.setTagId(columnId);
                fragment = carBrand;
                break;
            case COLUMN_TRAFFIC:
                TrafficFragment traffic = new TrafficFragment();
                traffic.setSelectedIndex(columnId);
                fragment = traffic;
                break;
            case COLUMN_SERVICE:
                ServiceCarFragment service = new ServiceCarFragment();
                service.setCategoryId(columnId);
                fragment = service;
                break;
            case COLUMN_GAS_STATION:
                NetGasStationFragment gasStation = new NetGasStationFragment();
                gasStation.setColumnId(columnId);
                fragment = gasStation;
                break;
            case COLUMN_COMPLAINT:
                ComplaintFragment complaint = new ComplaintFragment();
                complaint.setSelectedIndex(columnId);
                fragment = complaint;
                break;
            case COLUMN_REPRESENT:
                RepresentFragment represent = new RepresentFragment();
                represent.setVoteId(columnId);
                fragment = represent;
                break;
            default:
                // For example, id 12 gives a NormalClassifyFragment with category id 12.
                NormalClassifyFragment normal = new NormalClassifyFragment();
                normal.setCategoryId(columnId);
                fragment = normal;
                break;
        }
        // Keyed by the column id, not by the tab position. A second create call for the same id
        // replaces the stored entry.
        fragments.put(columnId, fragment);
        return fragment;
    }
}
