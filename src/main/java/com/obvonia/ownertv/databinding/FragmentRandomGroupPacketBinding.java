/*
 * Binds the random group-packet fragment layout: three text inputs, two text labels and an OK
 * button under a linear root. The field names differ from the view ids (et_all_price is
 * allPriceInput, tv_grou_count is groupCountText), so the constructor's slot indexes, not the
 * names, tie each field to its view. There are no variables or observed fields, and a rebind only
 * clears the dirty flag. Instances come from inflate, which inflates without a parent, or from
 * bind after its layout-tag check.
 */
package com.obvonia.ownertv.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;

import com.obvonia.ownertv.R;

public class FragmentRandomGroupPacketBinding extends ViewDataBinding {
@SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        // Each id gets one slot. For example, R.id.ok_btn goes to slot 6, which the constructor
        // casts to okButton.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.et_all_price, 1);
        viewsWithIds.put(R.id.et_sum, 2);
        viewsWithIds.put(R.id.tv_grou_count, 3);
        viewsWithIds.put(R.id.et_content, 4);
        viewsWithIds.put(R.id.tv_all_price, 5);
        viewsWithIds.put(R.id.ok_btn, 6);
    }
    // views
    public final android.widget.EditText allPriceInput;
    public final android.widget.EditText contentInput;
    public final android.widget.EditText sumInput;
    /**
     * The root is private here. Callers reach it through getRoot().
     */
    private final android.widget.LinearLayout root;
    public final android.widget.Button okButton;
    public final android.widget.TextView allPriceText;
    public final android.widget.TextView groupCountText;
    private long mDirtyFlags = -1L;

    public FragmentRandomGroupPacketBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // A size of 7 covers the root at slot 0 plus the six id slots.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, includes, viewsWithIds);
        this.allPriceInput = (android.widget.EditText) bindings[1];
        this.contentInput = (android.widget.EditText) bindings[4];
        this.sumInput = (android.widget.EditText) bindings[2];
        this.root = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag that was read during mapping.
        this.root.setTag(null);
        this.okButton = (android.widget.Button) bindings[6];
        this.allPriceText = (android.widget.TextView) bindings[5];
        this.groupCountText = (android.widget.TextView) bindings[3];
        // Stores this binding on the root so it can be found from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A nonzero value means invalidateAll has run since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always returns false and never triggers a
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }

    

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit used.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // There are no layout variables, so every id returns false.
        switch (variableId) {
            default:
                variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        final long dirtyFlags;
        // Takes and clears the flags under the lock. There are no expressions to apply.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static FragmentRandomGroupPacketBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentRandomGroupPacketBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, then runs the tag check in bind.
        return bind(inflater.inflate(R.layout.fragment_random_group_packet, null, false), bindingComponent);
    }
    public static FragmentRandomGroupPacketBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only this layout's first variant root passes. Any other tag, or a null tag, throws.
        if (!"layout/fragment_random_group_packet_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentRandomGroupPacketBinding(bindingComponent, view);
    }
}
