/*
 * Exposes the dynamic share dialog's code area, copy label, six share-target rows and cancel label
 * as fields, so callers can attach their own handlers. There are no variables or bound
 * expressions, so a rebind only clears the dirty flag.
 */
package com.obvonia.ownertv.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvonia.ownertv.R;

public class DialogDynamicShareBinding extends ViewDataBinding                {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The tagged root takes slot 0 and the ten mapped ids fill slots 1 to 10; for example
        // R.id.cancel in slot 10 becomes tvCancel.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_code, 1);
        sViewsWithIds.put(R.id.iv_code, 2);
        sViewsWithIds.put(R.id.tv_copy, 3);
        sViewsWithIds.put(R.id.btn_qq, 4);
        sViewsWithIds.put(R.id.btn_sina, 5);
        sViewsWithIds.put(R.id.btn_qqzone, 6);
        sViewsWithIds.put(R.id.btn_wx, 7);
        sViewsWithIds.put(R.id.btn_wx_circle, 8);
        sViewsWithIds.put(R.id.btn_car_friend_circle, 9);
        sViewsWithIds.put(R.id.cancel, 10);
    }
        // views
    public final LinearLayout btnCarFriendCircle;
    /**
     * The fields are not declared in slot order: btnQqZone comes from R.id.btn_qqzone in slot 6,
     * between btnSina at 5 and btnWx at 7.
     */
    public final LinearLayout btnQq;
    public final LinearLayout btnQqZone;
    public final LinearLayout btnSina;
    public final LinearLayout btnWx;
    public final LinearLayout btnWxCircle;
    /**
     * tvCancel is a TextView, unlike the six share rows, which are LinearLayouts.
     */
    public final TextView tvCancel;
    public final ImageView ivCode;
    public final LinearLayout llCode;
    private final LinearLayout mboundView0;
    public final TextView tvCopy;
    
    public DialogDynamicShareBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Eleven slots. A widget type in the layout that does not match its cast fails here with
        // ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.btnCarFriendCircle = (LinearLayout) bindings[9];
        this.btnQq = (LinearLayout) bindings[4];
        this.btnQqZone = (LinearLayout) bindings[6];
        this.btnSina = (LinearLayout) bindings[5];
        this.btnWx = (LinearLayout) bindings[7];
        this.btnWxCircle = (LinearLayout) bindings[8];
        this.tvCancel = (TextView) bindings[10];
        this.ivCode = (ImageView) bindings[2];
        this.llCode = (LinearLayout) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCopy = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Throws RuntimeException when the view does not carry this layout's tag.
     */
    public static DialogDynamicShareBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/dialog_dynamic_share_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogDynamicShareBinding(bindingComponent, view);
    }
    
    /**
     * Sets the single flag bit and schedules a rebind that has nothing to write.
     */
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
     * No variables exist, so every id is refused.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Only snapshots and clears the flags; no view is written.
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
