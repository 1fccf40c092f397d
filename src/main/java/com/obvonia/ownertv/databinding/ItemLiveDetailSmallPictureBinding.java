/*
 * Loads an image into the single `ImageView` that forms the whole layout, using a URL and a
 * placeholder resource. `setPlaceholderRes` raises bit 0x1, `setPicUrl` raises bit 0x2 and
 * `invalidateAll` raises bit 0x4. Any one of these causes `executeBindings` to call the image
 * loader with both current values. Either variable can be set alone; the other keeps its last
 * value, or null if it was never set.
 */
package com.obvonia.ownertv.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

public class ItemLiveDetailSmallPictureBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id'd views, the table is null and the array has one slot: the root `ImageView`
     * itself.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final ImageView image;
    // variables
    private Integer placeholderRes;
    private String picUrl;

    /**
     * Starts with all bits set until `invalidateAll` narrows it to 0x4.
     */
    private long dirtyFlags = -1;
    public ItemLiveDetailSmallPictureBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.image = (ImageView) bindings[0];
        // Clears the slot tag from the image once it has been mapped.
        this.image.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }
    public static ItemLiveDetailSmallPictureBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_live_detail_small_picture_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemLiveDetailSmallPictureBinding(bindingComponent, view);
    }
    public void setPlaceholderRes(Integer PlaceholderRes) {
        // The value is stored before flagging, so the next pass sees it. Null is allowed and is
        // later unboxed to 0.
        this.placeholderRes = PlaceholderRes;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    public void setPicUrl(String PicUrl) {
        // Changing only the URL still reloads with the current placeholder. For example,
        // `setPicUrl("a")` on a fresh binding leads to `loadImageWithPlaceholder(image, "a", 0)`.
        this.picUrl = PicUrl;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            // Ids 14 and 11 route to the two setters. A value of the wrong type throws
            // `ClassCastException` on the cast.
            case 14 :
                setPlaceholderRes((Integer) variable);
                break;
            case 11 :
                setPicUrl((String) variable);
                break;
            default:
                // Unknown ids change nothing and return false.
                variableSet = false;
                break;
        }
            return variableSet;
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Integer placeholderRes = this.placeholderRes;
        java.lang.String picUrl = this.picUrl;
        int placeholderResR0 = 0;

        // The mask 0x7 covers the two variable bits and the refresh bit, so any one of them
        // triggers the load.
        if ((dirtyFlags & 0x7L) != 0) {

                    // unbox placeholderRes
                    placeholderResR0 = android.databinding.DynamicUtil.safeUnbox(placeholderRes);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Both the URL and the placeholder are passed on every pass, even when only one of
            // them changed.
            com.obvonia.commonsdk.binding.adapter.ImageBinder.loadImageWithPlaceholder(this.image, picUrl, placeholderResR0);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 is kept separate from the two variable bits and is cleared along with them
            // at the next pass.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
