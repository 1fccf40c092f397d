/*
 * Wraps a ViewPager in a RelativeLayout and makes it seem endless by presenting three back-to-back
 * copies of the item list. setData creates one ImageView per item, filled through the caller's
 * ImageLoader, then sets the adapter and starts on the first page of the middle copy. The adapter
 * maps each virtual position back to an item by taking the position modulo the item count.
 * Subclasses add overlays and the end-of-range jumps, using pageCount, items and viewPager. Touch
 * dispatch also records whether a finger is down and when it was last lifted.
 */
package com.obvonia.commonsdk.uikit.viewpager;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.obvonia.commonsdk.util.check.Preconditions;

import java.util.ArrayList;
import java.util.List;

public abstract class LoopViewPager<T> extends RelativeLayout implements View.OnClickListener {

    private ImageLoader<T> imageLoader;
    private OnPagerClickListener<T> pagerClickListener;
    private List<ImageView> imageViews = new ArrayList<>();
    private ImageView firstImageView;
    private ImageView lastImageView;
    /**
     * True when there are exactly two items, which is when the adapter uses the extra first and
     * last copies.
     */
    protected boolean isTwoItems;
    private boolean idle = true;
    private long touchedTime = -1;

    public interface OnPagerClickListener<T> {
        public void onPagerClick(T t);
    }

    /**
     * 1 for a single item, otherwise three times the item count, which is 0 for an empty list.
     */
    protected int pageCount;
    protected List<T> items;
    private PagerAdapter adapter = new PagerAdapter() {
        @Override
        public int getCount() {
            return pageCount;
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Maps the virtual position to an item index; for example, position 7 with 3 items
            // uses item 1.
            int index = position % items.size();
            ImageView imageView;
            // with exactly two items, pages 0/4 and 1/5 use the extra copies
            if (isTwoItems == true) {
                // With 6 pages mapped as first, last, view 0, view 1, first, last, no two adjacent
                // pages share an ImageView, even though they alternate between the same two items.
                if (position == 4 || position == 0) {
                    imageView = firstImageView;
                } else if (position == 1 || position == 5) {
                    imageView = lastImageView;
                } else {
                    imageView = imageViews.get(index);
                }
            } else {
                imageView = imageViews.get(index);
            }
            // A View can have only one parent, so a view still attached from another position is
            // detached before it is added again.
            if (imageView.getParent() != null) {
                container.removeView(imageView);
            }
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {

        }
    };

    protected final ViewPager viewPager;
    protected final Context context;

    public LoopViewPager(Context context) {
        this(context, null);
    }

    public LoopViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoopViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        LayoutParams pagerParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        viewPager = new ViewPager(context);
        viewPager.setLayoutParams(pagerParams);
        // Index 0 keeps the pager beneath the overlays that subclasses add later.
        addView(viewPager, 0);
    }

    private ImageView getPager() {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setOnClickListener(this);
        return imageView;
    }

    @Override
    public void onClick(View v) {
        if (pagerClickListener != null) {
            // Maps the displayed virtual page to its item; for example, page 5 with 4 items
            // reports item 1.
            int index = viewPager.getCurrentItem() % items.size();
            pagerClickListener.onPagerClick(items.get(index));
        }
    }

    public void setData(ImageLoader<T> imageLoader, List<T> datas) {
        Preconditions.checkNotNull(imageLoader);
        Preconditions.checkNotNull(datas);

        this.imageLoader = imageLoader;
        // Copies the list, so later changes to the caller's list do not affect paging.
        items = new ArrayList<>(datas);

        imageViews.clear();
        for (int i = 0; i < items.size(); i++) {
            ImageView imageView = getPager();
            this.imageLoader.loadImage(context, imageView, items.get(i));
            imageViews.add(imageView);
        }

        isTwoItems = items.size() == 2;
        if(isTwoItems){
            firstImageView = getPager();
            lastImageView = getPager();
            this.imageLoader.loadImage(context, firstImageView, items.get(0));
            this.imageLoader.loadImage(context, lastImageView, items.get(items.size()-1));
        }

        pageCount = items.size() == 1 ? 1 : items.size() * 3;
        viewPager.setAdapter(adapter);
        // Starts at the first item of the middle copy, leaving room to swipe either way; for
        // example, 4 items start at page 4 of 12.
        viewPager.setCurrentItem(items.size(), false);
    }

    public boolean isIdle() {
        return idle;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // idle is false while a finger is down and true once it lifts, and touchedTime records the
        // moment of lifting; the event is always passed on to the superclass.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                idle = false;
                break;
            case MotionEvent.ACTION_UP:
                idle = true;
                touchedTime = System.currentTimeMillis();
                break;
        }
        return super.dispatchTouchEvent(event);
    }

    public long getTouchedTime() {
        return touchedTime;
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    public interface ImageLoader<T> {
        void loadImage(Context context, ImageView imageView, T t);
    }

    public void setOnPagerClickListener(OnPagerClickListener<T> listener) {
        this.pagerClickListener = listener;
    }
}
