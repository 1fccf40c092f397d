/*
 * Binds the seven views of the item_news_live layout, with a CardView at the root, to fields, and
 * accepts one variable, an item entity. The constructor has mapBindings place views by the slots
 * in sViewsWithIds and casts each slot. setVariable routes id 23 to setItem, which keeps the
 * entity in item. mDirtyFlags tracks pending state: invalidateAll writes 2 into it and
 * executeBindings resets it to 0 without setting any view. bind is the only checked way in, since
 * it verifies the layout tag.
 */
package com.obvonia.ownertv.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.obvonia.lib_data.entity.ClassifyPageEntity;
import com.obvonia.ownertv.R;

public class NewsLiveBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * red_pack sits in slot 3 and becomes redPack. comment_count sits in slot 6, the highest slot,
     * which is why mapBindings gets a count of 7.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.iv_cover, 2);
        sViewsWithIds.put(R.id.red_pack, 3);
        sViewsWithIds.put(R.id.date, 4);
        sViewsWithIds.put(R.id.ll_conmmet, 5);
        sViewsWithIds.put(R.id.comment_count, 6);
    }

    public final android.support.v7.widget.CardView cardView;
    public final android.widget.TextView commentCount;
    public final android.widget.TextView date;
    public final android.widget.ImageView ivCover;
    public final android.widget.LinearLayout llComment;
    public final android.widget.ImageView redPack;
    public final android.widget.TextView title;
    /**
     * Holds whatever setItem last received, null included.
     */
    private ClassifyPageEntity.ClassifyItemEntity item;
    /**
     * Starts as -1, meaning all bits are set. invalidateAll narrows it to the single bit 2.
     */
    private long mDirtyFlags = -1L;

    public NewsLiveBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Seven slots: the CardView root at 0 and ids 1 to 6.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.cardView = (android.support.v7.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.commentCount = (android.widget.TextView) bindings[6];
        this.date = (android.widget.TextView) bindings[4];
        this.ivCover = (android.widget.ImageView) bindings[2];
        this.llComment = (android.widget.LinearLayout) bindings[5];
        this.redPack = (android.widget.ImageView) bindings[3];
        this.title = (android.widget.TextView) bindings[1];
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    /**
     * Reads no field, item included, and sets no view. Its effect is resetting mDirtyFlags to 0.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The lock makes the read and the reset one step, so a concurrent invalidateAll survives.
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
     * setVariable(23, entity) stores entity and returns true, and setVariable(7, x) returns false.
     * A non-null id-23 value of another type throws ClassCastException at the cast, while null
     * passes the cast and is stored.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            // binding variable id of the item
            case 23 :
                setItem((com.obvonia.lib_data.entity.ClassifyPageEntity.ClassifyItemEntity) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The tag must equal this layout's name ending in _0; otherwise a RuntimeException carries the
     * actual tag.
     */
    public static NewsLiveBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/item_news_live_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NewsLiveBinding(bindingComponent, view);
    }

    /**
     * Stores the reference only. mDirtyFlags is left as it is, so this call does not make
     * hasPendingBindings return true.
     */
    public void setItem(ClassifyPageEntity.ClassifyItemEntity item) {
        this.item = item;
    }

    /**
     * Writes 2 where the bindings without variables write 1. Any non-zero value makes
     * hasPendingBindings return true.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }
}
