/*
 * Wires the search icon of the first tab's layout to a Tab1Contract.Presenter and exposes the
 * indicator, view pager and location views for the fragment to set up. There is no data model; the
 * presenter is the only variable and is read only when a click arrives. The click wrapper is
 * attached during the first executeBindings after invalidateAll, and a click with no presenter set
 * does nothing.
 */
package com.obvonia.ownertv.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvonia.ownertv.R;
import com.obvonia.ownertv.tab1.Tab1Contract;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class FragmentTab1Binding extends ViewDataBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Views with these ids are found by resource id at slots 2 to 5. Slots 0 and 1 come from
     * binding tags, and only those two views have their tags cleared.
     */
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.search, 2);
        viewsWithIds.put(R.id.location, 3);
        viewsWithIds.put(R.id.indicator, 4);
        viewsWithIds.put(R.id.viewpager, 5);
    }
    public final ImageView searchIcon;
    public final MagicIndicator indicator;
    public final TextView locationText;
    private final LinearLayout rootLayout;
    public final ImageView locationIcon;
    public final ViewPager viewPager;
    /**
     * The only click wrapper, created with source id 1. Because it is the only one,
     * _internalCallbackOnClick does not check the id.
     */
    private final View.OnClickListener clickListener;

    /**
     * Bit 0x1 marks a presenter change and 0x2 a full rebind; executeBindings acts only on 0x2.
     */
    private long mDirtyFlags = -1L;
    private Tab1Contract.Presenter listener;
    public FragmentTab1Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, includes, viewsWithIds);
        this.searchIcon = (ImageView) bindings[1];
        this.searchIcon.setTag(null);
        this.indicator = (MagicIndicator) bindings[4];
        this.locationText = (TextView) bindings[3];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.locationIcon = (ImageView) bindings[2];
        this.viewPager = (ViewPager) bindings[5];
        setRootTag(root);
        // listeners
        clickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    public static FragmentTab1Binding inflate(LayoutInflater inflater) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentTab1Binding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller must attach the returned
        // root itself.
        return bind(inflater.inflate(R.layout.fragment_tab1, null, false), bindingComponent);
    }

    /**
     * Throws RuntimeException with the actual tag when the view's tag is not this layout's
     * expected tag; a null tag also fails.
     */
    public static FragmentTab1Binding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/fragment_tab1_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentTab1Binding(bindingComponent, view);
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
        Tab1Contract.Presenter listener = this.listener;
        // A presenter change alone (0x1) does nothing here, because the click callback reads the
        // presenter itself. Only the full-rebind bit attaches the click wrapper.
        if ((dirtyFlags & 0x2L) != 0) {
            this.searchIcon.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        boolean listenerJavaLangObjectNull = false;
        Tab1Contract.Presenter listener = this.listener;

        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {

            listener.onMoreClick();

        }
    }
    /**
     * Stores the presenter for later clicks and sets bit 0x1. 2 is the id setVariable accepts.
     */
    public void setListener(Tab1Contract.Presenter listener) {

        this.listener = listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setListener((Tab1Contract.Presenter) variable);
        }
        else {
            variableSet = false;
        }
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

    /**
     * Replaces the flags with 0x2, so the next executeBindings attaches the click wrapper.
     */
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
