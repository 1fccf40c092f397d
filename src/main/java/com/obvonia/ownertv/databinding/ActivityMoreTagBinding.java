/*
 * Binds activity_more_tag, exposing a title TextView and a RecyclerView under a LinearLayout root,
 * and holds one String variable, the title. setVariable routes id 30 to setTitle and refuses every
 * other id. invalidateAll marks bit 0x2 rather than 0x1, and executeBindings consumes the flags
 * without touching any view.
 */
package com.obvonia.ownertv.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.obvonia.ownertv.R;

public class ActivityMoreTagBinding extends ViewDataBinding  {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    // views
    private final android.widget.LinearLayout root;
    public final android.support.v7.widget.RecyclerView recycler;
    public final android.widget.TextView tipTitle;
    // variables
    private String mTitle;
    // Dirty Flag
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        // tip_title takes slot 1 and recycler slot 2.
        sViewsWithIds.put(R.id.tip_title, 1);
        sViewsWithIds.put(R.id.recycler, 2);
    }
    public ActivityMoreTagBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots: root 0, tipTitle 1, recycler 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        this.recycler = (android.support.v7.widget.RecyclerView) bindings[2];
        this.tipTitle = (android.widget.TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    public static ActivityMoreTagBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_more_tag_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMoreTagBinding(bindingComponent, view);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            // Id 30 is cast to String, so a value of another type throws ClassCastException; null
            // is accepted and stored.
            case 30 :
                setTitle((java.lang.String) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    /**
     * Only stores the value; it sets no dirty bit and requests no rebind.
     */
    public void setTitle(String title) {
        this.mTitle = title;
    }
    public void invalidateAll() {
        synchronized(this) {
            // The pending bit for this layout is 0x2; any earlier bits are replaced.
            mDirtyFlags = 0x2L;
        }        requestRebind();
    }

}
