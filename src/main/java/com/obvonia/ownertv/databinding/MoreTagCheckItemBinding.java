/*
 * Binds a tag-check list item and exposes its checkbox to callers. The root LinearLayout is found
 * by binding tag at slot 0 and the checkbox by id at slot 1. With no variables, the flag methods
 * only track whether a pass is pending, and executeBindings clears that state without writing any
 * view.
 */
package com.obvonia.ownertv.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.obvonia.ownertv.R;

public class MoreTagCheckItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.checkbox, 1);
    }

    private long mDirtyFlags = -1;

    public final CheckBox checkBox;
    private final LinearLayout rootLayout;

    public MoreTagCheckItemBinding(DataBindingComponent bindingComponent, View root) {

        super(bindingComponent, root, 0);
        // 2 slots: the tagged root plus the single id entry for the checkbox.
        final Object[] bindings = mapBindings(bindingComponent, root, 2,
                sIncludes, sViewsWithIds);
        this.checkBox = (CheckBox) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    public static MoreTagCheckItemBinding bind(
        android.view.View root, DataBindingComponent bindingComponent
    ) {
        // Rejects, with a RuntimeException, any root whose tag is missing or names a different
        // layout, so the casts below never run on a foreign view tree.
        if(! "layout/item_more_tag_check_0".equals(root.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
        }
        return new MoreTagCheckItemBinding(bindingComponent, root);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // With no cases, every variable id is refused and false is returned.
        switch (variableId) {
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Only resets the flags under the lock; hasPendingBindings reports false afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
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

	public void invalidateAll() {
		synchronized (this) {
			// Setting a nonzero value makes hasPendingBindings return true until the next
			// executeBindings pass.
			mDirtyFlags = 1;
		}
		requestRebind();
        }
}
