/*
 * Binds the refresh-recycler fragment layout: a frame root with a swipe-to-refresh container, a
 * RecyclerView and a top image view. It uses the same ids and slots as the notebook binding, but
 * with a plain RecyclerView. The layout has no variables or observed fields, so a rebind only
 * clears the dirty flag. Four inflate overloads are offered: two inflate without a parent and go
 * through bind's tag check, and two let DataBindingUtil inflate into a parent the caller chooses.
 */
package com.obvonia.ownertv.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;

import com.obvonia.ownertv.R;

public class FragmentRefreshRecyclerBinding extends ViewDataBinding {
@SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        // Slots 1 to 3 are read back by index in the constructor. Slot 0 is the root.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.swipe_refresh, 1);
        viewsWithIds.put(R.id.recycler, 2);
        viewsWithIds.put(R.id.top, 3);
    }
    // views
    private final android.widget.FrameLayout root;
    public final android.support.v7.widget.RecyclerView recycler;
    public final android.support.v4.widget.SwipeRefreshLayout swipeRefresh;
    public final android.widget.ImageView top;
    /**
     * Starts with all bits set. The constructor's invalidateAll replaces this with 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragmentRefreshRecyclerBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // A size of 4 covers slots 0 to 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includes, viewsWithIds);
        this.root = (android.widget.FrameLayout) bindings[0];
        // Clears the binding tag that was read during mapping.
        this.root.setTag(null);
        this.recycler = (android.support.v7.widget.RecyclerView) bindings[2];
        this.swipeRefresh = (android.support.v4.widget.SwipeRefreshLayout) bindings[1];
        this.top = (android.widget.ImageView) bindings[3];
        // Stores this binding on the root so it can be found from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A nonzero value means a rebind was requested and has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, so no change schedules a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit used.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // There are no layout variables, so any id returns false.
        switch (variableId) {
            default:
                variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        final long dirtyFlags;
        // Takes and clears the flags under the lock. No views depend on them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static FragmentRefreshRecyclerBinding inflate(LayoutInflater inflater) {
        // Uses the app-wide default binding component.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentRefreshRecyclerBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout_ attributes get no LayoutParams until the
        // view is added to a container.
        return bind(inflater.inflate(R.layout.fragment_refresh_recycler, null, false), bindingComponent);
    }
    public static FragmentRefreshRecyclerBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component, with the parent and attach choice given by the caller.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentRefreshRecyclerBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.fragment_refresh_recycler and builds its binding. The
        // cast relies on that layout mapping to this class.
        return (FragmentRefreshRecyclerBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_refresh_recycler, root, attachToRoot, bindingComponent);
    }
    public static FragmentRefreshRecyclerBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only this layout's first variant root passes. Any other tag, or a null tag, throws.
        if (!"layout/fragment_refresh_recycler_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentRefreshRecyclerBinding(bindingComponent, view);
    }
}
