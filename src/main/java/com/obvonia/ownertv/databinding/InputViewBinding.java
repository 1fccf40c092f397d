/*
 * Gives typed access to a text input row: an EditText and a send button inside a public root
 * LinearLayout. Both children are found by resource id, and since no variables or expressions are
 * bound, executeBindings only clears the dirty flag; callers attach all behaviour through the
 * public fields.
 */
package com.obvonia.ownertv.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.obvonia.ownertv.R;

public class InputViewBinding extends ViewDataBinding  {
    public final LinearLayout rootLayout;
     public final Button sendButton;
     public final EditText editText;
    
    private long mDirtyFlags = -1L;
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
                // Slot 1 holds the edit field and slot 2 the send button, matching the casts in
                // the constructor.
                sViewsWithIds.put(R.id.edit, 1);
                sViewsWithIds.put(R.id.btn_send, 2);
            }

    public InputViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.sendButton = (Button) bindings[2];
        
        this.editText = (EditText) bindings[1];
        
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears only the root's tag; the two children were found by resource id.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough, since the first pass is the only event to record.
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
            // Rejects every id; this layout has no variables.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static InputViewBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view tagged with this layout's name is accepted; any other tag, null included,
        // throws.
        if (!"layout/view_input_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
            return new InputViewBinding(bindingComponent, view);
    }
}
