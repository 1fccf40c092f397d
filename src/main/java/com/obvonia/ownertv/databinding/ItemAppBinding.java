/*
 * Data-binding class for the app grid cell. It maps the root RelativeLayout and two named views
 * into slots so the adapter can reach them through public fields, and it binds no expressions.
 * Construction maps the slots, tags the root and calls invalidateAll. mDirtyFlags, guarded by the
 * object lock, is what hasPendingBindings reports and what executeBindings clears.
 */
package com.obvonia.ownertv.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import com.obvonia.ownertv.R;

/**
 * Binds item_app. It has no variables; the adapter sizes and fills the cell.
 */
public class ItemAppBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here must stay below the count of 3 passed to mapBindings.
        sViewsWithIds.put(R.id.ll_item_app, 1);
        sViewsWithIds.put(R.id.tv_bag_and_text, 2);
    }
    // views
    private final android.widget.RelativeLayout mRootLayout;
    public final android.widget.LinearLayout llItemApp;
    public final android.widget.TextView tvBagAndText;
    // dirty flags of pending bindings
    private long mDirtyFlags = -1L;

    public ItemAppBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mRootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that bind checked, now that mapping is done.
        this.mRootLayout.setTag(null);
        this.llItemApp = (android.widget.LinearLayout) bindings[1];
        this.tvBagAndText = (android.widget.TextView) bindings[2];
        // Stores this binding on the root view so it can be found from the view again.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only the full-rebind bit, then asks the framework to schedule executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until the next executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ItemAppBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects views inflated from any other layout.
        if (!"layout/item_app_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemAppBinding(bindingComponent, view);
    }
}
