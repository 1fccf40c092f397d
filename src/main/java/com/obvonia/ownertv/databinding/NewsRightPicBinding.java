/*
 * Binds the item_news_right_pic layout's RelativeLayout root and five child views to fields. It
 * uses the same ids, slots and casts as NewsNormalBinding but expects a different layout tag, so
 * each class's bind refuses the other's view. mapBindings fills the slot array and the constructor
 * casts it. The only state is mDirtyFlags, shared by invalidateAll, hasPendingBindings and
 * executeBindings under one lock.
 */
package com.obvonia.ownertv.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.obvonia.ownertv.R;

public class NewsRightPicBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * picture is slot 1, title 2, time 3, ll_comment 4 and comment_count 5, which match the
     * indexes read in the constructor.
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
    private final android.widget.RelativeLayout rootLayout;
    private long mDirtyFlags = -1L;

    public NewsRightPicBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Six slots: root plus five ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.commentCount = (android.widget.TextView) bindings[5];
        this.llComment = (android.widget.LinearLayout) bindings[4];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // The root must be a RelativeLayout for this cast. Its tag is cleared after bind checked
        // it.
        this.rootLayout.setTag(null);
        this.picture = (com.netease.nim.uikit.common.ui.imageview.MyHeadImageView) bindings[1];
        this.time = (android.widget.TextView) bindings[3];
        this.title = (android.widget.TextView) bindings[2];
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    /**
     * No view is written. The method only resets the pending flag.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The lock keeps the read and the clear atomic with respect to invalidateAll.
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
     * Returns false for every id.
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
     * Accepts only the tag ending in item_news_right_pic_0.
     */
    public static NewsRightPicBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/item_news_right_pic_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NewsRightPicBinding(bindingComponent, view);
    }

    /**
     * Marks the binding pending, then schedules the rebind.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }
}
