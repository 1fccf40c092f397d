/*
 * Looks up the name, icon and textView4 children of an item_represent_brand row by id and keeps
 * them, with the root LinearLayout, as fields. There are no binding variables: setVariable rejects
 * every id, and executeBindings only clears the flag that invalidateAll set. bind guards
 * construction with a layout tag check, and callers fill nameView, iconView and descView
 * themselves.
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
 * item_represent_brand
 */
public class RepresentBrandItemBinding extends ViewDataBinding {
    
    
    private static final ViewDataBinding.IncludedLayouts sIncludes =
    null;
    private static final SparseIntArray sIdsMap =
    new SparseIntArray();

    static {
        // name takes slot 1, icon slot 2 and textView4 slot 3, which is read into descView; the
        // root is slot 0, hence the array size 4.
        sIdsMap.put(R.id.name, 1);
        sIdsMap.put(R.id.icon, 2);
        sIdsMap.put(R.id.textView4, 3);
    }


    public final ImageView iconView;
    
    private final LinearLayout rootLayout;
    public final TextView nameView;
    public final TextView descView;

    private long mDirtyFlags = -1;

    public RepresentBrandItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sIdsMap);
        this.iconView = (ImageView) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's plain tag before setRootTag attaches this binding.
        this.rootLayout.setTag(null);
        this.nameView = (TextView) bindings[1];
        this.descView = (TextView) bindings[3];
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
        // No variables exist, so every id returns false.
        return false;
    }

    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags with 1, so hasPendingBindings reports true until the next pass
            // clears them.
            mDirtyFlags = 1;
        }
        requestRebind();
    }
    public static RepresentBrandItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // A null or different tag throws, so a view from another layout is never cast into these
        // fields.
        if (!"layout/item_represent_brand_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RepresentBrandItemBinding(bindingComponent, view);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing the flags is all this pass does.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field changes are never observed.
        return false;
    }

}
