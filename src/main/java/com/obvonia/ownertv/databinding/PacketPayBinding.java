/*
 * Exposes the single password-entry view of the activity_packet_pay layout. The constructor maps 2
 * slots, with the root in slot 0 and the PwdEditText in slot 1, then clears the root's tag and
 * links the root to this binding. bind validates the tag first. No data flows into the views, so
 * executeBindings only consumes the flag that invalidateAll raises.
 */
package com.obvonia.ownertv.databinding;

import android.view.View;

import com.obvonia.ownertv.R;

public class PacketPayBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The only id lookup goes to slot 1, and the array size of 2 in the constructor counts it
        // together with the root.
        sViewsWithIds.put(R.id.pwd_edt, 1);
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    public final com.obvonia.commonsdk.uikit.PwdEditText pwdEdt;

    public PacketPayBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The 2 has to equal one more than the highest slot number used in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.pwdEdt = (com.obvonia.commonsdk.uikit.PwdEditText) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    public static PacketPayBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Example: a root tagged with any other layout's marker throws, with that tag quoted in
        // the message.
        if (!"layout/activity_packet_pay_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PacketPayBinding(bindingComponent, view);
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
        // Every call returns false, since no variable is declared.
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
            // Zeroing here is what lets hasPendingBindings report false after the pass.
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
