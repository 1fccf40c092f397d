/*
 * Binds the nine views of the item_news_video layout to fields and accepts one variable, an item
 * entity. mapBindings places each view by its sViewsWithIds slot, with the CardView root in slot
 * 0, and the constructor casts each slot. Variable id 23 reaches setItem through setVariable and
 * is kept in item. mDirtyFlags tracks pending state: invalidateAll writes 2 and executeBindings
 * clears it without setting any view. bind checks the layout tag before constructing.
 */
package com.obvonia.ownertv.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.obvonia.lib_data.entity.ClassifyPageEntity;
import com.obvonia.ownertv.R;

public class NewsVideoBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * R.id.imageView3 is slot 4, and the constructor stores it in playIcon. Slots reach 8 for
     * comment_count, so the array needs 9 entries.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.iv_cover, 2);
        sViewsWithIds.put(R.id.red_pack, 3);
        sViewsWithIds.put(R.id.imageView3, 4);
        sViewsWithIds.put(R.id.time, 5);
        sViewsWithIds.put(R.id.date, 6);
        sViewsWithIds.put(R.id.ll_conmmet, 7);
        sViewsWithIds.put(R.id.comment_count, 8);
    }

    public final android.support.v7.widget.CardView cardView;
    public final android.widget.TextView commentCount;
    public final android.widget.TextView date;
    public final android.widget.ImageView ivCover;
    public final android.widget.LinearLayout llComment;
    public final android.widget.ImageView playIcon;
    public final android.widget.ImageView redPack;
    public final android.widget.TextView time;
    public final android.widget.TextView title;
    /**
     * Holds the last value passed to setItem, null included.
     */
    private ClassifyPageEntity.ClassifyItemEntity item;
    /**
     * Starts as -1, meaning all bits are set. invalidateAll later narrows it to 2.
     */
    private long mDirtyFlags = -1L;

    public NewsVideoBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Nine slots: the root at 0 and ids 1 to 8.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.cardView = (android.support.v7.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.commentCount = (android.widget.TextView) bindings[8];
        this.date = (android.widget.TextView) bindings[6];
        // Slot 4 comes from R.id.imageView3.
        this.playIcon = (android.widget.ImageView) bindings[4];
        this.ivCover = (android.widget.ImageView) bindings[2];
        this.llComment = (android.widget.LinearLayout) bindings[7];
        this.redPack = (android.widget.ImageView) bindings[3];
        this.time = (android.widget.TextView) bindings[5];
        this.title = (android.widget.TextView) bindings[1];
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    /**
     * Sets no view, item included. The method resets mDirtyFlags to 0.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The read and the reset form one locked step, so a concurrent invalidateAll is not lost.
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
     * Only id 23 returns true after storing the value. Other ids return false and store nothing. A
     * non-null value of another type throws ClassCastException at the cast.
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
     * A root whose tag is not this layout's name ending in _0 is refused with a RuntimeException.
     */
    public static NewsVideoBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/item_news_video_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NewsVideoBinding(bindingComponent, view);
    }

    /**
     * Stores the reference without touching mDirtyFlags, so this call schedules no rebind.
     */
    public void setItem(ClassifyPageEntity.ClassifyItemEntity item) {
        this.item = item;
    }

    /**
     * Any non-zero value counts as pending; this binding writes 2.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }
}
