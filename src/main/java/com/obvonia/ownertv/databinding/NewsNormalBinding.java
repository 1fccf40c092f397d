/*
 * Binds the item_news_normal layout's RelativeLayout root and five child views to fields.
 * mapBindings places each view in the slot sViewsWithIds gives its id, and the constructor casts
 * slot by slot, picture to MyHeadImageView and the rest to TextView or LinearLayout. The binding
 * holds no variables. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags
 * under the object's lock. Instances come from bind after it checks the root's tag.
 */
package com.obvonia.ownertv.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.obvonia.ownertv.R;

public class NewsNormalBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The slot order differs from the field order. picture is 1 and title is 2, so title is read
     * from bindings[2], not bindings[1].
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.picture, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.time, 3);
        sViewsWithIds.put(R.id.ll_comment, 4);
        sViewsWithIds.put(R.id.comment_count, 5);
    }

    public final android.widget.TextView commentCount;
    public final android.widget.LinearLayout llComment;
    public final com.netease.nim.uikit.common.ui.imageview.MyHeadImageView picture;
    public final android.widget.TextView time;
    public final android.widget.TextView title;
    /**
     * This is a RelativeLayout here, so the root of the layout must be one or the cast in the
     * constructor fails.
     */
    private final android.widget.RelativeLayout rootLayout;
    private long mDirtyFlags = -1L;

    public NewsNormalBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Six slots: the root at 0 plus ids 1 to 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.commentCount = (android.widget.TextView) bindings[5];
        this.llComment = (android.widget.LinearLayout) bindings[4];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.picture = (com.netease.nim.uikit.common.ui.imageview.MyHeadImageView) bindings[1];
        this.time = (android.widget.TextView) bindings[3];
        this.title = (android.widget.TextView) bindings[2];
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    /**
     * Changes no view. It only consumes the pending flag, so a following hasPendingBindings
     * returns false.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The read and the clear share the lock with invalidateAll, so no update is dropped between
        // them.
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
     * No id is accepted; the result is always false.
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
     * A null or foreign tag throws before any field is assigned.
     */
    public static NewsNormalBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/item_news_normal_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NewsNormalBinding(bindingComponent, view);
    }

    /**
     * Sets the flag, then requests the rebind outside the lock.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }
}
