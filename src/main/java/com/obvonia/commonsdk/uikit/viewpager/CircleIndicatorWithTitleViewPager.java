/*
 * Works like the circle-indicator pager, but the circles sit at the end of a tinted bar along the
 * bottom edge whose start shows the current item's title from TitleProvider.getTitle. The
 * constructor reads two attribute sets, one for the circles and one for the bar and title, and
 * builds the bar as a RelativeLayout holding the title TextView and the MagicIndicator. setData
 * builds the pages in the superclass, registers the page listener, swaps the scroller and sets the
 * circle count. Each page selection then updates both the indicator and the title from the item at
 * position modulo item count.
 */
package com.obvonia.commonsdk.uikit.viewpager;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.RelativeLayout;
import android.widget.Scroller;
import android.widget.TextView;

import com.obvonia.commonsdk.AppResources;
import com.obvonia.commonsdk.util.display.DensityUtil;

import java.lang.reflect.Field;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class CircleIndicatorWithTitleViewPager<T extends CircleIndicatorWithTitleViewPager.TitleProvider> extends LoopViewPager<T> implements ViewPager.OnPageChangeListener {
    private ScaleCircleNavigator navigator;
    protected MagicIndicator indicator;

    public CircleIndicatorWithTitleViewPager(Context context) {
        this(context, null);
    }

    public CircleIndicatorWithTitleViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private static final int DEFAULT_TITLE_BACKGROUND = Color.parseColor("#66000000");
    private TextView titleView;

    public CircleIndicatorWithTitleViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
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
        typedArray.recycle();

        typedArray = getContext().obtainStyledAttributes(attrs, AppResources.styleable.m_commonsdk_TitleCircleIndicatorStyle, defStyleAttr, 0);
        // The second attribute set covers the title bar: its height, the text color and size, the
        // background and the start inset of the text.
        int titleHeight = typedArray.getDimensionPixelSize(AppResources.styleable.m_commonsdk_TitleCircleIndicatorStyle_m_commonsdk_title_height, DensityUtil.dp2px(getContext(), 80f / 3));
        int titleColor = typedArray.getColor(AppResources.styleable.m_commonsdk_TitleCircleIndicatorStyle_m_commonsdk_title_color, 0xff0000ff);
        int titleSize = typedArray.getDimensionPixelSize(AppResources.styleable.m_commonsdk_TitleCircleIndicatorStyle_m_commonsdk_title_size, DensityUtil.dp2px(getContext(), 16));
        int titleBackground = typedArray.getColor(AppResources.styleable.m_commonsdk_TitleCircleIndicatorStyle_m_commonsdk_title_background, DEFAULT_TITLE_BACKGROUND);
        int titleMarginStart = typedArray.getDimensionPixelSize(AppResources.styleable.m_commonsdk_TitleCircleIndicatorStyle_m_commonsdk_title_marginLeft, DensityUtil.dp2px(getContext(), 40));
        typedArray.recycle();

        RelativeLayout relativeLayout = new RelativeLayout(context);
        // A full-width bar, titleHeight pixels tall, pinned to the bottom of this layout over the
        // pager.
        LayoutParams bLayoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, titleHeight);
        bLayoutParams.addRule(ALIGN_PARENT_BOTTOM);
        relativeLayout.setBackgroundColor(titleBackground);

        relativeLayout.setLayoutParams(bLayoutParams);

        titleView = new TextView(context);
        titleView.setTextColor(titleColor);
        // titleSize is in pixels, but setTextSize(float) takes sp, so it is converted first.
        titleView.setTextSize(DensityUtil.px2sp(context, titleSize));
        titleView.setSingleLine();
        // Caps the width in pixels at 25 times the text size; for example, a 48px size allows up
        // to 1200px of single-line text.
        titleView.setMaxWidth(titleSize * 25);
        RelativeLayout.LayoutParams titleViewLayoutParams = new LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        titleViewLayoutParams.addRule(ALIGN_PARENT_START);
        titleViewLayoutParams.addRule(CENTER_VERTICAL);
        titleView.setLayoutParams(titleViewLayoutParams);
        // The start inset is applied as left padding inside the title view rather than as a layout
        // margin.
        titleView.setPadding(titleMarginStart, 0, 0, 0);

        indicator = new MagicIndicator(context);
        LayoutParams pagerIndicatorParams = new LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // When the radii are equal, the selected radius is raised by one pixel; because this runs
        // before the height is derived, equal radii of 5 give 6 and a 12px indicator height.
        maxRadius = maxRadius == minRadius ? maxRadius + 1 : maxRadius;
        int radius = maxRadius > minRadius ? maxRadius : minRadius;
        pagerIndicatorParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        pagerIndicatorParams.height = radius * 2;
        // Pinned to the right/end of the bar and centered vertically, opposite the title at the
        // start.
        pagerIndicatorParams.addRule(ALIGN_PARENT_RIGHT);
        pagerIndicatorParams.addRule(ALIGN_PARENT_END);
        pagerIndicatorParams.addRule(CENTER_VERTICAL);
        navigator = new ScaleCircleNavigator(context);
        navigator.setMaxRadius(maxRadius);
        navigator.setMinRadius(minRadius);
        navigator.setCircleSpacing(intervalRadius);
        navigator.setSelectedCircleColor(selectCircleColor);
        navigator.setNormalCircleColor(normalColor);
        indicator.setNavigator(navigator);
        indicator.setLayoutParams(pagerIndicatorParams);
        relativeLayout.addView(titleView);
        relativeLayout.addView(indicator);
        // Index 1 places the bar right after the pager, which LoopViewPager adds at index 0, so
        // the bar draws on top of the pages.
        addView(relativeLayout, 1);
    }

    /**
     * Uses reflection to swap ViewPager's private mScroller for one with a decelerating
     * interpolator; on failure, the error is printed and the default scroller stays.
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
        // Jumps to the first page of the middle copy so swiping works in both directions, then
        // reports the selection so the title is shown.
        viewPager.setCurrentItem(items.size(), false);
        // An empty list gives pageCount 0, and skipping the call avoids the modulo by a zero item
        // count in onPageSelected.
        if (pageCount > 0) {
            onPageSelected(viewPager.getCurrentItem());
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        indicator.onPageScrollStateChanged(state);
        // Acts only once scrolling has settled and there is more than one page; with 4 items (12
        // pages), index 1 jumps to 5 and index 10 jumps to 6, both showing the same item without
        // animation.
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
        // Keeps the modulo from running against an empty item list.
        if (items.size() > 0) {
            indicator.onPageScrolled(position % items.size(), positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        // Maps the virtual page to an item index; for example, position 7 with 3 items gives item
        // 1, whose title is then shown.
        int index = position % items.size();
        indicator.onPageSelected(index);
        titleView.setText(items.get(index).getTitle());
    }

    /**
     * Changes only the indicator's width, computed as count times twice the given radius plus
     * count times the spacing; for example, 5 circles with radius 10 and spacing 6 give 130px. The
     * navigator's own radii stay as they were.
     */
    public void setRadius(float selectRandius, float intervalRadius) {
        RelativeLayout.LayoutParams layoutParams = (LayoutParams) indicator.getLayoutParams();
        layoutParams.width = (int) (navigator.getCircleCount() * selectRandius * 2 + navigator.getCircleCount() * intervalRadius);
        indicator.setLayoutParams(layoutParams);
    }

    /**
     * Items supply the text that the title bar shows for their page.
     */
    public interface TitleProvider {
        String getTitle();
    }
}
