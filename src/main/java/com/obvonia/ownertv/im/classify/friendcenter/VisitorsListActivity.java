/*
 * Two-page visitors screen. The TITLES array drives the pager's page count, the tab navigator's
 * count and labels, and the two header text views. The pager builds a VisitorRecordListFragment
 * per page with a type derived from the position. The navigator's tabs switch the pager when
 * tapped, and a page-change listener ties the pager back to the indicator.
 */
package com.obvonia.ownertv.im.classify.friendcenter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;

import com.obvonia.ownertv.R;
import com.obvonia.ownertv.databinding.ActivityVisitorsListBinding;
import com.obvonia.ownertv.ui.activity.BaseActivity;

import com.obvonia.ownertv.ui.component.IndicatorPageChangeListener;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * 访客: who visited me (type 1) and whom I visited (type 2), one list each.
 */
public class VisitorsListActivity extends BaseActivity {
    /**
     * Every count below comes from this array's length, so adding a title adds both a tab and a
     * page, and that page gets the next type number.
     */
    private static final String[] TITLES = {"最近访客", "我看过的"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final ActivityVisitorsListBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_visitors_list);
        setTitle(getString(R.string.im_visitors));
        // The header labels reuse the tab titles by index, so this code assumes at least two
        // titles.
        binding.tvTotalVisitors.setText(TITLES[0]);
        binding.tvRecentVisitors.setText(TITLES[1]);
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // FragmentPagerAdapter calls getItem only when it has no fragment for the position
                // yet, so each fragment is configured once, right here.
                VisitorRecordListFragment fragment = new VisitorRecordListFragment();
                // The type is one-based: page 0 loads type 1 and page 1 loads type 2.
                fragment.setType(position + 1);
                return fragment;
            }

            @Override
            public int getCount() {
                // This count must match the navigator's count below, or the tabs and pages fall
                // out of step.
                return TITLES.length;
            }
        });
        CommonNavigator navigator = new CommonNavigator(this);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return TITLES.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView title = new SimplePagerTitleView(context);
                title.setText(TITLES[index]);
                title.setNormalColor(getResources().getColor(R.color.color_555555));
                title.setSelectedColor(getResources().getColor(R.color.color_00d8c1));
                // The index is captured as final for the lambda, so each tab always selects its
                // own page.
                title.setOnClickListener(v -> binding.viewPager.setCurrentItem(index));
                return title;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // A single color is given, so the underline keeps the same color on every tab.
                indicator.setColors(getResources().getColor(R.color.color_00d8c1));
                return indicator;
            }
        });
        binding.indicator.setNavigator(navigator);
        // Without this listener, swiping pages would not be passed on to the indicator.
        binding.viewPager.addOnPageChangeListener(new IndicatorPageChangeListener(binding.indicator));
    }
}
