/*
 * Data-binding class that maps four named child views of the address row into public fields for
 * the adapter, and has no expressions. The constructor maps five slots, the root plus the ids
 * listed in sViewsWithIds, then tags the root and schedules a first pass. The dirty-flag methods
 * share mDirtyFlags under the object lock, and executeBindings only clears it. bind accepts only
 * views that carry this layout's tag.
 */
package com.obvonia.ownertv.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import com.obvonia.ownertv.R;

/**
 * Binds item_address. It has no variables; the adapter shows either the checkbox and position
 * icon or the default mark and arrow.
 */
public class ItemAddressBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each view id maps to its slot in the array that mapBindings returns; slot 0 is always
        // the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.checkbox, 1);
        sViewsWithIds.put(R.id.icon_position, 2);
        sViewsWithIds.put(R.id.address_default, 3);
        sViewsWithIds.put(R.id.arrow, 4);
    }
    // views
    private final android.widget.LinearLayout mRootLayout;
    public final android.widget.CheckBox checkbox;
    public final android.widget.ImageView iconPosition;
    public final android.widget.TextView addressDefault;
    public final android.widget.ImageView arrow;
    // dirty flags of pending bindings
    private long mDirtyFlags = -1L;

    public ItemAddressBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count of 5 is the root plus the four mapped ids. It must grow with sViewsWithIds, or
        // a new slot would fall outside the array.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the layout marker tag once mapping is done; setRootTag then stores this binding
        // on the root.
        this.mRootLayout.setTag(null);
        this.checkbox = (android.widget.CheckBox) bindings[1];
        this.iconPosition = (android.widget.ImageView) bindings[2];
        this.addressDefault = (android.widget.TextView) bindings[3];
        this.arrow = (android.widget.ImageView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the full-rebind bit, replacing the all-bits -1 value from construction.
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
            // The flags are taken and cleared under the lock. With no expressions, nothing is
            // applied afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ItemAddressBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view without the tag "layout/item_address_0" throws a RuntimeException naming the tag
        // it had.
        if (!"layout/item_address_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemAddressBinding(bindingComponent, view);
    }
}
