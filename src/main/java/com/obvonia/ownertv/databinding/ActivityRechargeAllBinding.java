/*
 * Holds direct references to the views of the recharge layout, which are found once at
 * construction. It also keeps the dirty-flag state that the binding framework polls. The binding
 * has no variables or observed fields, so a rebind only clears the flags.
 */
package com.obvonia.ownertv.databinding;

import android.view.View;

import com.obvonia.ownertv.R;

public class ActivityRechargeAllBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slots 0 and 1 have no
     * entry here and are found through their layout tags instead.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.edit, 2);
        sViewsWithIds.put(R.id.rl_zhifubao_pay, 3);
        sViewsWithIds.put(R.id.arrow_msg, 4);
        sViewsWithIds.put(R.id.rl_weixin_pay, 5);
    }
    // views
    public final android.widget.ImageView arrowMsgImage;
    public final android.widget.EditText editText;
    private final android.widget.LinearLayout containerTop;
    private final android.widget.LinearLayout containerBottom;
    public final android.widget.RelativeLayout weixinPayLayout;
    public final android.widget.RelativeLayout zhifubaoPayLayout;

    /**
     * Starts at -1, so hasPendingBindings reports true until the first executeBindings zeroes it.
     */
    private long mDirtyFlags = -1;
    
    public ActivityRechargeAllBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 6 is the slot count, one more than the highest index used in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.arrowMsgImage = (android.widget.ImageView) bindings[4];
        this.editText = (android.widget.EditText) bindings[2];
        this.containerTop = (android.widget.LinearLayout) bindings[0];
        // The container's tag is cleared once the view has been mapped, so the layout tag no
        // longer sits on it.
        this.containerTop.setTag(null);
        this.containerBottom = (android.widget.LinearLayout) bindings[1];
        this.containerBottom.setTag(null);
        this.weixinPayLayout = (android.widget.RelativeLayout) bindings[5];
        this.zhifubaoPayLayout = (android.widget.RelativeLayout) bindings[3];
        // Stores this binding on the root view so that the binding can be looked up from the view
        // later.
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    public static ActivityRechargeAllBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A missing tag also fails this check, because equals(null) returns false. Any root
        // without this exact tag throws before a single view is cast.
        if (!"layout/activity_recharge_all_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRechargeAllBinding(bindingComponent, view);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
            // Always false, so this binding accepts no variable id.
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
            // Reading and zeroing the flags under the same lock that invalidateAll uses means
            // hasPendingBindings turns false once this runs. No view is updated from the copy.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
