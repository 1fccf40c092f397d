/*
 * Exposes the views of one item_search_video row as public fields resolved once in the
 * constructor: an image, time, title, date and watch text, plus the layout in slot 3. mapBindings
 * fills a seven-slot array keyed by the id table, and the fields take their casts from that array.
 * invalidateAll then marks the binding dirty so the first frame runs executeBindings. Nothing is
 * data-bound, so setVariable and onFieldChange always return false.
 */
package com.obvonia.ownertv.databinding;

import android.view.View;

import com.obvonia.ownertv.R;

public class ItemSearchVideoBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is reserved for the root, so the six ids here take slots 1 to 6. Field names
        // differ from the ids; for example, R.id.date lands in slot 6 and becomes tvDate.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.time, 2);
        sViewsWithIds.put(R.id.relativeLayout, 3);
        sViewsWithIds.put(R.id.watch, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.date, 6);
    }
    // views
    public final android.widget.TextView tvDate;
    public final android.widget.ImageView ivImage;
    private final android.widget.LinearLayout mRootLayout;
    public final android.widget.LinearLayout llWatch;
    public final android.widget.TextView tvTime;
    public final android.widget.TextView tvTitle;
    public final android.widget.TextView tvWatch;
    // dirty flags of pending bindings
    private long mDirtyFlags = -1L;

    public ItemSearchVideoBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.tvDate = (android.widget.TextView) bindings[6];
        this.ivImage = (android.widget.ImageView) bindings[1];
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        // Only the root has a tag to clear; the other views are found by id and keep their tags.
        this.mRootLayout.setTag(null);
        this.llWatch = (android.widget.LinearLayout) bindings[3];
        this.tvTime = (android.widget.TextView) bindings[2];
        this.tvTitle = (android.widget.TextView) bindings[5];
        this.tvWatch = (android.widget.TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // This replaces the all-ones start value -1L with the one bit in use.
                // hasPendingBindings tests for any nonzero value, so either value reads as
                // pending.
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
        // No variables are declared, so every id is reported as not set, which lets a caller
        // detect a variable this layout does not take.
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags under the lock ends the pending state, so
        // hasPendingBindings returns false after each pass.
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
     * Throws a RuntimeException naming the actual tag when the view was not inflated from this row
     * layout.
     */
    public static ItemSearchVideoBinding bind(View view, android.databinding.DataBindingComponent component) {
        // The tag includes the ID name next to it.
        if (!"layout/item_search_video_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSearchVideoBinding(component, view);
    }
}
