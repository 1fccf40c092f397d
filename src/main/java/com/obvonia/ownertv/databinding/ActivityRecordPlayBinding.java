/*
 * Keeps the views of the record-play layout, which are looked up once when the binding is built.
 * It also tracks the pending-rebind flags that the binding framework checks. The binding has no
 * variables, so executing it only resets those flags.
 */
package com.obvonia.ownertv.databinding;

import android.view.View;

import com.obvonia.ownertv.R;

public class ActivityRecordPlayBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives the slot index of each id'd view. Slot 0, the root layout, has no id entry and is
     * located by its tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layout, 1);
        sViewsWithIds.put(R.id.share, 2);
        sViewsWithIds.put(R.id.close, 3);
    }
    // views
    public final android.widget.ImageView closeButton;
    public final android.widget.LinearLayout contentLayout;
    private final android.widget.RelativeLayout rootLayout;
    public final android.widget.ImageView shareButton;

    /**
     * -1 means a rebind is pending from the moment the binding is created.
     */
    private long mDirtyFlags = -1;
    
    public ActivityRecordPlayBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 4 slots: the root at 0 plus the three id'd views at 1 to 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.closeButton = (android.widget.ImageView) bindings[3];
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Only the root's tag is cleared here. The three id'd views were found by id, not by tag.
        this.rootLayout.setTag(null);
        this.shareButton = (android.widget.ImageView) bindings[2];
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    public static ActivityRecordPlayBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects a view whose tag is not this layout's tag, including a null tag, by throwing a
        // RuntimeException.
        if (!"layout/activity_record_play_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRecordPlayBinding(bindingComponent, view);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
            // Always returns false, because no variable exists for this layout.
            return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clears the flags under the lock. Nothing else happens, since there is nothing to
            // bind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
