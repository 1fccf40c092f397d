/*
 * Binds activity_list_letter, exposing a RecyclerView and an IndexBar under a LinearLayout root.
 * Construction runs mapBindings over the root with the id table, casts the two child slots,
 * registers the binding on the root and marks it for a first pass. Nothing is bound from data, so
 * later passes only reset the dirty flags.
 */
package com.obvonia.ownertv.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.obvonia.ownertv.R;

public class ActivityListLetterBinding extends ViewDataBinding  {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    // views
    private final android.widget.LinearLayout root;
    public final android.support.v7.widget.RecyclerView recycler;
    public final com.obvonia.commonsdk.uikit.IndexBar sidebar;
    // Dirty Flag
    private long mDirtyFlags = -1;

    static {
        // recycler takes slot 1 and sidebar slot 2; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler, 1);
        sViewsWithIds.put(R.id.sidebar, 2);
    }
    public ActivityListLetterBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count of 3 must match the table: the highest slot is 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        // Slot 0 is the view passed in, cast to LinearLayout.
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        this.recycler = (android.support.v7.widget.RecyclerView) bindings[1];
        this.sidebar = (com.obvonia.commonsdk.uikit.IndexBar) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    public static ActivityListLetterBinding bind(View view, DataBindingComponent bindingComponent) {
        // Expects the tag "layout/activity_list_letter_0" on the root; any other tag, null
        // included, throws.
        if (!"layout/activity_list_letter_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityListLetterBinding(bindingComponent, view);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and zeroes them under the lock; the local copy is all this pass reads.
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
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    public void invalidateAll() {
        // The flag is written under the lock, and requestRebind is called after the lock is
        // released.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }        requestRebind();
    }

}
