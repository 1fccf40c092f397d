package com.obvonia.ownertv.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.obvonia.ownertv.R;

public class ActivitySearchFriendBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Ids start at slot 2 because slot 0 is the root and slot 1 the tagged toolbar. The array
        // size of 6 covers slots 0 to 5.
        sViewsWithIds.put(R.id.iv_search_for_key, 2);
        sViewsWithIds.put(R.id.et_search_friend, 3);
        sViewsWithIds.put(R.id.srl_search_friend_refresh, 4);
        sViewsWithIds.put(R.id.rv_search_friendrecycler, 5);
    }
    // views
    @NonNull
    public final EditText searchEdit;
    @NonNull
    public final ImageView searchIcon;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final Toolbar toolbar;
    @NonNull
    public final RecyclerView friendRecycler;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    /**
     * Every bit is set until the constructor's invalidateAll call narrows the mask to 0x1.
     */
    private long dirtyFlags = -1L;
    public ActivitySearchFriendBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.searchEdit = (EditText) bindings[3];
        this.searchIcon = (ImageView) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolbar = (Toolbar) bindings[1];
        // The root and toolbar have their binding tags cleared after mapping; the id-located views
        // are not changed.
        this.toolbar.setTag(null);
        this.friendRecycler = (RecyclerView) bindings[5];
        this.refreshLayout = (SwipeRefreshLayout) bindings[4];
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
        // Accepts no variables: every id returns false.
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
    public static ActivitySearchFriendBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view tagged with exactly this string is bound. Any other tag, or none, raises a
        // RuntimeException naming what was found.
        if (!"layout/activity_search_friend_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySearchFriendBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
