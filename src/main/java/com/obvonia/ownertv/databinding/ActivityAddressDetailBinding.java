/*
 * Holds direct references to the views of the address detail layout: a root LinearLayout, a name
 * EditText and a default CheckBox. The constructor finds them once through mapBindings, and
 * callers then read the public fields instead of searching by id. No variables are bound, so a
 * rebind only clears the dirty flag and never touches a view.
 */
package com.obvonia.ownertv.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.obvonia.ownertv.R;

public class ActivityAddressDetailBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot in the array that mapBindings returns. Slot 0 is the root, so
        // these ids take 1 and 2, and the array size passed below is 3.
        sViewsWithIds.put(R.id.adress_name_edit, 1);
        sViewsWithIds.put(R.id.adress_default_checkbox, 2);
    }
    // views
    @NonNull
    public final CheckBox defaultCheckbox;
    @NonNull
    public final EditText nameEdit;
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Starts with every bit set, so the binding counts as pending until the constructor calls
     * invalidateAll, which narrows the mask to 0x1.
     */
    private long dirtyFlags = -1L;
    public ActivityAddressDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.defaultCheckbox = (CheckBox) bindings[2];
        this.nameEdit = (EditText) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        // The root was found by its binding tag, so that tag is cleared once it is mapped; the two
        // views found by id are not touched.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityAddressDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view whose tag is not this exact string fails with a RuntimeException naming the tag
        // it found. A null tag also fails, since equals is called on the literal.
        if (!"layout/activity_address_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAddressDetailBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
