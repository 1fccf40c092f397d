/*
 * Holds the views of a single live card, which callers fill through its public fields. It accepts
 * one item variable, but no code here copies that item into a view. The views are located once in
 * the constructor, and the rebind cycle only resets the dirty bits.
 */
package com.obvonia.ownertv.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.obvonia.lib_data.entity.ClassifyPageEntity;
import com.obvonia.ownertv.R;

public class ItemLiveSingleBinding extends ViewDataBinding  {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // All eight views other than the root are found by resource id, each mapped to its slot in
        // the views array.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.iv_cover, 2);
        sViewsWithIds.put(R.id.red_pack, 3);
        sViewsWithIds.put(R.id.imageView3, 4);
        sViewsWithIds.put(R.id.time, 5);
        sViewsWithIds.put(R.id.date, 6);
        sViewsWithIds.put(R.id.author, 7);
        sViewsWithIds.put(R.id.comment_count, 8);
    }

    public final TextView tvAuthor;
    public final CardView cvRoot;
    public final TextView tvCommentCount;
    public final TextView tvDate;

    public final ImageView ivIcon;
    public final ImageView ivCover;
    public final ImageView ivRedPack;

    public final TextView tvTime;
    public final TextView tvTitle;

    private ClassifyPageEntity.ClassifyItemEntity mItem;        //item
    private long mDirtyFlags = -1L;

    public ItemLiveSingleBinding(android.databinding.DataBindingComponent component, View root) {
        super(component, root, 0);
        // Nine slots: the root card in slot 0 and the eight id-mapped views in slots 1 to 8.
        Object objects[] = mapBindings(component, root, 9, sIncludes, sViewsWithIds);

        tvAuthor = (TextView) objects[7];
        cvRoot = (CardView) objects[0];
        // Only the root's binding tag is cleared, since every other view came from an id lookup.
        cvRoot.setTag(null);
        tvCommentCount = (TextView) objects[8];
        tvDate = (TextView) objects[6];
        ivIcon = (ImageView) objects[4];
        ivCover = (ImageView) objects[2];
        ivRedPack = (ImageView) objects[3];
        tvTime = (TextView) objects[5];
        tvTitle = (TextView) objects[1];

        setRootTag(root);
        invalidateAll();
    }

    public static ItemLiveSingleBinding bind(View view, android.databinding.DataBindingComponent component) {
        // Accepts only a root whose tag matches this layout's marker and throws otherwise,
        // reporting the tag it found.
        if ("layout/item_live_single_0".equals(view.getTag())) {
            return new ItemLiveSingleBinding(component, view);
        } else {
            throw new RuntimeException((new StringBuilder()).append("view tag isn't correct on view:").append(view.getTag()).toString());
        }
    }

    public void setItem(ClassifyPageEntity.ClassifyItemEntity item) {
        // Only stores the item: no dirty bit is set and no rebind is requested.
        mItem = item;
    }

    @Override
    public boolean setVariable(int id, Object obj) {
        boolean flag = true;
        // Id 23 is the only variable accepted; any other id returns false and obj is left unused.
        switch (id) {
            default:
                flag = false;
                break;
            case 23: // '\027'
                setItem((ClassifyPageEntity.ClassifyItemEntity) obj);
                break;
        }
        return flag;
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int j) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Takes and clears the dirty bits under the lock; no view is written afterwards.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full refresh; since executeBindings reads no bits, its only effect is
            // to keep hasPendingBindings true until the next pass.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }
}
