/*
 * Exposes the views of a home header as public final fields: a looping pager with a title
 * indicator, a marquee inside its own layout, and a radio group of four buttons. No variables are
 * bound; setVariable rejects every id and executeBindings only clears the dirty flag. The
 * constructor casts each view from the slot given in the static resource-id table, and callers
 * fill and wire the views themselves. A one-argument bind uses the default DataBindingComponent.
 */
package com.obvonia.ownertv.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.obvonia.commonsdk.uikit.marquee.MarqueeView;
import com.obvonia.commonsdk.uikit.viewpager.CircleIndicatorWithTitleViewPager;
import com.obvonia.ownertv.R;

public class HomeHeadBinding extends ViewDataBinding  {
    private final LinearLayout rootLayout;
     public final LinearLayout marqueeLayout;
     public final CircleIndicatorWithTitleViewPager loopViewPager;
     public final MarqueeView marquee;
     public final RadioGroup radioGroup;
     public final RadioButton radioButton1;
     public final RadioButton radioButton2;
     public final RadioButton radioButton3;
     public final RadioButton radioButton4;
    
    private long mDirtyFlags = -1L;
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
                // These slot numbers decide where each view lands in the bindings array; the
                // constructor reads slots 1 to 8 by the same numbers, so an added or reordered id
                // must change both places.
                sViewsWithIds.put(R.id.loop_viewpager, 1);
                sViewsWithIds.put(R.id.layout_marquee, 2);
                sViewsWithIds.put(R.id.marquee, 3);
                sViewsWithIds.put(R.id.radio, 4);
                sViewsWithIds.put(R.id.rb1, 5);
                sViewsWithIds.put(R.id.rb2, 6);
                sViewsWithIds.put(R.id.rb3, 7);
                sViewsWithIds.put(R.id.rb4, 8);
            }

    public HomeHeadBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Nine slots: slot 0 is the root layout and slots 1 to 8 come from the table above.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.marqueeLayout = (LinearLayout) bindings[2];
        this.loopViewPager = (CircleIndicatorWithTitleViewPager) bindings[1];
        
        this.marquee = (MarqueeView) bindings[3];
        
        this.rootLayout = (LinearLayout) bindings[0];
        // Only the root's tag is cleared; every other view here is found by resource id.
        this.rootLayout.setTag(null);
        this.radioGroup = (RadioGroup) bindings[4];
        this.radioButton1 = (RadioButton) bindings[5];
        this.radioButton2 = (RadioButton) bindings[6];
        this.radioButton3 = (RadioButton) bindings[7];
        this.radioButton4 = (RadioButton) bindings[8];
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Records only that the first pass is pending; no view depends on it, since
                // executeBindings applies nothing.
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
            // Always false, as this layout declares no variables.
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
    public static HomeHeadBinding bind(View view, DataBindingComponent bindingComponent) {
        // A null tag or a tag from another layout throws instead of binding mismatched views.
        if (!"layout/view_home_head_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
            return new HomeHeadBinding(bindingComponent, view);
    }
    public static HomeHeadBinding bind(View view) {
        // Same as the two-argument form, passing DataBindingUtil's default component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
}
