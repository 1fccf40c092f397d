/*
 * Gives typed access to the price and content inputs, a price label and a confirm button in the
 * activity_packet_single layout. One mapBindings pass fills 5 slots: the root at 0 and the four
 * ids at 1 to 4. bind accepts only a root carrying this layout's marker. Nothing is bound to data,
 * so rebinding only sets and clears one dirty flag.
 */
package com.obvonia.ownertv.databinding;

import android.view.View;

import com.obvonia.ownertv.R;

public class PacketSingleBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The number beside each id is its slot in the mapped array. Field names do not follow
        // slot order, so the casts in the constructor pick slots by these numbers.
        sViewsWithIds.put(R.id.et_price, 1);
        sViewsWithIds.put(R.id.content, 2);
        sViewsWithIds.put(R.id.tv_price, 3);
        sViewsWithIds.put(R.id.ok_btn, 4);
    }
    // views
    public final android.widget.EditText content;
    public final android.widget.EditText etPrice;
    private final android.widget.LinearLayout rootLayout;
    public final android.widget.Button okBtn;
    public final android.widget.TextView tvPrice;

    public PacketSingleBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 5 slots cover the root plus the four ids above; a smaller count would leave the higher
        // slots out of range.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.content = (android.widget.EditText) bindings[2];
        this.etPrice = (android.widget.EditText) bindings[1];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Only the root had a tag to clear, because the other four views were located by id.
        this.rootLayout.setTag(null);
        this.okBtn = (android.widget.Button) bindings[4];
        this.tvPrice = (android.widget.TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    public static PacketSingleBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Example: an inflated view with a null tag makes equals return false, so the call throws
        // before any cast.
        if (!"layout/activity_packet_single_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PacketSingleBinding(bindingComponent, view);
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
        // No variable ids exist for this layout, so every call reports false.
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
            // The flags are cleared under the lock, so a later hasPendingBindings returns false
            // until something calls invalidateAll again.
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
