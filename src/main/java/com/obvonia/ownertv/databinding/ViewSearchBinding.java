/*
 * Binds view_search, whose single bound view is the RelativeLayout root exposed as rootLayout.
 * With no id table and no variables, construction maps one slot, clears the root's layout tag and
 * registers the binding, while executeBindings only clears the dirty flags.
 */
package com.obvonia.ownertv.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

public class ViewSearchBinding extends ViewDataBinding  {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.RelativeLayout rootLayout;
    // Dirty Flag
    private long mDirtyFlags = -1;

    public ViewSearchBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // One-slot array: only slot 0, the root, is filled.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // After this the root no longer carries its layout tag, so bind on it again throws.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ViewSearchBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag must name view_search exactly; otherwise no binding is built.
        if (!"layout/view_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewSearchBinding(bindingComponent, view);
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
        switch(variableId) {
            // With no cases, every variable id is refused.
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
            // Replaces any pending bits with 0x1 and schedules a pass.
            mDirtyFlags = 0x1L;
        }        requestRebind();
    }

}
