/*
 * Binds activity_my_introduction, whose only bound view is the LinearLayout root; no child view is
 * listed by id, so sViewsWithIds stays null. bind checks the layout tag, the constructor maps a
 * one-slot array and registers itself on the root, and the other methods only manage the dirty
 * flags.
 */
package com.obvonia.ownertv.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

public class ActivityMyIntroductionBinding extends ViewDataBinding  {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    // views
    private final android.widget.LinearLayout root;
    // Dirty Flag
    private long mDirtyFlags = -1;

    static {
        // Null table: mapBindings looks up no child ids.
        sViewsWithIds = null;
    }
    public ActivityMyIntroductionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // One slot, holding the root.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.root = (android.widget.LinearLayout) bindings[0];
        // Clearing the layout tag after mapping makes a second bind on this root throw.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ActivityMyIntroductionBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for activity_my_introduction is accepted.
        if (!"layout/activity_my_introduction_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMyIntroductionBinding(bindingComponent, view);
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
        boolean variableSet = true;
        // The switch has no cases, so every id returns false.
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
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }        requestRebind();
    }

}
