/*
 * Binds the five views of the item_news_text layout to fields: a LinearLayout root, title, time
 * and the comment row with its count. mapBindings uses sViewsWithIds to place them in slots 0 to
 * 4, and the constructor casts each one. No variables or observed fields exist. mDirtyFlags alone
 * marks a pending rebind, set by invalidateAll and cleared by executeBindings.
 */
package com.obvonia.ownertv.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.obvonia.ownertv.R;

public class NewsTextBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Four id slots, 1 to 4. comment_count at 4 sets the array size to 5.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.time, 2);
        sViewsWithIds.put(R.id.ll_comment, 3);
        sViewsWithIds.put(R.id.comment_count, 4);
    }

    public final android.widget.TextView commentCount;
    public final android.widget.LinearLayout llComment;
    public final android.widget.TextView time;
    public final android.widget.TextView title;
    private final android.widget.LinearLayout llRoot;
    private long mDirtyFlags = -1L;

    public NewsTextBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count 5 covers the root at 0 and the four id slots.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.commentCount = (android.widget.TextView) bindings[4];
        this.llComment = (android.widget.LinearLayout) bindings[3];
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag is cleared once bind has checked it.
        this.llRoot.setTag(null);
        this.time = (android.widget.TextView) bindings[2];
        this.title = (android.widget.TextView) bindings[1];
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The read and the clear happen under the same lock as invalidateAll.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Non-zero flags mean pending. The lock makes the read see the latest write from invalidateAll
     * or executeBindings.
     */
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
     * Nothing is stored, and any id yields false.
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
     * A tag other than this layout's, or no tag at all, throws.
     */
    public static NewsTextBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/item_news_text_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NewsTextBinding(bindingComponent, view);
    }

    /**
     * Sets 1, then requests the rebind that ends in executeBindings.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }
}
