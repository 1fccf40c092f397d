/*
 * Binds the item_visitors_title row, a root layout holding one title text view, with both views
 * resolved once by mapBindings. No variables are declared, so the binding only schedules and
 * clears passes.
 */
package com.obvonia.ownertv.databinding;

import android.view.View;

import com.obvonia.ownertv.R;

public class ItemVisitorsTitleBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The title view is the only id-mapped view, and it lands in slot 1.
        sViewsWithIds.put(R.id.title, 1);
    }
    // views
    private final android.widget.LinearLayout mRootLayout;
    public final android.widget.TextView tvTitle;
    // dirty flags of pending bindings
    private long mDirtyFlags = -1L;

    public ItemVisitorsTitleBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // Callers set the title text through this field; no binding pass writes it.
        this.tvTitle = (android.widget.TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Resets the flags to the single bit 0x1 and asks for a pass on the next frame.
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
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags here is what makes hasPendingBindings return false after the pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Throws a RuntimeException when the view's tag does not match this layout's marker.
     */
    public static ItemVisitorsTitleBinding bind(View view, android.databinding.DataBindingComponent component) {
        // The tag includes the ID name next to it.
        if (!"layout/item_visitors_title_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemVisitorsTitleBinding(component, view);
    }
}
