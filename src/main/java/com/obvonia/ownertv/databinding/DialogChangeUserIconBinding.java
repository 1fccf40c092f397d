/*
 * Wires the four text rows of the change-icon dialog to a PersonalIconContract.Presenter. Each row
 * gets a generated click callback carrying a source id, and clicks come back through
 * _internalCallbackOnClick to openCamera, openAlbum, release or closeEditDialog. The callbacks are
 * created once in the constructor and attached on the first full rebind. The presenter is read at
 * click time, so setListener can swap it without reattaching anything.
 */
package com.obvonia.ownertv.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvonia.ownertv.mine.info.icon.PersonalIconContract;

/**
 * Implements the generated OnClickListener.Listener so each row callback reports back into this
 * binding with its source id.
 */
public class DialogChangeUserIconBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {


    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // All five views are found through binding tags, so no id map is needed.
        sViewsWithIds = null;
    }
    // views
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    // variables
    private PersonalIconContract.Presenter listener;
    // listeners
    private final android.view.View.OnClickListener mCallback13;
    /**
     * Field names do not follow the source ids: mCallback10 carries 1, mCallback11 carries 2,
     * mCallback12 carries 3 and mCallback13 carries 4.
     */
    private final android.view.View.OnClickListener mCallback11;
    private final android.view.View.OnClickListener mCallback12;
    private final android.view.View.OnClickListener mCallback10;

    public DialogChangeUserIconBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new android.databinding.generated.callback.OnClickListener(this, 4);
        // Each callback is built with this binding and a source id from 1 to 4; these ids are the
        // cases handled in _internalCallbackOnClick.
        mCallback11 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback12 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback10 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Runs after the callbacks exist because the rebind it schedules attaches them to the
        // views.
        invalidateAll();
    }

    public static DialogChangeUserIconBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/dialog_change_usericon_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogChangeUserIconBinding(bindingComponent, view);
    }

    /**
     * Sets 0x2, the only bit executeBindings acts on.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Variable id 2 is the same id setListener passes to notifyPropertyChanged; any other id
     * returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case 2 :
                setListener((PersonalIconContract.Presenter) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Sets only 0x1, which executeBindings does not test, so a new presenter does not reattach
     * listeners; the existing callbacks use it on the next click.
     */
    public void setListener(PersonalIconContract.Presenter Listener) {
        this.listener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obvonia.ownertv.mine.info.icon.PersonalIconContract.Presenter mutable_listener = this.listener;

        // Attaches listeners only on a full rebind. 0x2 & 0x2 = 2 attaches them, while a pass
        // triggered by setListener alone gives 0x1 & 0x2 = 0 and skips this block.
        if ((dirtyFlags & 0x2L) != 0) {

            // Row 1 gets source id 1, row 2 gets id 2, and so on, so the views and the case labels
            // line up by number.
            this.mboundView1.setOnClickListener(mCallback10);
            this.mboundView2.setOnClickListener(mCallback11);
            this.mboundView3.setOnClickListener(mCallback12);
            this.mboundView4.setOnClickListener(mCallback13);
        }
    }

    /**
     * Maps the source id to a presenter call: 1 to openCamera, 2 to openAlbum, 3 to release and 4
     * to closeEditDialog. Ids outside 1 to 4 do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg) {
        switch(sourceId) {
            case 4: {
                // listener.closeEditDialog
                com.obvonia.ownertv.mine.info.icon.PersonalIconContract.Presenter listener = this.listener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                listenerJavaLangObjectNull = (listener) != (null);


                // With no presenter set, the click is ignored rather than throwing
                // NullPointerException; the same check guards every case below.
                if (listenerJavaLangObjectNull) {


                    listener.closeEditDialog();
                }
                break;
            }
            case 2: {
                // listener.openAlbum
                com.obvonia.ownertv.mine.info.icon.PersonalIconContract.Presenter listener = this.listener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                listenerJavaLangObjectNull = (listener) != (null);


                if (listenerJavaLangObjectNull) {


                    listener.openAlbum();
                }
                break;
            }
            case 3: {
                // listener.release
                com.obvonia.ownertv.mine.info.icon.PersonalIconContract.Presenter listener = this.listener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                listenerJavaLangObjectNull = (listener) != (null);


                if (listenerJavaLangObjectNull) {


                    listener.release();
                }
                break;
            }
            case 1: {
                // listener.openCamera
                com.obvonia.ownertv.mine.info.icon.PersonalIconContract.Presenter listener = this.listener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                listenerJavaLangObjectNull = (listener) != (null);


                if (listenerJavaLangObjectNull) {


                    listener.openCamera();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
