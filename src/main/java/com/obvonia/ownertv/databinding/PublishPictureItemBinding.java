/*
 * Gives typed access to the picture ImageView and the add_pic LinearLayout of an
 * item_publish_picture cell, looked up once by id. setVariable id 23 passes an EmptyModel to
 * setModel, which only stores it. setModel sets no dirty bit and requests no rebind, and
 * executeBindings reads no variable, so the model never changes the views. Callers update
 * pictureView and addPicView directly.
 */
package com.obvonia.ownertv.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.obvonia.ownertv.R;
import com.obvonia.ownertv.mine.model.EmptyModel;

/**
 * item_publish_picture
 */
public class PublishPictureItemBinding extends ViewDataBinding {
    
    
    private static final ViewDataBinding.IncludedLayouts sIncludes =
    null;
    private static final SparseIntArray sIdsMap =
    new SparseIntArray();

    static {
        sIdsMap.put(R.id.picture, 1);
        // The root RelativeLayout takes slot 0, picture slot 1 and add_pic slot 2, so mapBindings
        // is sized 3.
        sIdsMap.put(R.id.add_pic, 2);
    }


    public final LinearLayout addPicView;
    
    private final RelativeLayout rootLayout;
    public final ImageView pictureView;

    /**
     * Held only; no method in the class reads it back.
     */
    private EmptyModel model;

    private long mDirtyFlags = -1;

    public PublishPictureItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sIdsMap);
        this.addPicView = (LinearLayout) bindings[2];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Only the root's plain tag is cleared; the two id-mapped views are left as they are.
        this.rootLayout.setTag(null);
        this.pictureView = (ImageView) bindings[1];
        setRootTag(root);
        invalidateAll();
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 23 is cast to EmptyModel and accepted; any other id returns false.
        switch(variableId) {
            // binding variable id of the model
            case 23 : {
                setModel((EmptyModel) variable);
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 is set, but executeBindings tests no bit, so the pass only clears it.
            mDirtyFlags = 2;
        }
        requestRebind();
    }
    public static PublishPictureItemBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_publish_picture_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PublishPictureItemBinding(bindingComponent, view);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags is the whole pass; no view is written.
            mDirtyFlags = 0;
        }
    }
    /**
     * Plain assignment without notifyPropertyChanged or requestRebind, so hasPendingBindings does
     * not change.
     */
    public void setModel(EmptyModel Model) {
        this.model = Model;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so this returns false.
        return false;
    }

}
