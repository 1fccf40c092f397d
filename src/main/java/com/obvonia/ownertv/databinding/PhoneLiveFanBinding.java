/*
 * Holds the three FrameLayouts of the activity_phone_live_fan layout: the root, a video container
 * and an interaction container. The constructor maps them into 3 slots, with the root at slot 0,
 * and casts each one. Unlike the other bindings here, the root is exposed as a public field. bind
 * checks the root's layout marker, and the dirty flag is set and cleared without touching any
 * view.
 */
package com.obvonia.ownertv.databinding;

import android.view.View;

import com.obvonia.ownertv.R;

public class PhoneLiveFanBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.video_container, 1);
        // The slot numbers match the casts in the constructor, and slot 0, the root, has no id
        // entry.
        sViewsWithIds.put(R.id.interact_container, 2);
    }
    // views
    public final android.widget.FrameLayout interactContainer;
    /**
     * The root is public, so callers can use it directly as a container without going through
     * getRoot.
     */
    public final android.widget.FrameLayout rootContainer;
    public final android.widget.FrameLayout videoContainer;

    public PhoneLiveFanBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.interactContainer = (android.widget.FrameLayout) bindings[2];
        this.rootContainer = (android.widget.FrameLayout) bindings[0];
        // The root's tag is cleared before setRootTag ties this binding to the root view.
        this.rootContainer.setTag(null);
        this.videoContainer = (android.widget.FrameLayout) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    public static PhoneLiveFanBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Example: inflating a different layout and passing its root here throws, with that root's
        // tag in the message.
        if (!"layout/activity_phone_live_fan_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PhoneLiveFanBinding(bindingComponent, view);
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is refused with false.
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
            dirtyFlags = mDirtyFlags;
            // Zeroing under the lock makes hasPendingBindings false after the pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
