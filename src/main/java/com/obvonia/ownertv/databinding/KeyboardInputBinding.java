/*
 * Wraps a keyboard input row whose public root LinearLayout holds an EditText and a send button,
 * both located by resource id. Nothing is bound from variables, so executeBindings just consumes
 * the dirty flag and callers handle input and clicks through the public fields.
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

public class KeyboardInputBinding extends ViewDataBinding  {
    public final LinearLayout rootLayout;
     public final Button sendButton;
     public final EditText editText;
    
    private long mDirtyFlags = -1L;
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
                // The edit field maps to slot 1 and the send button to slot 2, the same slots the
                // constructor casts.
                sViewsWithIds.put(R.id.edit, 1);
                sViewsWithIds.put(R.id.btn_send, 2);
            }

    public KeyboardInputBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots: slot 0 is the root, slots 1 and 2 come from the table above.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.sendButton = (Button) bindings[2];
        
        this.editText = (EditText) bindings[1];
        
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The initial-pass bit is the only flag this binding ever sets.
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
            // No variables are declared, so every id returns false.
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
    public static KeyboardInputBinding bind(View view, DataBindingComponent bindingComponent) {
        // Refuses a view whose tag is null or names another layout by throwing with the tag in the
        // message.
        if (!"layout/view_keyboard_input_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
            return new KeyboardInputBinding(bindingComponent, view);
    }
}
