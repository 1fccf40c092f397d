/*
 * Binds activity_id_auth_result: an image, a tip and a result TextView, and a commit Button inside
 * a RelativeLayout root. bind guards on the layout tag, the constructor resolves the four views
 * from their slots, and the dirty-flag methods track whether a pass is pending. The layout
 * declares nothing to bind, so executeBindings sets no view property.
 */
package com.obvonia.ownertv.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.obvonia.ownertv.R;

public class ActivityIdAuthResultBinding extends ViewDataBinding  {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    // views
    public final android.widget.Button btnCommit;
    public final android.widget.ImageView image;
    private final android.widget.RelativeLayout root;
    public final android.widget.TextView result;
    public final android.widget.TextView tip;
    // Dirty Flag
    private long mDirtyFlags = -1;

    static {
        // Slots follow table order: image 1, tip 2, result 3, btn_commit 4; the constructor's
        // casts must use the same numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.tip, 2);
        sViewsWithIds.put(R.id.result, 3);
        sViewsWithIds.put(R.id.btn_commit, 4);
    }
    public ActivityIdAuthResultBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots cover the root at 0 plus the four mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.btnCommit = (android.widget.Button) bindings[4];
        this.image = (android.widget.ImageView) bindings[1];
        // The root is cast to RelativeLayout; if the layout's top element were another type this
        // cast would throw ClassCastException.
        this.root = (android.widget.RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.result = (android.widget.TextView) bindings[3];
        this.tip = (android.widget.TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    public static ActivityIdAuthResultBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_id_auth_result_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityIdAuthResultBinding(bindingComponent, view);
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
        // No case matches, so every id returns false, telling the caller this layout has no
        // variable with that id.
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
            // Setting, not OR-ing, replaces any bits already pending with 0x1.
            mDirtyFlags = 0x1L;
        }        requestRebind();
    }

}
