/*
 * Binds view_open, a LinearLayout with four item layouts and a close ImageButton, and forwards
 * their clicks to an OpenListener. Five click wrappers, each carrying a source id from 1 to 5,
 * call back into _internalCallbackOnClick, which reads the current listener and calls the matching
 * method. invalidateAll sets bit 0x2, and only a pass that sees that bit attaches the wrappers to
 * the views; setListener sets bit 0x1, so swapping the listener reattaches nothing, yet the
 * attached wrappers read the field at click time and reach the new listener. inflate builds the
 * view from the layout resource and then goes through bind, which checks the layout tag.
 */
package com.obvonia.ownertv.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.obvonia.ownertv.R;

/**
 * Being the callback target lets each click wrapper hand its source id back to this binding
 * instead of holding the listener itself.
 */
public class ViewOpenBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    private static final IncludedLayouts sIncludes = null;
    /**
     * No view is looked up by id; all six slots come from mapBindings walking the views, whose
     * tags are cleared afterwards.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private final android.widget.LinearLayout root;
    private final android.widget.LinearLayout itemOne;
    private final android.widget.LinearLayout itemTwo;
    private final android.widget.LinearLayout itemThree;
    private final android.widget.LinearLayout itemFour;
    private final android.widget.ImageButton closeButton;
    // listeners
    private com.obvonia.ownertv.main.open.OpenView.OpenListener listener;
    /**
     * Each wrapper carries the source id in its name, e.g. callback4 carries 4 and is attached to
     * itemFour.
     */
    private final android.view.View.OnClickListener callback4;
    private final android.view.View.OnClickListener callback2;
    private final android.view.View.OnClickListener callback5;
    private final android.view.View.OnClickListener callback3;
    private final android.view.View.OnClickListener callback1;
    // Dirty Flag
    private long mDirtyFlags = -1;

    public ViewOpenBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Six slots: root at 0, the four items at 1 to 4 and the close button at 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        this.itemOne = (android.widget.LinearLayout) bindings[1];
        this.itemOne.setTag(null);
        this.itemTwo = (android.widget.LinearLayout) bindings[2];
        this.itemTwo.setTag(null);
        this.itemThree = (android.widget.LinearLayout) bindings[3];
        this.itemThree.setTag(null);
        this.itemFour = (android.widget.LinearLayout) bindings[4];
        this.itemFour.setTag(null);
        this.closeButton = (android.widget.ImageButton) bindings[5];
        this.closeButton.setTag(null);
        setRootTag(root);
        // listeners
        this.callback4 = new android.databinding.generated.callback.OnClickListener(this, 4);
        this.callback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        this.callback5 = new android.databinding.generated.callback.OnClickListener(this, 5);
        this.callback3 = new android.databinding.generated.callback.OnClickListener(this, 3);
        this.callback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Inflates the view hierarchy rooted at root and binds the bindings with the
     * inflated hierarchy. This uses the default {@link DataBindingComponent}.
     *
     * @param inflater The LayoutInflater to be used to create the View hierarchy.
     * @return The binding of the inflated View hierarchy.
     */
    public static ViewOpenBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the view hierarchy rooted at root and binds the bindings with the
     * inflated hierarchy. This uses the given {@link DataBindingComponent}.
     *
     * @param inflater           The LayoutInflater to be used to create the View hierarchy.
     * @param bindingComponent   The DataBindingComponent to be used with binding expressions in
     *                           the inflated View.
     * @return The binding of the inflated View hierarchy.
     */
    public static ViewOpenBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false the inflated root comes back unattached; the
        // caller must add it to a container itself.
        return bind(inflater.inflate(R.layout.view_open, null, false), bindingComponent);
    }

    public static ViewOpenBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/view_open_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewOpenBinding(bindingComponent, view);
    }

    /**
     * Dispatches a click by source id: a tap on closeButton reaches callback5, so sourceId is 5
     * and onCloseClick runs; an id outside 1 to 5 matches no case and does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        final boolean callbackArg_1;
        switch(sourceId) {
            case 1: {
                // Copying the field to a local once means the null check and the call see the same
                // listener even if setListener runs between them.
                com.obvonia.ownertv.main.open.OpenView.OpenListener listener = this.listener;
                callbackArg_1 = (listener) != (null);
                if (callbackArg_1) {
                    listener.onFirstItemClick();
                }
                break;
            }
            case 2: {
                com.obvonia.ownertv.main.open.OpenView.OpenListener listener = this.listener;
                callbackArg_1 = (listener) != (null);
                if (callbackArg_1) {
                    listener.onSecondItemClick();
                }
                break;
            }
            case 3: {
                com.obvonia.ownertv.main.open.OpenView.OpenListener listener = this.listener;
                callbackArg_1 = (listener) != (null);
                if (callbackArg_1) {
                    listener.onThirdItemClick();
                }
                break;
            }
            case 4: {
                com.obvonia.ownertv.main.open.OpenView.OpenListener listener = this.listener;
                callbackArg_1 = (listener) != (null);
                if (callbackArg_1) {
                    listener.onFourthItemClick();
                }
                break;
            }
            case 5: {
                com.obvonia.ownertv.main.open.OpenView.OpenListener listener = this.listener;
                callbackArg_1 = (listener) != (null);
                if (callbackArg_1) {
                    listener.onCloseClick();
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            // Id 2 is cast to OpenListener; a value of another type throws ClassCastException,
            // while null clears the listener.
            case 2 :
                setListener((com.obvonia.ownertv.main.open.OpenView.OpenListener) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the listener, marks bit 0x1, tells observers of property 2, then asks for a rebind.
     */
    public void setListener(com.obvonia.ownertv.main.open.OpenView.OpenListener listener) {
        this.listener = listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Called after the lock is released, so observers never run while this binding is locked.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and clears the flags under the lock; with 0x2 set the wrappers are attached, while
     * after setListener alone 0x1 & 0x2 is 0 and no view is touched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obvonia.ownertv.main.open.OpenView.OpenListener listener = this.listener;
        // the click callbacks are attached only on a full rebind
        if ((dirtyFlags & 0x2L) != 0) {
            this.itemOne.setOnClickListener(this.callback1);
            this.itemTwo.setOnClickListener(this.callback2);
            this.itemThree.setOnClickListener(this.callback3);
            this.itemFour.setOnClickListener(this.callback4);
            this.closeButton.setOnClickListener(this.callback5);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    public void invalidateAll() {
        synchronized(this) {
            // Sets 0x2 so the next pass attaches the click wrappers; the constructor's call is
            // what attaches them the first time.
            mDirtyFlags = 0x2L;
        }        requestRebind();
    }

}
