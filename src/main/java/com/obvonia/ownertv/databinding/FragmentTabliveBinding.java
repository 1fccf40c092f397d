/*
 * Connects the search and location icons of the live tab layout to a LiveListener and exposes the
 * indicator, pager and location text for the fragment to set up. Two click wrappers, with source
 * ids 2 and 1, route into _internalCallbackOnClick, which calls onSearchClick or onLocationClick
 * according to the id. The wrappers are attached on the first executeBindings after invalidateAll,
 * and the listener is read only when a click arrives.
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
import com.obvonia.ownertv.live.listener.LiveListener;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class FragmentTabliveBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slots 3 to 5 are found by resource id; slots 0 to 2 come from binding tags, and those views
     * have their tags cleared.
     */
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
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
     * Source ids 2 and 1 must match the cases in _internalCallbackOnClick: 2 for search and 1 for
     * location.
     */
    private final View.OnClickListener searchClickListener;
    private final View.OnClickListener locationClickListener;

    /**
     * Bit 0x1 marks a listener change and 0x2 a full rebind; only 0x2 leads to any work in
     * executeBindings.
     */
    private long mDirtyFlags = -1L;
    private LiveListener listener;
    public FragmentTabliveBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, includes, viewsWithIds);
        this.searchIcon = (ImageView) bindings[2];
        this.searchIcon.setTag(null);
        this.indicator = (MagicIndicator) bindings[4];
        this.locationText = (TextView) bindings[3];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.locationIcon = (ImageView) bindings[1];
        this.locationIcon.setTag(null);
        this.viewPager = (ViewPager) bindings[5];
        setRootTag(root);
        // listeners
        searchClickListener = new OnClickListener(this, 2);
        locationClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    public static FragmentTabliveBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentTabliveBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller must attach the returned
        // root itself.
        return bind(inflater.inflate(R.layout.fragment_tablive, null, false), bindingComponent);
    }

    /**
     * Throws RuntimeException with the actual tag when the view's tag is not this layout's
     * expected tag; a null tag also fails.
     */
    public static FragmentTabliveBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/fragment_tablive_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentTabliveBinding(bindingComponent, view);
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
        LiveListener listener = this.listener;
        // Attaches both click wrappers only on a full rebind. Replacing the listener needs no
        // reattachment, because each click reads this.listener.
        if ((dirtyFlags & 0x2L) != 0) {
            this.searchIcon.setOnClickListener(this.searchClickListener);
            this.locationIcon.setOnClickListener(this.locationClickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                LiveListener listener = this.listener;
                boolean listenerJavaLangObjectNull = false;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listener.onSearchClick();
                }
                break;
            }
            case 1: {
                LiveListener listener = this.listener;
                boolean listenerJavaLangObjectNull = false;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listener.onLocationClick();
                }
                break;
            }
        }
    }
    /**
     * Stores the listener for later clicks and sets bit 0x1. 2 is the id setVariable accepts.
     */
    public void setListener(LiveListener listener) {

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
            setListener((LiveListener) variable);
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
     * Replaces the flags with 0x2, the one bit that executeBindings acts on, so the next pass
     * attaches both click wrappers.
     */
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
