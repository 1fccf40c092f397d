/*
 * Holds typed references to the views of one item_owner_welfare row: the root plus eight children
 * found once by id. The row binds no variables, so executeBindings only clears the dirty flags,
 * and callers fill the icons and texts themselves. The constructor maps the views through
 * mapBindings and clears the root's plain tag. It then attaches this binding with setRootTag and
 * calls invalidateAll, which sets one dirty bit and schedules the first pass. bind is the checked
 * entry point and builds the binding only for a view carrying this layout's tag.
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

/**
 * item_owner_welfare
 */
public class OwnerWelfareItemBinding extends ViewDataBinding {
    
    
    /**
     * No included sub-layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes =
    null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root, so the eight ids
     * fill slots 1 to 8 and mapBindings is sized 9.
     */
    private static final SparseIntArray sIdsMap =
    new SparseIntArray();

    static {
        sIdsMap.put(R.id.icon, 1);
        sIdsMap.put(R.id.iv_owner_isvip, 2);
        sIdsMap.put(R.id.tv_redlist_name, 3);
        sIdsMap.put(R.id.tv_redlist_intro, 4);
        sIdsMap.put(R.id.tv_redlist_msg, 5);
        sIdsMap.put(R.id.receive, 6);
        sIdsMap.put(R.id.expired, 7);
        sIdsMap.put(R.id.iv_auto_packet_get, 8);
    }


    public final TextView expiredText;
    public final ImageView iconView;
    public final ImageView autoPacketView;
    public final ImageView vipView;
    
    private final LinearLayout rootLayout;
    public final TextView receiveView;
    public final TextView introView;
    public final TextView msgView;
    public final TextView nameView;
    public final View root;

    /**
     * Any nonzero value means a rebind is pending; it starts with all bits set, and invalidateAll
     * replaces it with 1.
     */
    private long mDirtyFlags = -1;

    public OwnerWelfareItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sIdsMap);
        this.root = (View) bindings[0];
        // root and rootLayout both hold slot 0; its plain tag is cleared here once bind has
        // checked it.
        this.root.setTag(null);
        this.expiredText = (TextView) bindings[7];
        this.iconView = (ImageView) bindings[1];
        this.autoPacketView = (ImageView) bindings[8];
        this.vipView = (ImageView) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.receiveView = (TextView) bindings[6];
        this.introView = (TextView) bindings[4];
        this.msgView = (TextView) bindings[5];
        this.nameView = (TextView) bindings[3];
        setRootTag(root);
        // Marks the binding dirty and queues the first executeBindings.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock that invalidateAll and executeBindings use to write
        // mDirtyFlags.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variables exist, so every id is rejected with false.
        return false;
    }

    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }
    public static OwnerWelfareItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a tag equal to this layout's tag string passes; a null tag or another layout's tag
        // throws, and the message shows the tag found.
        if (!"layout/item_owner_welfare_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OwnerWelfareItemBinding(bindingComponent, view);
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags as one step under the lock; no view depends on them, so
        // nothing else follows.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change never causes a rebind.
        return false;
    }

}
