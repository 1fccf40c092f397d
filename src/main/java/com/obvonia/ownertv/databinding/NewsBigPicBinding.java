/*
 * Binds the six views of the item_news_big_pic layout to public fields. The constructor asks
 * mapBindings to collect the views into an array, putting the root in slot 0 and every other view
 * in the slot that sIncludes and sViewsWithIds give it, then casts each slot to its field. The
 * class holds no data variable and writes nothing to the views itself. Its only state is
 * mDirtyFlags, which invalidateAll sets, hasPendingBindings reads and executeBindings clears, all
 * under the object's lock. Callers get an instance through bind, which checks the root's layout
 * tag first.
 */
package com.obvonia.ownertv.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.obvonia.ownertv.R;

public class NewsBigPicBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array from mapBindings. For example, R.id.comment_count
     * goes to slot 5 and the constructor reads commentCount from bindings[5], so an id, its slot
     * and its cast must change together.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.iv_cover, 2);
        sViewsWithIds.put(R.id.date, 3);
        sViewsWithIds.put(R.id.ll_conmmet, 4);
        sViewsWithIds.put(R.id.comment_count, 5);
    }

    public final android.support.v7.widget.CardView cardView;
    public final android.widget.TextView commentCount;
    public final android.widget.TextView date;
    public final android.widget.ImageView ivCover;
    public final android.widget.LinearLayout llComment;
    public final android.widget.TextView title;
    /**
     * Starts at -1 (all bits set), so the binding counts as pending even before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public NewsBigPicBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count 6 is the highest slot in sViewsWithIds (5) plus one for the root in slot 0, so
        // the array has indexes 0 to 5 and the count must grow with any new slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.cardView = (android.support.v7.widget.CardView) bindings[0];
        // Clears the layout tag that bind checked on the root. setRootTag then attaches this
        // binding to the root view.
        this.cardView.setTag(null);
        this.commentCount = (android.widget.TextView) bindings[5];
        this.date = (android.widget.TextView) bindings[3];
        this.ivCover = (android.widget.ImageView) bindings[2];
        this.llComment = (android.widget.LinearLayout) bindings[4];
        this.title = (android.widget.TextView) bindings[1];
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    /**
     * This method sets no view property, so its only effect is resetting mDirtyFlags to 0, after
     * which hasPendingBindings returns false.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The read and the reset happen under one lock, so a invalidateAll on another thread is never
        // lost between them.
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
     * Returns false for every id and stores nothing, since this binding declares no variable.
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
     * A view with no tag also fails here, because equals(null) is false, and the exception message
     * then ends in "null".
     */
    public static NewsBigPicBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/item_news_big_pic_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NewsBigPicBinding(bindingComponent, view);
    }

    /**
     * The flag is set before requestRebind, so hasPendingBindings already reports true once the
     * rebind is scheduled.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }
}
