package com.obvonia.ownertv.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.obvonia.ownertv.R;

public class ActivityRecyclerViewBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These slot numbers index the mapBindings array: root at 0, swipe_refresh at 1, recycler
        // at 2. They must match the casts in the constructor or the casts fail with
        // ClassCastException.
        sViewsWithIds.put(R.id.swipe_refresh, 1);
        sViewsWithIds.put(R.id.recycler, 2);
    }
    // views
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Set to -1L so all bits are set before invalidateAll runs; after the constructor the mask
     * holds only 0x1.
     */
    private long dirtyFlags = -1L;
    public ActivityRecyclerViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recycler = (RecyclerView) bindings[2];
        this.swipeRefresh = (SwipeRefreshLayout) bindings[1];
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind. executeBindings has nothing to apply for
        // this layout, so the only visible effect is that hasPendingBindings reports true until
        // the pass runs.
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
    public static ActivityRecyclerViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A tag from any other layout, or no tag at all, raises a RuntimeException before any
        // casting happens.
        if (!"layout/activity_recycler_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRecyclerViewBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
