/*
 * Holds the six views of an item_vote_userinfo row after one mapBindings pass in the constructor:
 * the root, a head image, and text views for nick, sex, job and fans. The binding declares no
 * variables, so the caller writes each view through the public fields, and each pass only clears
 * the dirty flags.
 */
package com.obvonia.ownertv.databinding;

import android.view.View;

import com.obvonia.ownertv.R;

public class ItemVoteUserinfoBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Id-to-slot table: icon is 1, nick is 2, sex is 3, job is 4 and fans is 5; slot 0 is the
        // root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.nick, 2);
        sViewsWithIds.put(R.id.sex, 3);
        sViewsWithIds.put(R.id.job, 4);
        sViewsWithIds.put(R.id.fans, 5);
    }
    // views
    public final android.widget.TextView tvFans;
    public final com.netease.nim.uikit.common.ui.imageview.MyHeadImageView ivIcon;
    public final android.widget.TextView tvJob;
    private final android.widget.LinearLayout mRootLayout;
    public final android.widget.TextView tvNick;
    public final android.widget.TextView tvSex;
    // dirty flags of pending bindings
    private long mDirtyFlags = -1L;

    public ItemVoteUserinfoBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The six slots cover the table above plus the root, and each is cast to its field's type.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.tvFans = (android.widget.TextView) bindings[5];
        this.ivIcon = (com.netease.nim.uikit.common.ui.imageview.MyHeadImageView) bindings[1];
        this.tvJob = (android.widget.TextView) bindings[4];
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.tvNick = (android.widget.TextView) bindings[2];
        this.tvSex = (android.widget.TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // The all-ones start value -1L is replaced by 0x1. Both are nonzero, so the
                // binding stays pending until a pass runs.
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
        // Every variable id is refused.
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The lock pairs with invalidateAll and hasPendingBindings, so the flags are read and
        // zeroed as one step.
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
     * Throws a RuntimeException unless the view carries this row layout's tag.
     */
    public static ItemVoteUserinfoBinding bind(View view, android.databinding.DataBindingComponent component) {
        // The tag includes the ID name next to it.
        if (!"layout/item_vote_userinfo_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemVoteUserinfoBinding(component, view);
    }
}
