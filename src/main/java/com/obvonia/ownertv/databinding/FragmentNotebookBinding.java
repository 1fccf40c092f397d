/*
 * Binds the notebook fragment layout to typed view fields: a frame root holding a swipe-to-refresh
 * container, a custom vertical nested recycler and a top image view. The constructor maps the
 * inflated tree into a slot array once, keeps typed references to the views that have ids, and
 * attaches this binding to the root. Both inflate overloads end in bind, which checks the root's
 * layout tag before calling the constructor. The layout has no variables and no observed fields,
 * so a rebind only clears the single dirty bit.
 */
package com.obvonia.ownertv.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;

import com.obvonia.ownertv.R;

public class FragmentNotebookBinding extends ViewDataBinding {
@SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 holds the root, so
     * these start at 1.
     */
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.swipe_refresh, 1);
        viewsWithIds.put(R.id.recycler, 2);
        viewsWithIds.put(R.id.top, 3);
    }
    // views
    private final android.widget.FrameLayout root;
    public final com.obvonia.ownertv.im.classify.friendcenter.VerticalNestRecyclerParent recycler;
    public final android.support.v4.widget.SwipeRefreshLayout swipeRefresh;
    public final android.widget.ImageView top;
    /**
     * Starts with every bit set. The constructor's invalidateAll then narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragmentNotebookBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The size 4 must be larger than the highest slot in viewsWithIds, because slots 0 to 3
        // are read back below by index.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includes, viewsWithIds);
        this.root = (android.widget.FrameLayout) bindings[0];
        // Clears the binding tag that the mapping step read, which frees the root's tag for other
        // use.
        this.root.setTag(null);
        this.recycler = (com.obvonia.ownertv.im.classify.friendcenter.VerticalNestRecyclerParent) bindings[2];
        this.swipeRefresh = (android.support.v4.widget.SwipeRefreshLayout) bindings[1];
        this.top = (android.widget.ImageView) bindings[3];
        // Stores this binding on the root so it can be looked up later from the view alone.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A nonzero value means invalidateAll has run since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registers no observable fields, so no change is handled here. Returning
        // false means no rebind is scheduled.
        switch (localFieldId) {
        }
        return false;
    }

    

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The layout declares no variables, so every id falls through and returns false.
        switch (variableId) {
            default:
                variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        final long dirtyFlags;
        // Reading and clearing the flags under the same lock keeps an invalidateAll that runs
        // during this step from being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static FragmentNotebookBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentNotebookBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the root's layout_ attributes get no
        // LayoutParams until the view is added to a container.
        return bind(inflater.inflate(R.layout.fragment_notebook, null, false), bindingComponent);
    }
    public static FragmentNotebookBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's first variant tag. A view from another layout, or one
        // with no tag, fails here.
        if (!"layout/fragment_notebook_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentNotebookBinding(bindingComponent, view);
    }
}
