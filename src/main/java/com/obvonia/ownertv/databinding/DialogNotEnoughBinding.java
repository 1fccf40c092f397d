/*
 * Holds direct references to the views of the not-enough dialog: a cancel image, a title text and
 * a recharge text, all found by id, plus the root LinearLayout. It declares no variables, so
 * nothing is bound into these views. executeBindings only resets the dirty flags that
 * invalidateAll raised in the constructor.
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

public class DialogNotEnoughBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each id maps to the slot that mapBindings fills in the returned array. Slots 1 to 3 are used
     * here, and slot 0 is kept for the root, which is why the constructor asks for 4 slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.cancel, 1);
        sViewsWithIds.put(R.id.dialog_title, 2);
        sViewsWithIds.put(R.id.recharge, 3);
    }

    public final ImageView cancel;
    public final TextView dialogTitle;
    public final TextView recharge;
    private final LinearLayout root;
    // runtime
    private long dirtyFlags = -1L;

    public DialogNotEnoughBinding(DataBindingComponent b, View root) {
        super(b, root, 0);
        Object[] objs = mapBindings(b, root, 4, sIncludes, sViewsWithIds);
        // These casts throw ClassCastException if the layout puts a view of another type under the
        // mapped id.
        this.cancel = (ImageView) objs[1];
        this.dialogTitle = (TextView) objs[2];
        this.root = (LinearLayout) objs[0];
        this.root.setTag(null);
        this.recharge = (TextView) objs[3];
        setRootTag(root);

        invalidateAll();;
    }

    public static DialogNotEnoughBinding bind(View root, DataBindingComponent b) {
        // A view that does not carry this exact marker tag is refused with an exception rather
        // than mapped.
        if (!"layout/dialog_not_enough_0".equals(root.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + root.getTag());
        }
        return new DialogNotEnoughBinding(b, root);
    }

    @Override
    public boolean setVariable(int variableId, Object var) {
        // Returns false for every id, because the layout declares no variables; the caller can
        // tell from this that the value was not taken.
        return false;
    }


    @Override
    protected boolean onFieldChange(int fieldId, Object a, int b) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long j = 0L;
        // The flags are read and cleared under the lock, so a concurrent invalidateAll is either
        // seen here or left pending for the next pass.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }


    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {
            if (dirtyFlags != 0L) {
                // Becomes false only after executeBindings has run since the constructor or the
                // last invalidateAll.
                return true;
            }
        }
        return false;
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;

        }
        requestRebind();

    }
}
