/*
 * Keeps typed references to the views of an item_packet_detail row, found once by id, including
 * the MyHeadImageView in slot 1. No binding variables are declared, so executeBindings only clears
 * mDirtyFlags, and the date, nick, money and better texts are set by callers. bind checks the
 * view's layout tag before constructing. The constructor clears the root tag, attaches the binding
 * with setRootTag and queues a first pass through invalidateAll.
 */
package com.obvonia.ownertv.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvonia.ownertv.R;
import com.netease.nim.uikit.common.ui.imageview.MyHeadImageView;

/**
 * item_packet_detail
 */
public class PacketDetailItemBinding extends ViewDataBinding {
    
    
    private static final ViewDataBinding.IncludedLayouts sIncludes =
    null;
    /**
     * Slot per id; the root RelativeLayout takes slot 0, so five ids plus the root give the size 6
     * passed to mapBindings.
     */
    private static final SparseIntArray sIdsMap =
    new SparseIntArray();

    static {
        sIdsMap.put(R.id.icon, 1);
        sIdsMap.put(R.id.tv_nick, 2);
        sIdsMap.put(R.id.date, 3);
        sIdsMap.put(R.id.tv_money, 4);
        sIdsMap.put(R.id.tv_item_packet_better, 5);
    }


    public final TextView dateView;
    public final MyHeadImageView avatarView;
    
    private final RelativeLayout rootLayout;
    public final TextView betterView;
    public final TextView moneyView;
    public final TextView nickView;

    private long mDirtyFlags = -1;

    public PacketDetailItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Walks the row once; each cast below reads the slot that sIdsMap assigned, for example
        // tv_money at 4 into moneyView.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sIdsMap);
        this.dateView = (TextView) bindings[3];
        this.avatarView = (MyHeadImageView) bindings[1];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.betterView = (TextView) bindings[5];
        this.moneyView = (TextView) bindings[4];
        this.nickView = (TextView) bindings[2];
        // Attaches this binding to the root after the plain root tag has been cleared.
        setRootTag(root);
        invalidateAll();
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id returns false because the layout has no variables.
        return false;
    }

    public void invalidateAll() {
        synchronized(this) {
            // Assigns instead of OR-ing, so earlier bits are replaced by bit 1; hasPendingBindings
            // then reports true until the next pass.
            mDirtyFlags = 1;
        }
        requestRebind();
    }
    public static PacketDetailItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // A mismatched or null tag throws RuntimeException instead of binding a view of another
        // layout.
        if (!"layout/item_packet_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PacketDetailItemBinding(bindingComponent, view);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and zeroed together, so an invalidateAll that comes after this point
            // leaves its bit set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so field changes are ignored.
        return false;
    }

}
