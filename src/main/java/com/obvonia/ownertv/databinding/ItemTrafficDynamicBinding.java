/*
 * Exposes the fifteen views of one item_traffic_dynamic row as public fields, including two
 * RecyclerViews for pictures and comments, a custom content text view and the header image. The
 * constructor resolves every view through mapBindings and the fourteen-entry id table, then
 * schedules a first pass. setVariable accepts id 23 and hands a DynamicModel to setDynamicModel,
 * which only stores it. executeBindings writes nothing to the views, so callers fill each view
 * themselves.
 */
package com.obvonia.ownertv.databinding;

import android.view.View;

import com.obvonia.ownertv.R;

public class ItemTrafficDynamicBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The ids are numbered in slot order from 1 to 14, and field names differ from them. For
        // example, R.id.content in slot 8 becomes tvContent, and R.id.tv_time in slot 11 becomes
        // tvPublishTime.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.user_icon, 1);
        sViewsWithIds.put(R.id.info_layout, 2);
        sViewsWithIds.put(R.id.icon_vip, 3);
        sViewsWithIds.put(R.id.nick_name, 4);
        sViewsWithIds.put(R.id.live_state, 5);
        sViewsWithIds.put(R.id.tv_loacl, 6);
        sViewsWithIds.put(R.id.red_pack, 7);
        sViewsWithIds.put(R.id.content, 8);
        sViewsWithIds.put(R.id.picture_recyclerview, 9);
        sViewsWithIds.put(R.id.layout1, 10);
        sViewsWithIds.put(R.id.tv_time, 11);
        sViewsWithIds.put(R.id.packs, 12);
        sViewsWithIds.put(R.id.btn_comment, 13);
        sViewsWithIds.put(R.id.comment_recyclerview, 14);
    }
    // views
    public final android.widget.Button btnComment;
    public final android.support.v7.widget.RecyclerView rvComment;
    public final com.obvonia.ownertv.im.classify.friendcenter.MoreTextView tvContent;
    public final android.widget.ImageView ivVip;
    public final android.widget.LinearLayout llInfo;
    public final android.widget.LinearLayout llLayout1;
    public final android.widget.ImageView ivLiveState;
    private final android.widget.LinearLayout mRootLayout;
    public final android.widget.TextView tvNickName;
    public final android.widget.ImageView ivPacks;
    public final android.support.v7.widget.RecyclerView rvPictures;
    public final android.widget.ImageView ivRedPack;
    public final android.widget.TextView tvLocal;
    public final android.widget.TextView tvPublishTime;
    public final com.netease.nim.uikit.common.ui.imageview.MyHeadImageView ivUserIcon;
    // variables
    private com.obvonia.ownertv.im.model.DynamicModel mDynamicModel;
    // dirty flags of pending bindings
    private long mDirtyFlags = -1L;

    public ItemTrafficDynamicBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Fifteen slots, with the root at 0. Every non-root view has an id entry, so only the
        // root's tag is cleared below.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.btnComment = (android.widget.Button) bindings[13];
        this.rvComment = (android.support.v7.widget.RecyclerView) bindings[14];
        this.tvContent = (com.obvonia.ownertv.im.classify.friendcenter.MoreTextView) bindings[8];
        this.ivVip = (android.widget.ImageView) bindings[3];
        this.llInfo = (android.widget.LinearLayout) bindings[2];
        this.llLayout1 = (android.widget.LinearLayout) bindings[10];
        this.ivLiveState = (android.widget.ImageView) bindings[5];
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.tvNickName = (android.widget.TextView) bindings[4];
        this.ivPacks = (android.widget.ImageView) bindings[12];
        this.rvPictures = (android.support.v7.widget.RecyclerView) bindings[9];
        this.ivRedPack = (android.widget.ImageView) bindings[7];
        this.tvLocal = (android.widget.TextView) bindings[6];
        this.tvPublishTime = (android.widget.TextView) bindings[11];
        this.ivUserIcon = (com.netease.nim.uikit.common.ui.imageview.MyHeadImageView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation.
                mDirtyFlags = 0x2L;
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
        // Only id 23 is accepted; an object that is not a DynamicModel throws ClassCastException
        // at the cast.
        boolean variableSet = true;
        switch (variableId) {
            case 23 :
                setDynamicModel((com.obvonia.ownertv.im.model.DynamicModel) variable);
                variableSet = true;
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Stores the model without raising a dirty flag or requesting a pass, so this call changes no
     * view by itself.
     */
    public void setDynamicModel(com.obvonia.ownertv.im.model.DynamicModel DynamicModel) {
        this.mDynamicModel = DynamicModel;
    }

    @Override
    protected void executeBindings() {
        // The pass only takes and zeroes the flags under the lock, which ends the pending state;
        // no view is written.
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
     * A view from any other layout, or with no tag, makes this throw before a binding is created.
     */
    public static ItemTrafficDynamicBinding bind(View view, android.databinding.DataBindingComponent component) {
        // The tag includes the ID name next to it.
        if (!"layout/item_traffic_dynamic_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemTrafficDynamicBinding(component, view);
    }
}
