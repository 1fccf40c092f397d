/*
 * Collects the icon, title and date views of an item_search_info row by id, together with the root
 * LinearLayout. The row has no variables, so setVariable returns false and executeBindings only
 * clears the pending flag that invalidateAll sets. The fields are filled by callers. bind builds
 * the binding only for a view whose tag names this layout.
 */
package com.obvonia.ownertv.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvonia.ownertv.R;

/**
 * item_search_info
 */
public class SearchInfoItemBinding extends ViewDataBinding {
    
    
    private static final ViewDataBinding.IncludedLayouts sIncludes =
    null;
    private static final SparseIntArray sIdsMap =
    new SparseIntArray();

    static {
        // icon takes slot 1, title slot 2 and date slot 3; the root is slot 0, so mapBindings is
        // sized 4.
        sIdsMap.put(R.id.icon, 1);
        sIdsMap.put(R.id.title, 2);
        sIdsMap.put(R.id.date, 3);
    }


    public final TextView dateView;
    public final ImageView iconView;
    
    private final LinearLayout rootLayout;
    public final TextView titleView;

    private long mDirtyFlags = -1;

    public SearchInfoItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sIdsMap);
        this.dateView = (TextView) bindings[3];
        this.iconView = (ImageView) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's plain tag is cleared after mapping; setRootTag then stores this binding on
        // the root.
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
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
        // No variable ids are known, so all are rejected.
        return false;
    }

    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 marks the binding dirty until executeBindings zeroes it.
            mDirtyFlags = 1;
        }
        requestRebind();
    }
    public static SearchInfoItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any tag other than this layout's tag string, null included, throws RuntimeException.
        if (!"layout/item_search_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SearchInfoItemBinding(bindingComponent, view);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing happen under one lock; nothing else runs in the pass.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never requests a rebind for field changes.
        return false;
    }

}
