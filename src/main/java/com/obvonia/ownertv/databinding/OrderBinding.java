/*
 * Binds the four views of the item_order layout to fields: a LinearLayout root, a RecyclerView and
 * two TextView actions. mapBindings places them by the slots in sViewsWithIds, and the constructor
 * casts each slot. No variables exist. mDirtyFlags records a pending rebind, set by invalidateAll
 * and cleared by executeBindings. bind checks the root's tag first.
 */
package com.obvonia.ownertv.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.obvonia.ownertv.R;

public class OrderBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The slots cross the numbering. action_bottun2 is slot 2 and action_bottun1 is slot 3, so
     * actionButton1 is read from bindings[3] and actionButton2 from bindings[2].
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.order_recycler, 1);
        sViewsWithIds.put(R.id.action_bottun2, 2);
        sViewsWithIds.put(R.id.action_bottun1, 3);
    }

    public final android.widget.TextView actionButton1;
    public final android.widget.TextView actionButton2;
    public final android.support.v7.widget.RecyclerView orderRecycler;
    private final android.widget.LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public OrderBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots: the root at 0 and ids 1 to 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.actionButton1 = (android.widget.TextView) bindings[3];
        this.actionButton2 = (android.widget.TextView) bindings[2];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The validated tag is cleared here and replaced by setRootTag.
        this.rootLayout.setTag(null);
        this.orderRecycler = (android.support.v7.widget.RecyclerView) bindings[1];
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    /**
     * Writes nothing to the views and only clears the flag.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The lock makes the read and the clear atomic with respect to invalidateAll.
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
     * Every id is refused with false.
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
     * A null or wrong tag throws with that tag in the message.
     */
    public static OrderBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/item_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OrderBinding(bindingComponent, view);
    }

    /**
     * Sets 1, then requests the rebind.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }
}
