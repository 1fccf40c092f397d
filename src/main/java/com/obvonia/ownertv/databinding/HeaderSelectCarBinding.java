/*
 * Wraps the inflated header_select_car layout and exposes its search container and auto-complete
 * field as typed fields. The views are looked up once in the constructor. With no variables or
 * expressions, the rebind cycle only sets and clears one dirty bit.
 */
package com.obvonia.ownertv.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.obvonia.ownertv.R;

public class HeaderSelectCarBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final AutoCompleteTextView editText;
    public final RelativeLayout searchLayout;
    private final LinearLayout mboundView0;
    private long dirtyFlags = -1;

    static {
        // Slot numbers index the array from mapBindings; slot 0 is kept for the root LinearLayout.
        sViewsWithIds.put(R.id.search_layout, 1);
        sViewsWithIds.put(R.id.edit, 2);
    }

    public HeaderSelectCarBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots: the root at 0, the search layout at 1 and the edit field at 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.editText = (AutoCompleteTextView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the compiler's tag from the root before setRootTag attaches this binding to it.
        this.mboundView0.setTag(null);
        this.searchLayout = (RelativeLayout) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    public static HeaderSelectCarBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged by the header_select_car layout is accepted; a null or different tag
        // throws a RuntimeException.
        if (!"layout/header_select_car_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HeaderSelectCarBinding(bindingComponent, view);
    }

    @Override
    protected void executeBindings() {
        // Resets the flags under the same lock hasPendingBindings uses, so a check from another
        // thread sees either the old bit or zero; there is nothing to bind afterwards.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        // No variables exist for this layout, so every id is refused.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single bit 1 stands for everything; the layout has nothing finer to track.
            dirtyFlags = 1l;
        }
        requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return false;
        }
        return false;
    }
}
