/*
 * Binds the eight views of the item_news_normal_pics layout to fields: a LinearLayout root, a
 * title, three pictures, a content text and the comment views. mapBindings places each view in its
 * sViewsWithIds slot, and the constructor casts pic1 to pic3 to MyHeadImageView and the others to
 * their widget types. No variables exist, so setVariable and onFieldChange return false. The only
 * state, mDirtyFlags, goes from set by invalidateAll to cleared by executeBindings. bind checks
 * the layout tag before building an instance.
 */
package com.obvonia.ownertv.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.obvonia.ownertv.R;

public class NewsNormalPicsBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 2, 3 and 4 hold the three pictures, and content follows at 5. comment_count at 7 is
     * the highest slot.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.pic1, 2);
        sViewsWithIds.put(R.id.pic2, 3);
        sViewsWithIds.put(R.id.pic3, 4);
        sViewsWithIds.put(R.id.content, 5);
        sViewsWithIds.put(R.id.ll_comment, 6);
        sViewsWithIds.put(R.id.comment_count, 7);
    }

    public final android.widget.TextView commentCount;
    public final android.widget.TextView content;
    public final android.widget.LinearLayout llComment;
    public final com.netease.nim.uikit.common.ui.imageview.MyHeadImageView pic1;
    public final com.netease.nim.uikit.common.ui.imageview.MyHeadImageView pic2;
    public final com.netease.nim.uikit.common.ui.imageview.MyHeadImageView pic3;
    public final android.widget.TextView title;
    private final android.widget.LinearLayout llRoot;
    private long mDirtyFlags = -1L;

    public NewsNormalPicsBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count 8 is the highest slot, 7, plus slot 0 for the root.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.commentCount = (android.widget.TextView) bindings[7];
        this.content = (android.widget.TextView) bindings[5];
        this.llComment = (android.widget.LinearLayout) bindings[6];
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        // Clears the validated layout tag on the root. The binding is attached by setRootTag next.
        this.llRoot.setTag(null);
        this.pic1 = (com.netease.nim.uikit.common.ui.imageview.MyHeadImageView) bindings[2];
        this.pic2 = (com.netease.nim.uikit.common.ui.imageview.MyHeadImageView) bindings[3];
        this.pic3 = (com.netease.nim.uikit.common.ui.imageview.MyHeadImageView) bindings[4];
        this.title = (android.widget.TextView) bindings[1];
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    /**
     * Sets nothing on the views. Clearing mDirtyFlags is its whole effect.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The read and the reset are locked together with invalidateAll, so a concurrent mark is kept.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Returns true from construction until executeBindings runs, and again after each
     * invalidateAll.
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
     * Every id gets false, since the layout declares no variable here.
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
     * A missing or different tag ends in a RuntimeException quoting that tag.
     */
    public static NewsNormalPicsBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/item_news_normal_pics_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NewsNormalPicsBinding(bindingComponent, view);
    }

    /**
     * 1 is written under the lock before the rebind is requested.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }
}
