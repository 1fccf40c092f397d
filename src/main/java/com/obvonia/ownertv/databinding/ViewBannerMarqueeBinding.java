/*
 * Exposes the views of view_banner_marquee under a root layout: a looping view pager, a marquee
 * view and the layout that holds the marquee. The constructor maps them once through mapBindings
 * and requests a first pass. With no variables declared, each pass only clears dirty flags, and
 * callers drive the pager and marquee directly.
 */
package com.obvonia.ownertv.databinding;

import android.view.View;

import com.obvonia.ownertv.R;

public class ViewBannerMarqueeBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots are pager 1, marquee layout 2 and marquee 3. The marquee's field is named
        // viewMarquee rather than after its id.
        sViewsWithIds.put(R.id.loop_viewpager, 1);
        sViewsWithIds.put(R.id.layout_marquee, 2);
        sViewsWithIds.put(R.id.marquee, 3);
    }
    // views
    public final android.widget.LinearLayout llLayoutMarquee;
    public final com.obvonia.commonsdk.uikit.viewpager.CircleIndicatorWithTitleViewPager loopViewpager;
    public final com.obvonia.commonsdk.uikit.marquee.MarqueeView viewMarquee;
    private final android.widget.LinearLayout mRootLayout;
    // dirty flags of pending bindings
    private long mDirtyFlags = -1L;

    public ViewBannerMarqueeBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots, root included; the casts below throw if a view's class in the layout
        // changes.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.llLayoutMarquee = (android.widget.LinearLayout) bindings[2];
        this.loopViewpager = (com.obvonia.commonsdk.uikit.viewpager.CircleIndicatorWithTitleViewPager) bindings[1];
        this.viewMarquee = (com.obvonia.commonsdk.uikit.marquee.MarqueeView) bindings[3];
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 exists; setting it marks a pass as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is refused.
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Uses the default component registered with DataBindingUtil, then applies the tag check
     * below.
     */
    public static ViewBannerMarqueeBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Throws a RuntimeException with the actual tag if the view is not this layout's root.
     */
    public static ViewBannerMarqueeBinding bind(View view, android.databinding.DataBindingComponent component) {
        // The tag includes the ID name next to it.
        if (!"layout/view_banner_marquee_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewBannerMarqueeBinding(component, view);
    }
}
