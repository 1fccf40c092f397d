/*
 * Holds typed references to the views of the activity_creat_live layout, so callers can reach the
 * two text inputs, the picture layout and the next button without lookups. The constructor walks
 * the inflated tree once through mapBindings, casts each slot of the returned array to its field,
 * and then schedules a first pass. No layout variables exist, so setVariable rejects every id and
 * executeBindings only clears the dirty flags.
 */
package com.obvonia.ownertv.databinding;

import android.view.View;

import com.obvonia.ownertv.R;

public class ActivityCreatLiveBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings returns. Slots 0 to 2 have
        // no entry here; those views have no id mapping and are located through their tags
        // instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_creat_live, 3);
        sViewsWithIds.put(R.id.et_creat_live_context, 4);
        sViewsWithIds.put(R.id.addPicture, 5);
        sViewsWithIds.put(R.id.btn_next, 6);
    }
    // views
    public final com.obvonia.ownertv.ui.photopicker.show.AddPicLayout addPicLayout;
    public final android.widget.Button btnNext;
    public final android.widget.EditText etCreatLive;
    public final android.widget.EditText etCreatLiveContext;
    private final android.widget.ScrollView mRootScroll;
    private final android.widget.LinearLayout mLlFirst;
    private final android.widget.LinearLayout mLlSecond;
    // dirty flags of pending bindings
    private long mDirtyFlags = -1L;

    public ActivityCreatLiveBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // There are seven slots: the root scroll view at 0, the two inner layouts at 1 and 2, and
        // the id-mapped views at 3 to 6. A cast below throws ClassCastException if a view's type
        // in the layout no longer matches.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.addPicLayout = (com.obvonia.ownertv.ui.photopicker.show.AddPicLayout) bindings[5];
        this.btnNext = (android.widget.Button) bindings[6];
        this.etCreatLive = (android.widget.EditText) bindings[3];
        this.etCreatLiveContext = (android.widget.EditText) bindings[4];
        this.mRootScroll = (android.widget.ScrollView) bindings[0];
        // Clearing the tag releases the marker used to find this view, which leaves the tag free
        // for other use.
        this.mRootScroll.setTag(null);
        this.mLlFirst = (android.widget.LinearLayout) bindings[1];
        this.mLlFirst.setTag(null);
        this.mLlSecond = (android.widget.LinearLayout) bindings[2];
        this.mLlSecond.setTag(null);
        // Stores this binding on the root view so it can later be retrieved from that view.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Sets the only bit this binding uses; with no variables, any nonzero value just
                // means a pass is pending.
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
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and reset under the lock so a concurrent invalidateAll is not lost.
        // No view is written, because nothing here depends on a variable.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * A view whose tag is not this layout's marker is refused by throwing before any binding is
     * built. An untagged view is refused too, because equals on a null tag returns false.
     */
    public static ActivityCreatLiveBinding bind(View view, android.databinding.DataBindingComponent component) {
        // The tag includes the ID name next to it.
        if (!"layout/activity_creat_live_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCreatLiveBinding(component, view);
    }
}
