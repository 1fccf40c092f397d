/*
 * Gives typed access to the seven views of the item_news_double_pic layout. mapBindings fills an
 * array by the slot numbers in sViewsWithIds, with the root LinearLayout in slot 0, and the
 * constructor casts each slot into a field. Slots 2 and 3 are cast to MyHeadImageView, so the
 * layout must hold that type there or the cast throws ClassCastException. With no variables,
 * mDirtyFlags alone records a pending rebind: invalidateAll sets it and executeBindings clears it.
 * bind is the entry point and refuses views whose tag names another layout.
 */
package com.obvonia.ownertv.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.obvonia.ownertv.R;

public class NewsDoublePicBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots run from 1 to 6. pic_left is 2 and pic_right is 3, which match bindings[2] and
     * bindings[3] in the constructor.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.pic_left, 2);
        sViewsWithIds.put(R.id.pic_right, 3);
        sViewsWithIds.put(R.id.time, 4);
        sViewsWithIds.put(R.id.ll_comment, 5);
        sViewsWithIds.put(R.id.comment_count, 6);
    }

    public final android.widget.TextView commentCount;
    public final android.widget.LinearLayout llComment;
    public final com.netease.nim.uikit.common.ui.imageview.MyHeadImageView picLeft;
    public final com.netease.nim.uikit.common.ui.imageview.MyHeadImageView picRight;
    public final android.widget.TextView time;
    public final android.widget.TextView title;
    /**
     * The root is kept private. Its only use is having its tag cleared in the constructor.
     */
    private final android.widget.LinearLayout llRoot;
    /**
     * This is non-zero from construction on, so hasPendingBindings is true until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public NewsDoublePicBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Seven slots: the root at 0 plus ids 1 to 6.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.commentCount = (android.widget.TextView) bindings[6];
        this.llComment = (android.widget.LinearLayout) bindings[5];
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.picLeft = (com.netease.nim.uikit.common.ui.imageview.MyHeadImageView) bindings[2];
        this.picRight = (com.netease.nim.uikit.common.ui.imageview.MyHeadImageView) bindings[3];
        this.time = (android.widget.TextView) bindings[4];
        this.title = (android.widget.TextView) bindings[1];
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The read and the clear are one locked step, so a concurrent invalidateAll is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Takes the same lock as invalidateAll and executeBindings, so it sees the 64-bit flag value
     * either fully set or fully cleared.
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
     * Every variable id is rejected with false.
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
     * Accepts only a root tagged with this layout's name ending in _0. Any other tag, null
     * included, throws a RuntimeException that quotes the tag.
     */
    public static NewsDoublePicBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/item_news_double_pic_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NewsDoublePicBinding(bindingComponent, view);
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }
}
