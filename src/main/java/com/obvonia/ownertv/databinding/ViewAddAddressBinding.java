/*
 * Binds view_add_address, whose root is the address text view itself, and routes its clicks to an
 * AddressPresenter variable. The constructor creates one click listener with callback id 1 that
 * calls back into this binding. executeBindings attaches that listener only on a full
 * invalidation. On each click, _internalCallbackOnClick reads the current presenter and calls
 * detach on it. setAddress stores the presenter under variable id 2 and requests a pass.
 */
package com.obvonia.ownertv.databinding;

import android.view.View;

public class ViewAddAddressBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No views are looked up by id; the single view is the root at slot 0.
        sViewsWithIds = null;
    }
    // views
    private final android.widget.TextView tvAddress;
    // variables
    private com.obvonia.ownertv.mine.info.address.AddressPresenter mAddress;
    // dirty flags of pending bindings
    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener mOnClickListener;

    public ViewAddAddressBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.tvAddress = (android.widget.TextView) bindings[0];
        this.tvAddress.setTag(null);
        setRootTag(root);
        // listeners
        mOnClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit; 0x1 records that the presenter changed.
                mDirtyFlags = 0x2L;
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
        // Id 2 is the only variable accepted; a value that is not an AddressPresenter throws
        // ClassCastException.
        boolean variableSet = true;
        switch (variableId) {
            case 2 :
                setAddress((com.obvonia.ownertv.mine.info.address.AddressPresenter) variable);
                variableSet = true;
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Null is accepted; clicks then do nothing until a presenter is set.
     */
    public void setAddress(com.obvonia.ownertv.mine.info.address.AddressPresenter Address) {
        this.mAddress = Address;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obvonia.ownertv.mine.info.address.AddressPresenter address = mAddress;
        // The listener is attached only under bit 0x2. A presenter change alone (bit 0x1) needs no
        // re-attach, because the click handler reads mAddress when the click happens. For example,
        // invalidateAll gives 0x2 & 0x2 = 2 and attaches, while a later setAddress gives 0x1 & 0x2
        // = 0 and skips.
        if ((dirtyFlags & 0x2L) != 0) {

            this.tvAddress.setOnClickListener(mOnClickListener);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // callback impls

    @Override
    public final void _internalCallbackOnClick(int callbackId, android.view.View callbackArg_0) {

                        // The presenter is read at click time, so the most recently set value is
                        // used. callbackId is not checked, since only one listener exists.
                        com.obvonia.ownertv.mine.info.address.AddressPresenter address = mAddress;
        // address != null


        boolean addressJavaLangObjectNull = false;



        addressJavaLangObjectNull = (address) != (null);
        // A click before any presenter is set, or after null is set, is ignored.
        if (addressJavaLangObjectNull) {


            address.detach();
        }
    }
    /**
     * Uses the default DataBindingComponent from DataBindingUtil, then applies the tag check
     * below.
     */
    public static ViewAddAddressBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewAddAddressBinding bind(View view, android.databinding.DataBindingComponent component) {
        // The tag includes the ID name next to it.
        if (!"layout/view_add_address_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewAddAddressBinding(component, view);
    }
}
