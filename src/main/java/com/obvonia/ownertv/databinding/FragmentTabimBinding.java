/*
 * Holds the root layout, a MagicIndicator and a ViewPager and binds no data. It has no variables
 * and observes nothing, so executeBindings only clears the dirty flags and setVariable rejects
 * every id. The fragment sets up the indicator and the pager itself through the public fields.
 */
package com.obvonia.ownertv.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.obvonia.ownertv.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class FragmentTabimBinding extends ViewDataBinding  {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * The indicator and the pager are found by resource id in slots 1 and 2. Slot 0, the root,
     * comes from its binding tag, which the constructor clears.
     */
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.indicator, 1);
        viewsWithIds.put(R.id.viewpager, 2);
    }
    public final MagicIndicator indicator;
    private final LinearLayout rootLayout;
    public final ViewPager viewPager;

    /**
     * Starts at -1 and is set to 0x1 by invalidateAll in the constructor; any nonzero value keeps
     * hasPendingBindings true until executeBindings zeroes it.
     */
    private long mDirtyFlags = -1L;
    public FragmentTabimBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, includes, viewsWithIds);
        this.indicator = (MagicIndicator) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.viewPager = (ViewPager) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    public static FragmentTabimBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentTabimBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller must attach the returned
        // root itself.
        return bind(inflater.inflate(R.layout.fragment_tabim, null, false), bindingComponent);
    }

    /**
     * Throws RuntimeException with the actual tag when the view's tag is not this layout's
     * expected tag.
     */
    public static FragmentTabimBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/fragment_tabim_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentTabimBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int isLive) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = false;
            return variableSet;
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

    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
