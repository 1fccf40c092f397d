/*
 * Exposes the indicator and ViewPager of the activity_orders layout as typed fields. One
 * mapBindings pass fills 3 slots: the root in slot 0, the indicator in slot 1 and the pager in
 * slot 2. bind checks the root's layout marker and then constructs. Since nothing is bound to
 * data, invalidateAll, hasPendingBindings and executeBindings only raise, test and clear a single
 * flag.
 */
package com.obvonia.ownertv.databinding;

import android.view.View;

import com.obvonia.ownertv.R;

public class OrdersBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.indicator, 1);
        // The slot numbers given here are the indexes the constructor casts from, so a change on
        // either side has to be made on both.
        sViewsWithIds.put(R.id.viewpager, 2);
    }
    // views
    public final net.lucode.hackware.magicindicator.MagicIndicator indicator;
    private final android.widget.LinearLayout rootLayout;
    public final android.support.v4.view.ViewPager viewpager;

    public OrdersBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.indicator = (net.lucode.hackware.magicindicator.MagicIndicator) bindings[1];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared after mapping, and setRootTag then ties the root view to this
        // binding.
        this.rootLayout.setTag(null);
        this.viewpager = (android.support.v4.view.ViewPager) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    public static OrdersBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Example: if the root's tag is null, equals returns false and the call throws with "null"
        // in the message.
        if (!"layout/activity_orders_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OrdersBinding(bindingComponent, view);
    }

    public void invalidateAll() {
        synchronized(this) {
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
        // This binding declares no variables, so every id is rejected.
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the lock makes the pass consume all flags raised before it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
