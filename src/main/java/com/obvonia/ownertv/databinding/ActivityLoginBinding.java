/*
 * Binds activity_login, exposing an ImageView, a MagicIndicator and a ViewPager inside a
 * FrameLayout root. The static id table, the count passed to mapBindings and the slot casts in the
 * constructor must agree: imageView 1, indicator 2, viewpager 3. Because the layout has no
 * variables, executeBindings and setVariable do no view work and only deal with the dirty flags.
 */
package com.obvonia.ownertv.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.obvonia.ownertv.R;

public class ActivityLoginBinding extends ViewDataBinding  {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    // views
    public final android.widget.ImageView imageView;
    public final net.lucode.hackware.magicindicator.MagicIndicator indicator;
    private final android.widget.FrameLayout root;
    public final android.support.v4.view.ViewPager viewpager;
    // Dirty Flag
    private long mDirtyFlags = -1;

    static {
        // The table decides each view's slot; reordering these puts must be matched by the casts
        // in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 1);
        sViewsWithIds.put(R.id.indicator, 2);
        sViewsWithIds.put(R.id.viewpager, 3);
    }
    public ActivityLoginBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots: root at 0 plus the three mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.imageView = (android.widget.ImageView) bindings[1];
        this.indicator = (net.lucode.hackware.magicindicator.MagicIndicator) bindings[2];
        this.root = (android.widget.FrameLayout) bindings[0];
        // Clearing the tag after mapping means bind on this root a second time throws.
        this.root.setTag(null);
        this.viewpager = (android.support.v4.view.ViewPager) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    public static ActivityLoginBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag check ensures the view really came from activity_login before any cast is tried.
        if (!"layout/activity_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLoginBinding(bindingComponent, view);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and resets the flags atomically against invalidateAll.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            default:
                variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports whether a pass is still owed; false only after executeBindings has zeroed the
        // flags.
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    public void invalidateAll() {
        // Sets 0x1 inside the lock but calls requestRebind after leaving it, so the lock is not
        // held while the pass is scheduled.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }        requestRebind();
    }

}
