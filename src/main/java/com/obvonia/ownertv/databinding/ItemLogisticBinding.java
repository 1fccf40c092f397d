/*
 * Holds the views of one logistics row (time, date, timeline line and content) for callers to fill
 * through public fields. It declares no variables and binds no data, so its rebind cycle only
 * clears the dirty bit.
 */
package com.obvonia.ownertv.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alorma.timeline.RoundTimelineView;
import com.obvonia.ownertv.R;

/**
 * 物流条目
 */
public class ItemLogisticBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Four views are found by resource id, in slots 1 to 4 of the views array; slot 0 is the
        // root.
        sViewsWithIds.put(R.id.time, 1);
        sViewsWithIds.put(R.id.date, 2);
        sViewsWithIds.put(R.id.logistic_line, 3);
        sViewsWithIds.put(R.id.content, 4);
    }

    public final TextView tvContent;
    public final TextView tvDate;
    public final RoundTimelineView timeline;
    private final LinearLayout llRoot;
    public final TextView tvTime;
    private long mDirtyFlags = -1L;

    public ItemLogisticBinding(android.databinding.DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        // Five slots: the root plus the four id-mapped views.
        Object objects[] = mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds);
        tvContent = (TextView) objects[4];
        tvDate = (TextView) objects[2];
        timeline = (RoundTimelineView) objects[3];
        llRoot = (LinearLayout) objects[0];
        // Only the root's binding tag is cleared, since the other views were found by id.
        llRoot.setTag(null);
        tvTime = (TextView) objects[1];
        setRootTag(view);
        invalidateAll();
    }

    public static ItemLogisticBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Accepts only a root tagged with this layout's marker and otherwise throws, reporting the
        // tag it found.
        if ("layout/item_logistic_0".equals(view.getTag())) {
            return new ItemLogisticBinding(bindingComponent, view);
        } else {
            throw new RuntimeException((new StringBuilder()).append("view tag isn't correct on view:").append(view.getTag()).toString());
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, so every call returns false and the value is ignored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int j) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The bits are only reset; no view is written in this pass.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only bit this row uses; it keeps hasPendingBindings true until
            // executeBindings clears it.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
