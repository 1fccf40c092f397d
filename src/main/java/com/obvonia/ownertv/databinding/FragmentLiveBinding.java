/*
 * Exposes the live screen's root FrameLayout, its NEVideoView, and a loading row with a progress
 * bar, with no data bound to any of them. inflate delegates to DataBindingUtil.inflate and casts
 * the result, so that call must produce a FragmentLiveBinding for this layout. bind checks the
 * root tag before building the binding.
 */
package com.obvonia.ownertv.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.obvonia.ownertv.R;
import com.obvonia.ownertv.live.room.NEVideoView;

public class FragmentLiveBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The three child views are found by id rather than by binding tag, at bindings slots 1 to
        // 3; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.video, 1);
        sViewsWithIds.put(R.id.loading, 2);
        sViewsWithIds.put(R.id.pb_show_live_progress, 3);
    }

    // views
    public final LinearLayout llLoading;
    public final ProgressBar pbShowLiveProgress;
    public final FrameLayout flRoot;
    public final NEVideoView videoView;

    // State
    private long mDirtyFlags = -1L;

    public FragmentLiveBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 4: the root plus the three id-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.llLoading = (LinearLayout) bindings[2];
        this.pbShowLiveProgress = (ProgressBar) bindings[3];
        this.flRoot = (FrameLayout) bindings[0];
        // Only the root had a binding tag; the id-mapped children keep their own tags.
        this.flRoot.setTag(null);
        this.videoView = (NEVideoView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // A single bit is the whole invalidation state, because executeBindings only clears
            // it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables, so every id is refused and false is returned.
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static FragmentLiveBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentLiveBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The cast holds only if DataBindingUtil resolves R.layout.fragment_live to this class.
        return (FragmentLiveBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_live, root, attachToRoot, bindingComponent);
    }

    public static FragmentLiveBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws unless the view is this layout's tagged root; the constructor clears that tag, so
        // binding the same view twice throws.
        if (!"layout/fragment_live_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentLiveBinding(bindingComponent, view);
    }
}
