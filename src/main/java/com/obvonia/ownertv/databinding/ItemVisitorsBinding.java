/*
 * Gives typed access to the five views of an item_visitors row: the root, a head image, a VIP
 * image, and the name and time text views. The constructor maps them from the view tree in one
 * pass and schedules a first pass. No variables are declared, so later passes only clear the dirty
 * flags and the caller fills every view.
 */
package com.obvonia.ownertv.databinding;

import android.view.View;

import com.obvonia.ownertv.R;

public class ItemVisitorsBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow the table: icon is 1, vip is 2, name is 3 and time is 4, with slot 0 taken
        // by the root.
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.vip, 2);
        sViewsWithIds.put(R.id.name, 3);
        sViewsWithIds.put(R.id.time, 4);
    }
    // views
    public final com.netease.nim.uikit.common.ui.imageview.MyHeadImageView ivIcon;
    private final android.widget.RelativeLayout mRootLayout;
    public final android.widget.TextView tvName;
    public final android.widget.TextView tvTime;
    public final android.widget.ImageView ivVip;
    // dirty flags of pending bindings
    private long mDirtyFlags = -1L;

    public ItemVisitorsBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots; if a view's type changes in the layout, the matching cast below throws.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.ivIcon = (com.netease.nim.uikit.common.ui.imageview.MyHeadImageView) bindings[1];
        this.mRootLayout = (android.widget.RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.tvName = (android.widget.TextView) bindings[3];
        this.tvTime = (android.widget.TextView) bindings[4];
        this.ivVip = (android.widget.ImageView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags rather than ORing into them, since 0x1 is the only flag
                // this binding has.
                mDirtyFlags = 0x1L;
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
        // Always false, because this row has no variables to set.
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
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
     * Only a view tagged with this layout's marker is accepted; otherwise the RuntimeException
     * reports the tag that was found.
     */
    public static ItemVisitorsBinding bind(View view, android.databinding.DataBindingComponent component) {
        // The tag includes the ID name next to it.
        if (!"layout/item_visitors_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemVisitorsBinding(component, view);
    }
}
