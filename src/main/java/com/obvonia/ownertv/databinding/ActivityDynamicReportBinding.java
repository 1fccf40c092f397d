/*
 * Binds the activity_dynamic_report layout, giving callers typed access to an EditText and a
 * submit Button under a LinearLayout root. bind accepts a view only when its tag names this
 * layout, then the constructor resolves the views through the id-to-slot table. With no variables
 * declared, setVariable refuses every id and executeBindings just sets the dirty flags to zero
 * under the lock.
 */
package com.obvonia.ownertv.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.obvonia.ownertv.R;

public class ActivityDynamicReportBinding extends ViewDataBinding  {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    // views
    public final android.widget.EditText edit;
    private final android.widget.LinearLayout root;
    public final android.widget.Button submit;
    // Dirty Flag
    private long mDirtyFlags = -1;

    static {
        // edit goes to slot 1 and submit to slot 2; slot 0 stays for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edit, 1);
        sViewsWithIds.put(R.id.submit, 2);
    }
    public ActivityDynamicReportBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count of 3 must be the highest slot index (2) plus one, or reading the submit slot
        // would go past the array.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.edit = (android.widget.EditText) bindings[1];
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        this.submit = (android.widget.Button) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    public static ActivityDynamicReportBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any tag other than the exact layout name, null included, ends in the RuntimeException
        // below.
        if (!"layout/activity_dynamic_report_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDynamicReportBinding(bindingComponent, view);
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
    /**
     * Resets the flags to the single bit 0x1 and schedules a binding pass; the constructor calls
     * it so the first pass is queued as soon as the binding exists.
     */
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }        requestRebind();
    }

}
