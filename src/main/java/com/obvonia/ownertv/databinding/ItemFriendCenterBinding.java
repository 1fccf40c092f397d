/*
 * Wraps a list-row layout with a user icon, an info area, VIP, live-state and red-pack icons,
 * expandable content text, a picture list, a row with time, location and delete texts, a packs
 * icon, a comment button and a comment list. The constructor maps all fifteen id'd views once into
 * public fields, plus the root into a private one. The class sets no content on any view,
 * including the two recycler views; it only exposes them. With no layout variables, `setVariable`
 * and `onFieldChange` always return false, and `executeBindings` just clears the pending flag that
 * `invalidateAll` raised.
 */
package com.obvonia.ownertv.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvonia.ownertv.R;
import com.obvonia.ownertv.im.classify.friendcenter.MoreTextView;
import com.netease.nim.uikit.common.ui.imageview.MyHeadImageView;

public class ItemFriendCenterBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to array slots 1 to 15. Slot 0 holds the root, so the constructor requests 16
     * slots, one more than the highest index.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.user_icon, 1);
        sViewsWithIds.put(R.id.info_layout, 2);
        sViewsWithIds.put(R.id.icon_vip, 3);
        sViewsWithIds.put(R.id.nick_name, 4);
        sViewsWithIds.put(R.id.live_state, 5);
        sViewsWithIds.put(R.id.red_pack, 6);
        sViewsWithIds.put(R.id.content, 7);
        sViewsWithIds.put(R.id.picture_recyclerview, 8);
        sViewsWithIds.put(R.id.layout1, 9);
        sViewsWithIds.put(R.id.tv_time, 10);
        sViewsWithIds.put(R.id.tv_local, 11);
        sViewsWithIds.put(R.id.tv_delete, 12);
        sViewsWithIds.put(R.id.packs, 13);
        sViewsWithIds.put(R.id.btn_comment, 14);
        sViewsWithIds.put(R.id.comment_recyclerview, 15);
    }
    // views
    public final Button btnComment;
    public final RecyclerView commentRecyclerview;
    public final MoreTextView content;
    public final ImageView iconVip;
    public final LinearLayout infoLayout;
        public final LinearLayout layout1;
    public final ImageView liveState;
    private final LinearLayout rootLayout;
    public final TextView nickName;
        public final ImageView packs;
    public final RecyclerView pictureRecyclerview;
    public final ImageView redPack;
    public final TextView tvDelete;
    public final TextView tvLocal;
    public final TextView tvTime;
    public final MyHeadImageView userIcon;

    /**
     * Starts with all bits set, so bindings count as pending until the constructor's
     * `invalidateAll` narrows them to 0x1.
     */
    private long dirtyFlags = -1;
    public ItemFriendCenterBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Each cast below must match the view type at that slot. For example, slot 7 must be a
        // `MoreTextView` and slots 8 and 15 must be `RecyclerView`s; any mismatch throws
        // `ClassCastException` during construction.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.btnComment = (Button) bindings[14];
        this.commentRecyclerview = (RecyclerView) bindings[15];
        this.content = (MoreTextView) bindings[7];
        this.iconVip = (ImageView) bindings[3];
        this.infoLayout = (LinearLayout) bindings[2];
            this.layout1 = (LinearLayout) bindings[9];
        this.liveState = (ImageView) bindings[5];
        this.rootLayout = (LinearLayout) bindings[0];
        // Removes the layout marker tag from the root after `mapBindings` has used it. The root
        // itself stays private and is reachable only through the binding's root accessor.
        this.rootLayout.setTag(null);
        this.nickName = (TextView) bindings[4];
        this.packs = (ImageView) bindings[13];
        this.pictureRecyclerview = (RecyclerView) bindings[8];
        this.redPack = (ImageView) bindings[6];
        this.tvDelete = (TextView) bindings[12];
        this.tvLocal = (TextView) bindings[11];
        this.tvTime = (TextView) bindings[10];
        this.userIcon = (MyHeadImageView) bindings[1];
        // Associates this binding with its root view so it can be looked up from that view later.
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }
    public static ItemFriendCenterBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws when the view was not inflated from this layout. Because the literal is the
        // receiver of `equals`, an untagged view reports "null" in the message instead of failing
        // on a null-pointer error.
        if (!"layout/item_friend_center_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemFriendCenterBinding(bindingComponent, view);
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
            // No variable is declared, so every id is rejected and the caller gets false.
            return variableSet;
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are swapped to 0 under the lock, so a concurrent `invalidateAll` either lands
        // before the snapshot or leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // This overwrites rather than ORs, so only bit 0x1 is pending after the call.
            // `requestRebind` then schedules `executeBindings`.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
