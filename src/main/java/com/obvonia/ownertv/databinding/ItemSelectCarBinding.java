/*
 * Binds the item_select_car row: a root layout at slot 0 and a single name text view at slot 1,
 * mapped once by mapBindings in the constructor. It carries no variables, so after the first
 * scheduled pass the binding only tracks whether another pass is pending.
 */
package com.obvonia.ownertv.databinding;

import android.view.View;

import com.obvonia.ownertv.R;

public class ItemSelectCarBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.name, 1);
    }
    // views
    private final android.widget.RelativeLayout mRootLayout;
    public final android.widget.TextView tvName;
    // dirty flags of pending bindings
    private long mDirtyFlags = -1L;

    public ItemSelectCarBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two slots are needed: the root plus the one id in the table. If the name view is not a
        // TextView, the cast below fails.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mRootLayout = (android.widget.RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.tvName = (android.widget.TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag; both -1L at construction and 0x1 here count as
                // pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Rejects every variable id, since this row declares none.
        boolean variableSet = false;
            return variableSet;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The tag must match this layout's marker exactly; any other tag, or no tag, throws.
     */
    public static ItemSelectCarBinding bind(View view, android.databinding.DataBindingComponent component) {
        // The tag includes the ID name next to it.
        if (!"layout/item_select_car_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSelectCarBinding(component, view);
    }
}
