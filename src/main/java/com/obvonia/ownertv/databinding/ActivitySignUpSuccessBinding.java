/*
 * Binds a layout whose only referenced view is its root LinearLayout. There are no variables or
 * bound expressions, so the dirty flags are set at construction and cleared on the first pass with
 * nothing applied.
 */
package com.obvonia.ownertv.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

public class ActivitySignUpSuccessBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view in this layout is looked up by id.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1;
    private final LinearLayout root;

    public ActivitySignUpSuccessBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        // A single slot holds the root, found by its tag, which is then cleared.
        root = (LinearLayout) mapBindings(bindingComponent, view, 1, sIncludes, sViewsWithIds)[0];
        root.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public static ActivitySignUpSuccessBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws when the view was not inflated from this layout, judged by its tag.
        if (!"layout/activity_sign_up_success_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySignUpSuccessBinding(bindingComponent, view);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int fieldId, Object obj, int index) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The snapshot is not used, because no view depends on a flag.
            long flags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        boolean z = true;
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                z = false;
            }
        }
        return z;
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }
}
