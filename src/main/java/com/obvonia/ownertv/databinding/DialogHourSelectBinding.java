/*
 * Wraps an inflated hour-selection dialog layout and exposes no variables; the only view it holds
 * is the root LinearLayout. The constructor maps the views, records this binding on the root and
 * marks all state dirty. executeBindings only clears that state, and hasPendingBindings reports
 * whether it has run since the last invalidateAll.
 */
package com.obvonia.ownertv.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

public class DialogHourSelectBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout root;
    // runtime
    private long dirtyFlags = -1L;

    public DialogHourSelectBinding(DataBindingComponent b, View root) {
        super(b, root, 0);
        // The array has one slot, and slot 0 is the root; no views are found by id because
        // sViewsWithIds is null.
        Object[] objs = mapBindings(b, root, 1, sIncludes, sViewsWithIds);
        this.root = (LinearLayout) objs[0];
        // Once the root has been matched, its layout marker tag is cleared so setRootTag can
        // record this binding on it instead.
        this.root.setTag(null);
        setRootTag(root);

        invalidateAll();;
    }

    public static DialogHourSelectBinding bind(View root, DataBindingComponent b) {
        // Only a view carrying exactly this layout marker is accepted; an untagged or differently
        // tagged view throws.
        if (!"layout/dialog_hour_select_0".equals(root.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + root.getTag());
        }
        return new DialogHourSelectBinding(b, root);
    }

    @Override
    public boolean setVariable(int variableId, Object var) {
        return false;
    }


    @Override
    protected boolean onFieldChange(int fieldId, Object a, int b) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long j = 0L;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }


    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the flag under the lock, so hasPendingBindings returns true until
            // executeBindings clears it; the rebind request is made outside the lock.
            dirtyFlags = 1L;

        }
        requestRebind();

    }
}
