/*
 * Binds the activity_create_team_input layout to typed fields: the constructor finds the password
 * edit view and the root LinearLayout, and bind checks the view's layout tag before building a
 * binding. The layout declares no variables or observable fields, so executeBindings only clears
 * the dirty flags and setVariable refuses every id.
 */
package com.obvonia.ownertv.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.obvonia.ownertv.R;

public class ActivityCreateTeamInputBinding extends ViewDataBinding  {
    /**
     * No included layouts, so mapBindings has no child layouts to merge into the slots.
     */
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so
     * R.id.pwd_edt lands in slot 1.
     */
    private static final SparseIntArray sViewsWithIds;
    // views
    public final com.obvonia.commonsdk.uikit.CreateTeamEditText pwdEdit;
    private final android.widget.LinearLayout root;
    // Dirty Flag
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pwd_edt, 1);
    }
    public ActivityCreateTeamInputBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two slots: the root at 0 and pwd_edt at 1, matching the table above.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.pwdEdit = (com.obvonia.commonsdk.uikit.CreateTeamEditText) bindings[1];
        this.root = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag is cleared once mapped, so a second bind on the same view fails
        // the tag check and throws.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ActivityCreateTeamInputBinding bind(View view, DataBindingComponent bindingComponent) {
        // Calling equals on the literal means a null tag also fails this check rather than
        // throwing NullPointerException.
        if (!"layout/activity_create_team_input_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCreateTeamInputBinding(bindingComponent, view);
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            default:
                variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }        requestRebind();
    }

}
