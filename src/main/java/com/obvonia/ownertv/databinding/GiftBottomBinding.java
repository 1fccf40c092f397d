/*
 * Holds typed references to a layout's root LinearLayout and its recharge button; no variables or
 * expressions are bound. The button is found by resource id through sViewsWithIds, and
 * executeBindings only clears the dirty flag, so a rebind changes no view and callers wire the
 * button through rechargeButton.
 */
package com.obvonia.ownertv.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.obvonia.ownertv.R;

public class GiftBottomBinding extends ViewDataBinding  {
    private final LinearLayout rootLayout;
     public final Button rechargeButton;
    
    private long mDirtyFlags = -1L;
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
                // Places the button in slot 1 of the array the constructor reads.
                sViewsWithIds.put(R.id.btn_recharge, 1);
            }

    public GiftBottomBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rechargeButton = (Button) bindings[1];
        
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit only records that the first pass is pending; after that pass
                // hasPendingBindings returns false.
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
            // This layout declares no variables, so every id is rejected.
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
    public static GiftBottomBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws on a null tag or one from another layout, so bind only accepts a view inflated
        // with this layout's tag.
        if (!"layout/view_gift_bottom_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
            return new GiftBottomBinding(bindingComponent, view);
    }
}
