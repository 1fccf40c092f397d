/*
 * Builds a MagicIndicator CommonNavigator tab strip from a list of NameCount entries, with one
 * title per entry under a single line indicator. setData replaces the list and notifies the
 * navigator so it rebuilds. Tapping a title moves the ViewPager to that index with smooth
 * scrolling, so titles and pager pages must be in the same order.
 */
package com.obvonia.ownertv.ui.component;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.obvonia.commonsdk.util.display.DensityUtil;
import com.obvonia.ownertv.R;
import com.obvonia.ownertv.live.model.NameCount;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class ColorNavigatorAdapter extends CommonNavigatorAdapter {
    ViewPager mViewPager;
    /**
     * Assigned only here and then cleared and refilled, so the null check in getCount is only
     * defensive.
     */
    private List<NameCount> mData = new ArrayList<>();
    private float mTextSize;


    public ColorNavigatorAdapter(ViewPager viewPager) {
        mViewPager = viewPager;
    }

    @Override
    public int getCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setMode(0);
        // The line height is 2dp converted to pixels for this device.
        indicator.setLineHeight(DensityUtil.dip2px(context, 2.0F));
        indicator.setColors(context.getResources().getColor(R.color.color_00d8c1));
        return indicator;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int i) {
        SimplePagerTitleView titleView = new SimplePagerTitleView(context);
        titleView.setNormalColor(context.getResources().getColor(R.color.color_333333));
        titleView.setSelectedColor(context.getResources().getColor(R.color.color_00d8c1));
        // Padding is zero left and right, with the same value derived from dimension x41 used for
        // both top and bottom.
        titleView.setPadding(0, (int) DensityUtil.px2dip(context, context.getResources().getDimension(R.dimen.x41)), 0, (int) DensityUtil.px2dip(context, context.getResources().getDimension(R.dimen.x41)));
        titleView.setIncludeFontPadding(false);
        titleView.setTextSize(DensityUtil.px2dip(context, context.getResources().getDimension(R.dimen.x48)));
        // i indexes mData directly, so every index asked for must be below getCount.
        titleView.setText(mData.get(i).getName());
        // The lambda captures i, so each title jumps to its own page, for example title 2 selects
        // page 2.
        titleView.setOnClickListener(view -> {
            mViewPager.setCurrentItem(i, true);
        });
        return titleView;
    }

    public void setData(List<NameCount> data) {
        // Copies the entries, so later changes to the caller's list do not affect the tabs;
        // passing null throws from addAll.
        mData.clear();
        mData.addAll(data);
        notifyDataSetChanged();
    }

    public void setTextSize(float textSize) {
        mTextSize = textSize;
    }
}
