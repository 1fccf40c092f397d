/*
 * Binds activity_gender, exposing male and female TextViews below a LinearLayout root. The static
 * table gives sex_male slot 1 and sex_female slot 2, and the constructor casts those slots after
 * mapBindings fills them. No variables or observable fields exist, so the binding pass only
 * consumes the dirty flags.
 */
package com.obvonia.ownertv.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.obvonia.ownertv.R;

public class ActivityGenderBinding extends ViewDataBinding  {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    // views
    public final android.widget.TextView sexFemale;
    public final android.widget.TextView sexMale;
    private final android.widget.LinearLayout root;
    // Dirty Flag
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sex_male, 1);
        sViewsWithIds.put(R.id.sex_female, 2);
    }
    public ActivityGenderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots: root 0, sex_male 1, sex_female 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.root = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag after mapping; bind relies on that tag, so the same root
        // cannot be bound twice.
        this.root.setTag(null);
        this.sexFemale = (android.widget.TextView) bindings[2];
        this.sexMale = (android.widget.TextView) bindings[1];
        // Registers this binding on the root view so it can later be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    public static ActivityGenderBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_gender_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityGenderBinding(bindingComponent, view);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes mDirtyFlags in one locked step, so a concurrent invalidateAll is either
        // taken now or left set for the next pass, never lost.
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
        // True while any dirty bit remains, e.g. -1 before the first pass or 0x1 right after
        // invalidateAll.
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
