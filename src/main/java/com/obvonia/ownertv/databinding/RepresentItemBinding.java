/*
 * Holds typed references to an item_represent row: the root and seven children found by id, among
 * them a commit Button and the icon_layout RelativeLayout. Nothing is bound from data: setVariable
 * returns false for every id, and executeBindings only consumes mDirtyFlags. The rank, name, job
 * and fans texts and the icon are therefore set by callers. bind accepts only a view tagged with
 * this layout's tag.
 */
package com.obvonia.ownertv.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvonia.ownertv.R;

/**
 * item_represent
 */
public class RepresentItemBinding extends ViewDataBinding {
    
    
    private static final ViewDataBinding.IncludedLayouts sIncludes =
    null;
    private static final SparseIntArray sIdsMap =
    new SparseIntArray();

    static {
        // Seven ids take slots 1 to 7 after the root at slot 0, so mapBindings is sized 8.
        sIdsMap.put(R.id.icon_layout, 1);
        sIdsMap.put(R.id.icon, 2);
        sIdsMap.put(R.id.rank, 3);
        sIdsMap.put(R.id.name, 4);
        sIdsMap.put(R.id.job, 5);
        sIdsMap.put(R.id.fans, 6);
        sIdsMap.put(R.id.btn_commit, 7);
    }


    public final Button commitButton;
    public final TextView fansView;
    public final ImageView iconView;
    public final RelativeLayout iconLayout;
    public final TextView jobView;
    
    private final RelativeLayout rootLayout;
    public final TextView nameView;
    public final TextView rankView;

    private long mDirtyFlags = -1;

    public RepresentItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Each cast must match the view type in the layout; for example, slot 7, btn_commit, has
        // to be a Button.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sIdsMap);
        this.commitButton = (Button) bindings[7];
        this.fansView = (TextView) bindings[6];
        this.iconView = (ImageView) bindings[2];
        this.iconLayout = (RelativeLayout) bindings[1];
        this.jobView = (TextView) bindings[5];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Only the root's plain tag is cleared; setRootTag then attaches the binding.
        this.rootLayout.setTag(null);
        this.nameView = (TextView) bindings[4];
        this.rankView = (TextView) bindings[3];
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
        // Rejects all ids because no variables are declared.
        return false;
    }

    public void invalidateAll() {
        synchronized(this) {
            // Sets a single pending bit and replaces any earlier value.
            mDirtyFlags = 1;
        }
        requestRebind();
    }
    public static RepresentItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws for a null or foreign tag, naming the tag in the message.
        if (!"layout/item_represent_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RepresentItemBinding(bindingComponent, view);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Takes and resets the flags under the lock; no view is updated.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields, so this returns false.
        return false;
    }

}
