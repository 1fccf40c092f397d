/*
 * Exposes the visitors list layout's indicator, its total and recent visitor labels and its view
 * pager as fields, keeping the root private. No variables or expressions are declared, so the
 * dirty-flag cycle only clears its flag and callers set every view themselves.
 */
package com.obvonia.ownertv.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvonia.ownertv.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ActivityVisitorsListBinding extends ViewDataBinding         {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the tagged root, and the four id-mapped views take slots 1 to 4; for example
        // total_visitors in slot 2 becomes tvTotalVisitors.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.indicator, 1);
        sViewsWithIds.put(R.id.total_visitors, 2);
        sViewsWithIds.put(R.id.recent_visitors, 3);
        sViewsWithIds.put(R.id.viewpager, 4);
    }
        // views
    public final MagicIndicator indicator;
    private final LinearLayout rootLayout;
    public final TextView tvRecentVisitors;
    public final TextView tvTotalVisitors;
    public final ViewPager viewPager;
    
    public ActivityVisitorsListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots: the root plus four ids. Each cast must match the widget type in the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.indicator = (MagicIndicator) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvRecentVisitors = (TextView) bindings[3];
        this.tvTotalVisitors = (TextView) bindings[2];
        this.viewPager = (ViewPager) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Rejects any view whose tag is not this layout's tag with a RuntimeException.
     */
    public static ActivityVisitorsListBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_visitors_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityVisitorsListBinding(bindingComponent, view);
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns false for every id because the layout has no variables.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Only snapshots and clears the flags; there is no view work to do.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
