/*
 * Binds the item_order_goods layout's RelativeLayout root and one ImageView to fields. mapBindings
 * uses a two-slot array, the root at 0 and icon at 1. The rest repeats the other bindings: no
 * variables, and one mDirtyFlags value that invalidateAll sets and executeBindings clears under
 * the lock.
 */
package com.obvonia.ownertv.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.obvonia.ownertv.R;

public class OrderGoodsBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only R.id.icon has a slot, number 1.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.icon, 1);
    }

    public final android.widget.ImageView icon;
    private final android.widget.RelativeLayout rootLayout;
    private long mDirtyFlags = -1L;

    public OrderGoodsBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count 2 is the root plus icon.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.icon = (android.widget.ImageView) bindings[1];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // The root must be a RelativeLayout, and its tag is cleared after bind checked it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    /**
     * Touches no view and only resets the flag.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The read and the reset happen under the same lock that invalidateAll uses.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Refuses views whose tag is not item_order_goods_0.
     */
    public static OrderGoodsBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/item_order_goods_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OrderGoodsBinding(bindingComponent, view);
    }

    /**
     * Marks the binding pending and then requests the rebind.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }
}
