/*
 * Binds the open-live fragment layout, a linear root with text, image, button and share views plus
 * a custom picture-adding layout, and exposes each of them as a public field. The constructor maps
 * the tree once into 13 slots, clears the root's binding tag and attaches this binding to it. The
 * layout declares no variables or observed fields, so executeBindings only resets the dirty flag,
 * and callers wire up behaviour through the public fields. Instances come from the inflate
 * overloads through DataBindingUtil, or from bind after its tag check.
 */
package com.obvonia.ownertv.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;

import com.obvonia.ownertv.R;

public class FragmentOpenLiveBinding extends ViewDataBinding {
@SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slots 1 to 12 are fixed here and read back by index in the constructor. For example,
     * R.id.addPicture goes to slot 3 and is cast to AddPicLayout. Adding a view needs a new slot
     * and a larger size in mapBindings.
     */
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.record, 1);
        viewsWithIds.put(R.id.close, 2);
        viewsWithIds.put(R.id.addPicture, 3);
        viewsWithIds.put(R.id.title, 4);
        viewsWithIds.put(R.id.ll_open_share, 5);
        viewsWithIds.put(R.id.qq, 6);
        viewsWithIds.put(R.id.wechat, 7);
        viewsWithIds.put(R.id.friend_center, 8);
        viewsWithIds.put(R.id.weibo, 9);
        viewsWithIds.put(R.id.button, 10);
        viewsWithIds.put(R.id.button_out, 11);
        viewsWithIds.put(R.id.cztvContract, 12);
    }
    // views
    public final com.obvonia.ownertv.ui.photopicker.show.AddPicLayout addPicture;
    public final android.widget.Button button;
    public final android.widget.Button buttonOut;
    public final android.widget.ImageView close;
    public final android.widget.TextView cztvContract;
    public final android.widget.ImageView friendCenter;
    public final android.widget.LinearLayout llOpenShare;
    public final android.widget.LinearLayout root;
    public final android.widget.ImageView qq;
    public final android.widget.TextView record;
    public final android.widget.TextView title;
    public final android.widget.ImageView wechat;
    public final android.widget.ImageView weibo;
    private long mDirtyFlags = -1L;

    public FragmentOpenLiveBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // A size of 13 covers the root at slot 0 plus the twelve id slots.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, includes, viewsWithIds);
        this.addPicture = (com.obvonia.ownertv.ui.photopicker.show.AddPicLayout) bindings[3];
        this.button = (android.widget.Button) bindings[10];
        this.buttonOut = (android.widget.Button) bindings[11];
        this.close = (android.widget.ImageView) bindings[2];
        this.cztvContract = (android.widget.TextView) bindings[12];
        this.friendCenter = (android.widget.ImageView) bindings[8];
        this.llOpenShare = (android.widget.LinearLayout) bindings[5];
        this.root = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag that was read during mapping.
        this.root.setTag(null);
        this.qq = (android.widget.ImageView) bindings[6];
        this.record = (android.widget.TextView) bindings[1];
        this.title = (android.widget.TextView) bindings[4];
        this.wechat = (android.widget.ImageView) bindings[7];
        this.weibo = (android.widget.ImageView) bindings[9];
        // Stores this binding on the root so the view can later lead back to it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A nonzero value means a rebind was requested and has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered (the super call passes 0), so this never triggers a
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }

    

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit this binding uses. Assigning it marks the binding
                // pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // There are no layout variables, so any id returns false.
        switch (variableId) {
            default:
                variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        final long dirtyFlags;
        // The flags are taken and cleared under the lock. Nothing else needs updating because the
        // layout has no binding expressions.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Uses the app-wide default binding component.
     */
    public static FragmentOpenLiveBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentOpenLiveBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.fragment_open_live and builds its binding. The cast
        // relies on that layout mapping to this class.
        return (FragmentOpenLiveBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_open_live, root, attachToRoot, bindingComponent);
    }
    public static FragmentOpenLiveBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's first variant, including a view with a
        // null tag.
        if (!"layout/fragment_open_live_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentOpenLiveBinding(bindingComponent, view);
    }
}
