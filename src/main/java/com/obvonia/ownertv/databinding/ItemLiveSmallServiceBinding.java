/*
 * Binds a small service card to a recommend-page item: the title goes to tvName, the list image to
 * ivAvatar and the nickname to tvTitle. setItem keeps the item, sets the item dirty bit and
 * requests a rebind. executeBindings later takes the bits and rewrites those three views whenever
 * bit 1 or the full-refresh bit 2 is present. The remaining views, such as the logo, vip icon and
 * vote text, are public fields left for callers.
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
import com.obvonia.lib_data.entity.RecommendPageEntity;
import com.obvonia.ownertv.R;
import com.netease.nim.uikit.common.ui.imageview.RoundImageView;

public class ItemLiveSmallServiceBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The logo, vip, user layout, content, red pack and vote views are located by resource id
        // into slots 4 to 9.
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

    private RecommendPageEntity.RecommendItemEntity mItem;        //item
    /**
     * Bit 1 records an item change and bit 2 a full refresh; executeBindings tests both with mask
     * 3.
     */
    private long mDirtyFlags = -1L;

    public ItemLiveSmallServiceBinding(android.databinding.DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        // Ten slots: the root in 0, the three data views in 1 to 3 and the id-mapped views in 4 to
        // 9.
        Object objects[] = mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds);

        cvRoot = (CardView) objects[0];
        // The root and the three data views have their binding tags cleared; views found by id are
        // not touched.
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

    public static ItemLiveSmallServiceBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's marker tag is accepted; anything else throws, naming
        // the tag that was found.
        if ("layout/item_live_small_service_0".equals(view.getTag())) {
            return new ItemLiveSmallServiceBinding(bindingComponent, view);
        } else {
            throw new RuntimeException((new StringBuilder()).append("view tag isn't correct on view:").append(view.getTag()).toString());
        }
    }

    public void setItem(RecommendPageEntity.RecommendItemEntity recommendItemEntity) {
        mItem = recommendItemEntity;
        synchronized (this) {
            // For example, starting from 0 the bits become 1, and 1 & 3 is non-zero, so the next
            // pass redraws the name, avatar and title.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        boolean flag = true;
        // Id 23 is the only one handled; other ids give false, and a wrongly typed obj makes the
        // cast throw.
        switch (i) {
        default:
            flag = false;
            break;
        case 23: // '\027'
            setItem((RecommendPageEntity.RecommendItemEntity) obj);
            break;
        }
        return flag;
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int j) {
        // Returns false: no field is observed, so edits inside the item need another setItem
        // before they show.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The bits are copied and zeroed under the lock, so a setter running mid-pass sets a
            // fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        RecommendPageEntity.RecommendItemEntity item = mItem;
        String name = null;
        String nickName = null;
        String imagePath = null;
        // With no item all three values stay null and are still written below, which gives the
        // text views null and the loader a null path.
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
            // Bit 2 falls inside mask 3, so the first pass after construction writes the three
            // views even when no item has been set.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }
}
