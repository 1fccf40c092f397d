/*
 * Wraps a layout whose root LinearLayout holds one RecyclerView, exposed as orderRecycler. No
 * variables are bound and executeBindings only clears the dirty flag, so callers configure the
 * list directly through that field.
 */
package com.obvonia.ownertv.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.obvonia.ownertv.R;

public class OrderLogisticsBinding extends ViewDataBinding  {
    private final LinearLayout rootLayout;
     public final RecyclerView orderRecycler;
    
    private long mDirtyFlags = -1L;
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
                // The RecyclerView goes to slot 1; slot 0 is the root.
                sViewsWithIds.put(R.id.order_recycler, 1);
            }

    public OrderLogisticsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Only the root's tag is cleared; the list was found by resource id.
        this.rootLayout.setTag(null);
        this.orderRecycler = (RecyclerView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit records the pending first pass; once it is consumed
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
            // This layout declares no variables, so every id returns false.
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
    public static OrderLogisticsBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view tagged with the view_oder_logistics layout name passes; any other or null
        // tag throws with the tag in the message.
        if (!"layout/view_oder_logistics_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
            return new OrderLogisticsBinding(bindingComponent, view);
    }
}
