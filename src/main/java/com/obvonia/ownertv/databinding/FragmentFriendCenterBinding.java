/*
 * Holds direct references to a fragment layout's root LinearLayout and its content TextView. It
 * has no variables or observed fields, so binding only finds the views and clears its dirty flags.
 */
package com.obvonia.ownertv.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvonia.ownertv.R;

public class FragmentFriendCenterBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The TextView carries no binding tag, so it is found by this id and placed at slot 1 of
        // the bindings array.
        sViewsWithIds.put(R.id.unknown, 1);
    }

    // views
    public final TextView tvContent;
    private final LinearLayout llRoot;

    // State
    private long mDirtyFlags = -1L;

    public FragmentFriendCenterBinding(DataBindingComponent bindingComponent, View root) {
        // 0: nothing is observed.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.llRoot = (LinearLayout) bindings[0];
        // Only the root's tag is cleared; tvContent was found by id and keeps its tag.
        this.llRoot.setTag(null);
        this.tvContent = (TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough because executeBindings has no views to update and only resets the
            // flags.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
        // No variable ids belong to this layout, so every call returns false.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static FragmentFriendCenterBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view not inflated from the friend-center layout; because the constructor
        // clears the root tag, binding the same view twice throws.
        if (!"layout/fragment_friend_center_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentFriendCenterBinding(bindingComponent, view);
    }
}
