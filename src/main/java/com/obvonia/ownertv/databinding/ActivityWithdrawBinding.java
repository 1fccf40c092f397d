/*
 * Gives typed access to the withdraw layout's account field, card labels and three buttons. Its
 * two outer LinearLayouts are found through binding tags and kept private. Nothing is bound from
 * data, so a rebind only clears the dirty flag.
 */
package com.obvonia.ownertv.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvonia.ownertv.R;

public class ActivityWithdrawBinding extends ViewDataBinding         {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids start at slot 2 because slots 0 and 1 hold the two LinearLayouts found by their
        // binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_account, 2);
        sViewsWithIds.put(R.id.tv_card, 3);
        sViewsWithIds.put(R.id.tv_card_no, 4);
        sViewsWithIds.put(R.id.btn1, 5);
        sViewsWithIds.put(R.id.btn2, 6);
        sViewsWithIds.put(R.id.btn_commit, 7);
    }
        // views
    public final Button btn1;
    public final Button btn2;
    public final Button btnCommit;
    public final EditText etAccount;
    private final LinearLayout mboundView0;
    private final LinearLayout mboundView1;
    public final TextView tvCard;
    public final TextView tvCardNo;
    
    public ActivityWithdrawBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Eight slots: the two tagged layouts plus six mapped ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.btn1 = (Button) bindings[5];
        this.btn2 = (Button) bindings[6];
        this.btnCommit = (Button) bindings[7];
        this.etAccount = (EditText) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        // Both tagged layouts have their binding tags cleared; the id-mapped views are left as
        // they are.
        this.mboundView1.setTag(null);
        this.tvCard = (TextView) bindings[3];
        this.tvCardNo = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Throws RuntimeException unless the view's tag is this layout's tag.
     */
    public static ActivityWithdrawBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_withdraw_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityWithdrawBinding(bindingComponent, view);
    }
    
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
     * Every id is refused because the layout declares no variables.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Snapshots and clears the flags without touching any view.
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
