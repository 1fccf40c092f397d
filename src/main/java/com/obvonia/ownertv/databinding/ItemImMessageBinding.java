/*
 * Wraps a message-list row with a head icon, a tip icon, a VIP icon, a nickname, a live icon, red
 * text, message text, a time and a message-count text. The constructor maps these nine views once
 * into fields, plus the root into a private field. There are no layout variables, so `setVariable`
 * and `onFieldChange` always return false, and `executeBindings` only clears the flag that
 * `invalidateAll` sets. Callers fill the views through the public fields.
 */
package com.obvonia.ownertv.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvonia.ownertv.R;
import com.netease.nim.uikit.common.ui.imageview.MyHeadImageView;

public class ItemImMessageBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers 1 to 9 follow the root's slot 0, which is why the constructor asks
     * `mapBindings` for 10 slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.tip, 2);
        sViewsWithIds.put(R.id.vip, 3);
        sViewsWithIds.put(R.id.nick_name, 4);
        sViewsWithIds.put(R.id.live, 5);
        sViewsWithIds.put(R.id.message_red, 6);
        sViewsWithIds.put(R.id.message, 7);
        sViewsWithIds.put(R.id.time, 8);
        sViewsWithIds.put(R.id.tv_msg_num, 9);
    }
    // views
    public final MyHeadImageView icon;
    public final ImageView live;
    private final LinearLayout rootLayout;
    public final TextView message;
    public final TextView messageRed;
    public final TextView nickName;
    public final TextView time;
    public final ImageView tip;
    public final TextView tvMsgNum;
    public final ImageView vip;

    /**
     * Every bit is set until `invalidateAll` in the constructor replaces the value with 0x1.
     */
    private long dirtyFlags = -1;
    public ItemImMessageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The casts that follow rely on this slot layout. For example, slot 1 must be the
        // head-image view type and slot 9 a `TextView`.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.icon = (MyHeadImageView) bindings[1];
        this.live = (ImageView) bindings[5];
        this.rootLayout = (LinearLayout) bindings[0];
        // Drops the layout marker tag from the root once mapping has read it.
        this.rootLayout.setTag(null);
        this.message = (TextView) bindings[7];
        this.messageRed = (TextView) bindings[6];
        this.nickName = (TextView) bindings[4];
        this.time = (TextView) bindings[8];
        this.tip = (ImageView) bindings[2];
        this.tvMsgNum = (TextView) bindings[9];
        this.vip = (ImageView) bindings[3];
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }
    public static ItemImMessageBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects views not tagged with this layout's marker, including untagged ones, by throwing
        // `RuntimeException`.
        if (!"layout/item_im_message_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemImMessageBinding(bindingComponent, view);
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
            // Always false, because this layout has no variables to assign.
            return variableSet;
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The pending bits are taken and zeroed atomically with respect to other synchronized
        // calls on this binding. No view is written afterwards.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from an `invalidateAll` until the next `executeBindings` clears the bit.
            return dirtyFlags != 0;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assignment replaces every earlier bit with 0x1 before a rebind is requested.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
