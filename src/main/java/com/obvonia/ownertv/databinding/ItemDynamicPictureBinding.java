/*
 * Data-binding class for a picture cell. Its one variable, headUrl, is set by id 11 or by
 * setHeadUrl and loaded into the rounded image through ImageBinder.loadImage. Flag bit 0x1 marks a
 * new URL and 0x2 a full rebind. setHeadUrl sets its bit and requests a rebind; executeBindings
 * clears both bits under the lock and loads once if either was set. bind checks the layout tag
 * first.
 */
package com.obvonia.ownertv.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import com.netease.nim.uikit.common.ui.imageview.RoundImageView;
import com.obvonia.commonsdk.binding.adapter.ImageBinder;
import com.obvonia.ownertv.R;

/**
 * Binds item_dynamic_picture: loads headUrl into the rounded picture.
 */
public class ItemDynamicPictureBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.head_image, 1);
    }
    // views
    private final android.widget.FrameLayout mRootLayout;
    /**
     * Loaded by executeBindings whenever either flag bit is set.
     */
    public final RoundImageView headImage;
    // variables
    private String headUrl;
    // dirty flags of pending bindings
    private long mDirtyFlags = -1L;

    public ItemDynamicPictureBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mRootLayout = (android.widget.FrameLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.headImage = (RoundImageView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the full-rebind bit, so the first pass loads the image even before setHeadUrl
            // is called.
            mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Id 11 is the only variable accepted. Any other id returns false and leaves headUrl as it
        // was.
        if (11 == variableId) {
            setHeadUrl((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
        synchronized(this) {
            // ORs in the URL bit, so a pending full rebind is kept.
            mDirtyFlags |= 0x1L;
        }
        // Notifies this binding's observers that property 11 changed.
        notifyPropertyChanged(11);
        super.requestRebind();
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
        // Read outside the lock. A setHeadUrl after this point sets the bit again and causes
        // another pass.
        String headUrl = this.headUrl;
        // Mask 0x3 is the URL bit 0x1 with the full-rebind bit 0x2.
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: after construction the flags are 0x2, and 0x2 & 0x3 is 2, so it loads.
            // After setHeadUrl alone they are 0x1, so it loads again. Two setHeadUrl calls before
            // a pass give one load with the last URL.
            ImageBinder.loadImage(this.headImage, headUrl);
        }
    }

    public static ItemDynamicPictureBinding bind(View view, DataBindingComponent bindingComponent) {
        // Views tagged for any other layout throw before a binding is built.
        if (!"layout/item_dynamic_picture_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemDynamicPictureBinding(bindingComponent, view);
    }
}
