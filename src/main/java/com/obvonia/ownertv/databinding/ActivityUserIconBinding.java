/*
 * Binds a layout holding a root LinearLayout and one ImageView, exposed as myIcon for the screen
 * to fill directly. There are no variables, so setVariable rejects every id and executeBindings
 * only clears the dirty flags.
 */
package com.obvonia.ownertv.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.obvonia.ownertv.R;

public class ActivityUserIconBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ImageView myIcon;
    private long mDirtyFlags = -1;
    private final LinearLayout root;

    static {
        // my_icon goes to slot 1, and the root, found by tag, takes slot 0.
        sViewsWithIds.put(R.id.my_icon, 1);
    }

    public ActivityUserIconBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        // Two slots, one for the root and one for the icon.
        Object[] views = mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds);
        root = (LinearLayout) views[0];
        root.setTag(null);
        myIcon = (ImageView) views[1];
        setRootTag(view);
        invalidateAll();
    }

    public static ActivityUserIconBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws when the view's tag shows it was not inflated from this layout.
        if (!"layout/activity_user_icon_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityUserIconBinding(bindingComponent, view);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int fieldId, Object obj, int index) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The snapshot is unused, because no view update depends on a flag.
            long flags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        boolean z = true;
        synchronized (this) {
            // Pending from construction until the first binding pass clears the flags.
            if (this.mDirtyFlags == 0) {
                z = false;
            }
        }
        return z;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Sets 1, which leaves a pass pending but gives executeBindings nothing to apply.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }
}
