/*
 * Places a row of circle indicators over the looping image pager from LoopViewPager. The
 * constructor reads radius, spacing, color and margin attributes, configures a
 * ScaleCircleNavigator inside a MagicIndicator, and pins it to the bottom-end corner. setData lets
 * the superclass build the pages, then registers this class as page listener, swaps the pager's
 * scroller and sets one circle per item. The page callbacks fold the tripled virtual positions
 * back to item indices and, once scrolling settles near either end, jump silently into the middle
 * copy.
 */
package com.obvonia.commonsdk.uikit.viewpager;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.RelativeLayout;
import android.widget.Scroller;

import com.obvonia.commonsdk.AppResources;
import com.obvonia.commonsdk.util.display.DensityUtil;

import java.lang.reflect.Field;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class CircleIndicatorViewPager<T> extends LoopViewPager<T> implements ViewPager.OnPageChangeListener {
    private ScaleCircleNavigator navigator;
    protected MagicIndicator indicator;

    public CircleIndicatorViewPager(Context context) {
        this(context, null);
    }

    public CircleIndicatorViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleIndicatorViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, AppResources.styleable.m_commonsdk_CircleIndicatorStyle, defStyleAttr, 0);
        // The int cast truncates the selected radius, while getDimensionPixelSize rounds the other
        // sizes to whole pixels.
        int maxRadius = (int) typedArray.getDimension(AppResources.styleable.m_commonsdk_CircleIndicatorStyle_m_commonsdk_select_radius, DensityUtil.dp2px(getContext(), 5));
        int minRadius = typedArray.getDimensionPixelSize(AppResources.styleable.m_commonsdk_CircleIndicatorStyle_m_commonsdk_unselect_radius, DensityUtil.dp2px(getContext(), 3));
        int intervalRadius = typedArray.getDimensionPixelSize(AppResources.styleable.m_commonsdk_CircleIndicatorStyle_m_commonsdk_interval, DensityUtil.dp2px(getContext(), 3));
        int selectCircleColor = typedArray.getColor(AppResources.styleable.m_commonsdk_CircleIndicatorStyle_m_commonsdk_select_color, 0xff0000ff);
        int normalColor = typedArray.getColor(AppResources.styleable.m_commonsdk_CircleIndicatorStyle_m_commonsdk_normalColor, 0xff00ff00);
        int marginEnd = typedArray.getDimensionPixelSize(AppResources.styleable.m_commonsdk_CircleIndicatorStyle_m_commonsdk_marginEnd, DensityUtil.dp2px(getContext(), 10));
        int marginBottom = typedArray.getDimensionPixelSize(AppResources.styleable.m_commonsdk_CircleIndicatorStyle_m_commonsdk_marginBottom, DensityUtil.dp2px(getContext(), 6));
        typedArray.recycle();

        indicator = new MagicIndicator(context);
        // The 40dp height is replaced below by the larger circle diameter; for example, radii of
        // 5px and 3px give a 10px height.
        RelativeLayout.LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DensityUtil.dp2px(context, 40.0f));
        layoutParams.addRule(ALIGN_PARENT_BOTTOM);
        layoutParams.addRule(ALIGN_PARENT_END);
        layoutParams.setMargins(0, 0, marginEnd, marginBottom);
        layoutParams.height = (maxRadius > minRadius ? maxRadius : minRadius) * 2;
        indicator.setLayoutParams(layoutParams);
        // When the radii are equal, the selected radius is raised by one pixel so the two always
        // differ; this runs after the height has been taken.
        maxRadius = maxRadius == minRadius ? maxRadius + 1 : maxRadius;
        navigator = new ScaleCircleNavigator(context);
        navigator.setMaxRadius(maxRadius);
        navigator.setMinRadius(minRadius);
        navigator.setCircleSpacing(intervalRadius);
        navigator.setSelectedCircleColor(selectCircleColor);
        navigator.setNormalCircleColor(normalColor);
        indicator.setNavigator(navigator);
        navigator.setPadding(0, 0, 0, 0);
        // Index 1 places the indicator right after the pager, which LoopViewPager adds at index 0,
        // so the indicator draws on top of the pages.
        addView(indicator, 1);
    }

    /**
     * Uses reflection to swap ViewPager's private mScroller for a Scroller with a decelerating
     * interpolator; if the field cannot be found or set, the error is printed and the pager keeps
     * its own scroller.
     */
    private void replaceScroller() {
        try {
            Field mScroller = null;
            mScroller = ViewPager.class.getDeclaredField("mScroller");
            Scroller scroller = new Scroller(context, new DecelerateInterpolator());
            mScroller.setAccessible(true);
            mScroller.set(viewPager, scroller);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setData(ImageLoader<T> imageLoader, List<T> datas) {
        super.setData(imageLoader, datas);
        viewPager.addOnPageChangeListener(this);
        replaceScroller();
        navigator.setCircleCount(datas.size());
        navigator.notifyDataSetChanged();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        indicator.onPageScrollStateChanged(state);
        // A single item gives one page, so no jump happens then. With 4 items (12 pages), settling
        // at index 1 jumps to 5 and settling at 10 jumps to 6; each target shows the same item
        // because 1 % 4 == 5 % 4 and 10 % 4 == 6 % 4, and passing false makes the jump unanimated.
        if (state == ViewPager.SCROLL_STATE_IDLE && pageCount > 1) {
            int index = viewPager.getCurrentItem();
            if (index <= 1) {
                viewPager.setCurrentItem(index + items.size(), false);
            } else if (index >= pageCount - 2) {
                viewPager.setCurrentItem(index - items.size(), false);
            }
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Folds the virtual position to an item index; for example, position 9 with 4 items
        // reports index 1.
        indicator.onPageScrolled(position % items.size(), positionOffset, positionOffsetPixels);
    }

    @Override
    public void onPageSelected(int position) {
        indicator.onPageSelected(position % items.size());
    }
}
