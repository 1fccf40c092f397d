/*
 * Binds activity_main: a FrameLayout container, a NavigateBar tab host and an "open" ImageView
 * under a LinearLayout root. The root field is public, so callers can reach the root layout
 * directly. bind checks the layout tag, the constructor casts slots 1 to 3 from the id table, and
 * the dirty-flag methods track whether a pass is pending, though no pass sets any view property.
 */
package com.obvonia.ownertv.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.obvonia.ownertv.R;

public class ActivityMainBinding extends ViewDataBinding  {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    // views
    public final android.widget.FrameLayout container;
    public final android.widget.ImageView open;
    public final android.widget.LinearLayout root;
    public final com.obvonia.ownertv.main.tab.NavigateBar tabHost;
    // Dirty Flag
    private long mDirtyFlags = -1;

    static {
        // Table order gives container 1, tabHost 2, open 3; the constructor's casts rely on these
        // exact slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.tabHost, 2);
        sViewsWithIds.put(R.id.open, 3);
    }
    public ActivityMainBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots: root 0 plus the three mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.container = (android.widget.FrameLayout) bindings[1];
        this.open = (android.widget.ImageView) bindings[3];
        // The public root field holds the same view that was passed to the constructor.
        this.root = (android.widget.LinearLayout) bindings[0];
        // With the layout tag cleared, a later bind on this root fails the tag check.
        this.root.setTag(null);
        this.tabHost = (com.obvonia.ownertv.main.tab.NavigateBar) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    public static ActivityMainBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMainBinding(bindingComponent, view);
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
    public boolean setVariable(int variableId, Object variable) {
        // No case matches, so every variable id is refused with false.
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
        // The lock keeps this read consistent with writes from executeBindings and invalidateAll.
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }        requestRebind();
    }

}
