/*
 * Binds the activity_packet_group layout, giving typed fields for its indicator and ViewPager. The
 * constructor maps the root into 3 slots and casts slots 1 and 2 into the two views, while slot 0
 * holds the root LinearLayout. bind refuses any root whose tag is not this layout's marker. With
 * no variables or observed fields, executeBindings only clears the flag that invalidateAll raises.
 */
package com.obvonia.ownertv.databinding;

import android.view.View;

import com.obvonia.ownertv.R;

public class PacketGroupBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.indicator, 1);
        // Slot 0 is reserved for the root, which is why the ids start at 1 and mapBindings is
        // asked for 3 slots.
        sViewsWithIds.put(R.id.viewpager, 2);
    }
    // views
    public final net.lucode.hackware.magicindicator.MagicIndicator indicator;
    private final android.widget.LinearLayout rootLayout;
    public final android.support.v4.view.ViewPager viewpager;

    public PacketGroupBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.indicator = (net.lucode.hackware.magicindicator.MagicIndicator) bindings[1];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag before setRootTag leaves the tag slot holding only this
        // binding's link.
        this.rootLayout.setTag(null);
        this.viewpager = (android.support.v4.view.ViewPager) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    public static PacketGroupBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view inflated from a different layout carries a different marker and throws here,
        // instead of failing at a cast.
        if (!"layout/activity_packet_group_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PacketGroupBinding(bindingComponent, view);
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
        // No variable id is known, so false is always returned.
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
            // Reading and zeroing happen under one lock, so a flag raised from another thread is
            // either seen by this pass or left for the next.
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
