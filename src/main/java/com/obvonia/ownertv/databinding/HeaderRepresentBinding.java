/*
 * Wraps the inflated header_represent layout and gives typed access to its page indicator, its
 * list and its sign-up text. The constructor looks up the views once from the root. The layout
 * declares no variables or expressions, so the binding lifecycle only ever sets and clears a
 * single dirty bit.
 */
package com.obvonia.ownertv.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvonia.ownertv.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class HeaderRepresentBinding extends ViewDataBinding {
    /**
     * The layout has no include tags, so there are no included bindings to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the array that mapBindings returns, for views that have an id but
     * no binding expression; slot 0 is kept for the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final MagicIndicator indicator;
    public final RecyclerView recycler;
    public final TextView signUpText;
    private final LinearLayout mboundView0;
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces this with 1, so a
     * binding stays pending until the first executeBindings.
     */
    private long dirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.recycler, 1);
        sViewsWithIds.put(R.id.sign_up, 2);
        sViewsWithIds.put(R.id.indicator, 3);
    }

    public HeaderRepresentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots are used: the root LinearLayout at 0, and the three id-mapped views at 1 to
        // 3, as set in the static map.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.indicator = (MagicIndicator) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag the data binding compiler put on the root; setRootTag below then
        // stores this binding on the root so DataBindingUtil can find it again.
        this.mboundView0.setTag(null);
        this.recycler = (RecyclerView) bindings[1];
        this.signUpText = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    public static HeaderRepresentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static HeaderRepresentBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root tag records which layout the view was inflated from; a view with any other tag,
        // or with none, is rejected with a RuntimeException.
        if (!"layout/header_represent_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HeaderRepresentBinding(bindingComponent, view);
    }

    @Override
    protected void executeBindings() {
        // Takes and resets the dirty bits under the lock that hasPendingBindings also uses; no
        // view is updated afterwards, so the call only marks the binding as up to date.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables, so every variable id is reported as not handled.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1l;
        }
        requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the constructor passes 0 local fields), so no
        // change is ever reported.
        switch (localFieldId) {
            case 0:
                return false;
        }
        return false;
    }
}
