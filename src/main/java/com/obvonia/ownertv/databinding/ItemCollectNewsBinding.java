/*
 * Data-binding class for item_collect_news that maps just the root and binds nothing. The
 * constructor clears the root's layout tag, stores the binding on the root and invalidates.
 * hasPendingBindings reports true from then until executeBindings clears mDirtyFlags.
 */
package com.obvonia.ownertv.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import com.obvonia.ownertv.R;

/**
 * Binds item_collect_news. It has no variables; the root is its only slot.
 */
public class ItemCollectNewsBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null tells mapBindings there are no child ids to place.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mRootLayout;
    // dirty flags of pending bindings
    private long mDirtyFlags = -1L;

    public ItemCollectNewsBinding(DataBindingComponent bindingComponent, View root) {
        // Observes zero fields.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // Stores this binding on the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the full-rebind bit, then requests a rebind pass.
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
        // No variables are declared, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and reset together under the lock.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ItemCollectNewsBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws for any tag other than "layout/item_collect_news_0", including null.
        if (!"layout/item_collect_news_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCollectNewsBinding(bindingComponent, view);
    }
}
