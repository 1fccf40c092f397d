/*
 * Binds a small live card to a classify-page item: the item's title goes to tvName, its list image
 * to ivAvatar and its nickname to tvTitle. setItem stores the item, marks it dirty and requests a
 * rebind. executeBindings takes the dirty bits and rewrites those three views when either the item
 * bit or the full-refresh bit is set. The other views are only exposed as public fields for
 * callers to fill.
 */
package com.obvonia.ownertv.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvonia.commonsdk.binding.adapter.ImageBinder;
import com.obvonia.lib_data.entity.ClassifyPageEntity;
import com.obvonia.ownertv.R;
import com.netease.nim.uikit.common.ui.imageview.RoundImageView;

public class ItemLiveSmallBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Six views are found by resource id and go to slots 4 to 9; slots 1 to 3 are the tagged
        // views that show item data.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.logo, 4);
        sViewsWithIds.put(R.id.vip, 5);
        sViewsWithIds.put(R.id.user_layout, 6);
        sViewsWithIds.put(R.id.content1, 7);
        sViewsWithIds.put(R.id.red_pack, 8);
        sViewsWithIds.put(R.id.vote, 9);
    }

    public final CardView cvRoot;
    public final TextView tvContent;
    public final TextView tvName;

    public final ImageView ivAvatar;
    public final RoundImageView rivLogo;
    private final TextView tvTitle;

    public final ImageView ivRedPack;
    public final LinearLayout llUser;
    public final ImageView ivVip;
    public final TextView tvVote;

    private ClassifyPageEntity.ClassifyItemEntity mItem;        //item
    /**
     * Bit 1 marks an item change and bit 2 a full refresh; the mask 3 used in executeBindings
     * covers both.
     */
    private long mDirtyFlags = -1L;

    public ItemLiveSmallBinding(android.databinding.DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        // Ten slots: the root at 0, the bound views at 1 to 3 and the id-mapped views at 4 to 9.
        Object objects[] = mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds);

        cvRoot = (CardView) objects[0];
        // Binding tags are cleared on the root and the three bound views only; the id-mapped views
        // are left untouched.
        cvRoot.setTag(null);
        tvContent = (TextView) objects[7];
        tvName = (TextView) objects[3];
        tvName.setTag(null);
        ivAvatar = (ImageView) objects[2];
        ivAvatar.setTag(null);
        rivLogo = (RoundImageView) objects[4];
        tvTitle = (TextView) objects[1];
        tvTitle.setTag(null);
        ivRedPack = (ImageView) objects[8];
        llUser = (LinearLayout) objects[6];
        ivVip = (ImageView) objects[5];
        tvVote = (TextView) objects[9];

        setRootTag(view);
        invalidateAll();
    }

    public static ItemLiveSmallBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Accepts only a root tagged with this layout's marker; any other tag, null included,
        // throws with the tag in the message.
        if ("layout/item_live_small_0".equals(view.getTag())) {
            return new ItemLiveSmallBinding(bindingComponent, view);
        } else {
            throw new RuntimeException((new StringBuilder()).append("view tag isn't correct on view:").append(view.getTag()).toString());
        }
    }

    public void setItem(ClassifyPageEntity.ClassifyItemEntity classifyItemEntity) {
        mItem = classifyItemEntity;
        synchronized (this) {
            // After this the bits hold at least 1, and 1 & 3 is non-zero, so the next pass
            // rewrites all three views.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        boolean flag = true;
        // Only id 23 is accepted; any other id returns false, which tells the caller this binding
        // does not use it.
        switch (i) {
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
        // Nothing is observed, so edits inside the item show only after setItem or invalidateAll
        // runs again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and reset happen under one lock, so a setItem racing with this pass keeps
            // its bit for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ClassifyPageEntity.ClassifyItemEntity item = mItem;
        String name = null;
        String nickName = null;
        String imagePath = null;
        // A null item leaves all three values null, and they are still written below, so the text
        // views get null and the image loader gets a null path.
        if ((dirtyFlags & 3L) != 0L && item != null) {
            name = item.getTitle();
            nickName = item.getNickName();
            imagePath = item.getListImagePath();
        }
        // 绑定数据
        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(tvName, name);
            ImageBinder.loadImage(ivAvatar, imagePath);
            TextViewBindingAdapter.setText(tvTitle, nickName);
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
            // Bit 2 meets mask 3, so the constructor's call makes the first pass write the views
            // even before an item is set, using null values.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }
}
