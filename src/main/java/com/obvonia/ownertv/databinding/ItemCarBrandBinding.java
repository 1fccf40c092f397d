/*
 * Data-binding class for the car-brand header. It maps the icon and the brand RecyclerView, holds
 * one variable, the CarBrandPresenter, and routes a click on the icon to presenter.onAction. The
 * constructor creates a generated click listener with source id 1, which calls back into
 * _internalCallbackOnClick; executeBindings attaches it to the icon only on a full rebind. Flag
 * bit 0x1 marks a presenter change and 0x2 a full rebind. inflate goes through DataBindingUtil
 * with this layout, and bind checks the layout tag.
 */
package com.obvonia.ownertv.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.obvonia.ownertv.R;
import com.obvonia.ownertv.live.classify.carbrand.CarBrandContract;

/**
 * Binds item_car_brand, the brand grid above the car list; a click on the icon asks the
 * presenter to show all or fewer brands.
 */
public class ItemCarBrandBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.recycler, 2);
    }
    // views
    private final android.widget.LinearLayout mRootLayout;
    public final android.widget.ImageView icon;
    public final android.support.v7.widget.RecyclerView recycler;
    // variables
    private CarBrandContract.CarBrandPresenter presenter;
    // listeners
    private final View.OnClickListener mCallback1;
    // dirty flags of pending bindings
    private long mDirtyFlags = -1L;

    public ItemCarBrandBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.icon = (android.widget.ImageView) bindings[1];
        this.recycler = (android.support.v7.widget.RecyclerView) bindings[2];
        setRootTag(root);
        // Source id 1 is the case handled in _internalCallbackOnClick.
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the full-rebind bit. The constructor's call makes the first executeBindings
            // attach the click listener.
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
        boolean variableSet = true;
        // Id 2 is the only variable accepted. Any other id returns false and changes nothing.
        if (2 == variableId) {
            setPresenter((CarBrandContract.CarBrandPresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPresenter(CarBrandContract.CarBrandPresenter presenter) {
        this.presenter = presenter;
        synchronized(this) {
            // Marks the presenter bit, but executeBindings does nothing for it. The listener reads
            // the field at click time, so a new presenter takes effect without reattaching.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that property 2 changed.
        notifyPropertyChanged(2);
        super.requestRebind();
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
        // Click listeners are attached once, on a full rebind.
        if ((dirtyFlags & 0x2L) != 0) {
            // Example: after setPresenter alone the flags are 0x1, and 0x1 & 0x2 is 0, so the
            // listener already set stays as it is.
            this.icon.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // Copied to a local, so a concurrent setPresenter cannot swap it between the null
                // check and the call.
                CarBrandContract.CarBrandPresenter presenter = this.presenter;
                // With no presenter set, the click is ignored.
                if (presenter != null) {
                    presenter.onAction();
                }
                break;
            }
        }
    }

    public static ItemCarBrandBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component, which may be null when none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCarBrandBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
                                              DataBindingComponent bindingComponent) {
        // Inflates item_car_brand and casts the resulting binding to this class.
        return (ItemCarBrandBinding) DataBindingUtil.inflate(inflater, R.layout.item_car_brand, root, attachToRoot, bindingComponent);
    }

    public static ItemCarBrandBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view inflated from another layout throws here, with its tag in the message.
        if (!"layout/item_car_brand_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCarBrandBinding(bindingComponent, view);
    }
}
