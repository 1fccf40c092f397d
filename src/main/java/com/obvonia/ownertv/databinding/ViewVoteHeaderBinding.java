/*
 * Binds view_vote_header, exposing a head image view and TextViews for nick, sex, job, fans and a
 * label under a LinearLayout root. The id table gives slots 1 to 6 in the order icon, nick, sex,
 * job, fans, textView5, and the constructor casts each slot to its field's type. No variables or
 * observables are declared, so the binding pass sets nothing and only clears the dirty flags.
 */
package com.obvonia.ownertv.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.obvonia.ownertv.R;

public class ViewVoteHeaderBinding extends ViewDataBinding  {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    // views
    public final android.widget.TextView fans;
    public final com.netease.nim.uikit.common.ui.imageview.MyHeadImageView icon;
    public final android.widget.TextView job;
    private final android.widget.LinearLayout root;
    public final android.widget.TextView nick;
    public final android.widget.TextView sex;
    /**
     * The label field is the view with id textView5, held in slot 6.
     */
    public final android.widget.TextView label;
    // Dirty Flag
    private long mDirtyFlags = -1;

    static {
        // Each put ties an id to a slot; the casts below must use the same slot numbers, or a view
        // would be cast to the wrong type.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.nick, 2);
        sViewsWithIds.put(R.id.sex, 3);
        sViewsWithIds.put(R.id.job, 4);
        sViewsWithIds.put(R.id.fans, 5);
        sViewsWithIds.put(R.id.textView5, 6);
    }
    public ViewVoteHeaderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Seven slots cover root 0 and the six mapped views; adding an id to the table needs a
        // larger count here.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.fans = (android.widget.TextView) bindings[5];
        // Slot 1 is cast to MyHeadImageView, so the icon element in the layout must be of that
        // type.
        this.icon = (com.netease.nim.uikit.common.ui.imageview.MyHeadImageView) bindings[1];
        this.job = (android.widget.TextView) bindings[4];
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        this.nick = (android.widget.TextView) bindings[2];
        this.sex = (android.widget.TextView) bindings[3];
        this.label = (android.widget.TextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    public static ViewVoteHeaderBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root whose tag is not exactly this layout name, null included, is rejected with a
        // RuntimeException.
        if (!"layout/view_vote_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewVoteHeaderBinding(bindingComponent, view);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags under the lock so no concurrent invalidateAll is lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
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
    public void invalidateAll() {
        // Setting 0x1 makes hasPendingBindings true until the scheduled pass clears it.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }        requestRebind();
    }

}
