/*
 * Binds the root LinearLayout and three views of the item_news_live2 layout to fields. mapBindings
 * places them in four slots: the root at 0, then image, tv_title and tv_bottom by the numbers in
 * sViewsWithIds. The constructor casts each slot and then calls invalidateAll, which marks the
 * binding pending and requests a rebind. executeBindings only clears that mark, and setVariable
 * and onFieldChange accept nothing.
 */
package com.obvonia.ownertv.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.obvonia.ownertv.R;

public class NewsLive2Binding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 1 is cast to MyHeadImageView and slots 2 and 3 to TextView. A layout change of type or
     * order needs matching casts in the constructor.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_bottom, 3);
    }

    public final com.netease.nim.uikit.common.ui.imageview.MyHeadImageView image;
    public final android.widget.TextView tvBottom;
    public final android.widget.TextView tvTitle;
    private final android.widget.LinearLayout llRoot;
    private long mDirtyFlags = -1L;

    public NewsLive2Binding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count 4 covers slot 0 for the root and the three id slots.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.image = (com.netease.nim.uikit.common.ui.imageview.MyHeadImageView) bindings[1];
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        // Removes the tag that bind validated, before setRootTag attaches the binding to the root.
        this.llRoot.setTag(null);
        this.tvBottom = (android.widget.TextView) bindings[3];
        this.tvTitle = (android.widget.TextView) bindings[2];
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swapping the flags under the lock keeps the read and the clear atomic with respect to
        // invalidateAll.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id, because there is no variable to set.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Refuses any view whose tag differs from this layout's, null included, so a view inflated
     * from another layout cannot be bound here.
     */
    public static NewsLive2Binding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/item_news_live2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NewsLive2Binding(bindingComponent, view);
    }

    /**
     * Writes 1 under the lock, then asks for a rebind that ends in executeBindings resetting the
     * flag.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }
}
