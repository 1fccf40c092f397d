/*
 * Binds the fragment_visitors layout, whose root view is itself the RecyclerView. It can inflate
 * the layout and then checks the root tag in bind. The layout has no variables, so only a one-bit
 * dirty flag is kept.
 */
package com.obvonia.ownertv.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;

import com.obvonia.ownertv.R;

public class VisitorsFragmentBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because the only view needed is the root, which is found through its layout tag and not
     * through an id.
     */
    private static final SparseIntArray sViewsWithIds = null;
    
    public final RecyclerView recyclerView;

    private long dirtyFlags = -1;
    public VisitorsFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // One slot is needed: the root RecyclerView at index 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.recyclerView = (RecyclerView) bindings[0];
        // Clearing the compiler-set tag frees the RecyclerView's tag; setRootTag then records this
        // binding on it.
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
            long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variables exist, so setVariable never accepts an id.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1l;
        }
        requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    /**
     * Delegates using DataBindingUtil's default component.
     */
    public static VisitorsFragmentBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static VisitorsFragmentBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the layout_ attributes of the root
        // are not turned into LayoutParams until the caller adds the view somewhere. bind then
        // checks the tag, so a root without the fragment_visitors tag throws.
        return bind(inflater.inflate(R.layout.fragment_visitors, null, false), bindingComponent);
    }

    public static VisitorsFragmentBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // The tag ties the view to fragment_visitors; a missing or different tag throws a
        // RuntimeException.
        if (!"layout/fragment_visitors_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new VisitorsFragmentBinding(bindingComponent, view);
    }
}
