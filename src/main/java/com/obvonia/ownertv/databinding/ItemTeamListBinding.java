/*
 * Binds one item_team_list row and fills its group-name text from a GroupListEntity variable.
 * setGroupListEntity stores the entity, sets dirty bit 0x1, notifies observers of property 18 and
 * requests a pass. executeBindings then reads the name from the entity and writes it to
 * tvGroupName. Bit 0x2 stands for a full invalidation, and either bit triggers the write. The
 * header image and group-number views are exposed for callers to fill directly.
 */
package com.obvonia.ownertv.databinding;

import android.view.View;

import com.obvonia.ownertv.R;

public class ItemTeamListBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the header image and the number view are looked up by id. The name view at slot 1
        // has no entry; it is located by its tag, which the constructor clears.
        sViewsWithIds.put(R.id.iv_group_list_header, 2);
        sViewsWithIds.put(R.id.tv_group_num, 3);
    }
    // views
    public final com.netease.nim.uikit.common.ui.imageview.MyHeadImageView ivGroupListHeader;
    private final android.widget.LinearLayout mRootLayout;
    public final android.widget.TextView tvGroupName;
    public final android.widget.TextView tvGroupNum;
    // variables
    private com.obvonia.lib_data.entity.GroupListEntity mGroupListEntity;
    // dirty flags of pending bindings
    private long mDirtyFlags = -1L;

    public ItemTeamListBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.ivGroupListHeader = (com.netease.nim.uikit.common.ui.imageview.MyHeadImageView) bindings[2];
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.tvGroupName = (android.widget.TextView) bindings[1];
        this.tvGroupName.setTag(null);
        this.tvGroupNum = (android.widget.TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit, kept separate from 0x1, the entity-changed
                // bit.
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
        // Id 18 is the one variable this row accepts; any other id returns false and leaves state
        // unchanged.
        boolean variableSet = true;
        switch (variableId) {
            case 18 :
                // A value of another type throws ClassCastException here.
                setGroupListEntity((com.obvonia.lib_data.entity.GroupListEntity) variable);
                variableSet = true;
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Null is accepted; the next pass then writes a null text to the name view.
     */
    public void setGroupListEntity(com.obvonia.lib_data.entity.GroupListEntity GroupListEntity) {
        this.mGroupListEntity = GroupListEntity;
        synchronized(this) {
            // The flag is raised under the same lock that executeBindings uses, so a value set
            // during a pass is kept for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String groupListEntityGroupName = null;
        com.obvonia.lib_data.entity.GroupListEntity groupListEntity = mGroupListEntity;

        // Mask 0x3 covers both bits. After setGroupListEntity alone the flags are 0x1, and 0x1 &
        // 0x3 = 1, so the name is read and written. After invalidateAll they are 0x2, with the
        // same result.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null entity leaves the name as null instead of throwing.
                if (groupListEntity != null) {
                    // read groupListEntity.groupName
                    groupListEntityGroupName = groupListEntity.getGroupName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The adapter only sets the text when it differs from what the view shows, so repeated
            // passes with the same name leave the view untouched.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvGroupName, groupListEntityGroupName);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Throws when the view's tag is not this row's layout marker.
     */
    public static ItemTeamListBinding bind(View view, android.databinding.DataBindingComponent component) {
        // The tag includes the ID name next to it.
        if (!"layout/item_team_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemTeamListBinding(component, view);
    }
}
