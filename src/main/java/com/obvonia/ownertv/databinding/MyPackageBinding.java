/*
 * Gives typed access to every view in the activity_mypackage layout that has an id. The
 * constructor runs mapBindings once over the root to fill a 15-slot array, then casts each slot
 * into its field. bind checks the root's tag before it constructs anything. The layout declares no
 * variables or expressions, so the cycle of invalidateAll, requestRebind and executeBindings only
 * raises and clears one flag.
 */
package com.obvonia.ownertv.databinding;

import android.view.View;

import com.obvonia.ownertv.R;

public class MyPackageBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each layout id to its slot in the array that mapBindings returns. Slot 0 is kept for
     * the root, so the 14 ids take slots 1 to 14 and the constructor asks for 15 slots.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.total, 1);
        sViewsWithIds.put(R.id.ll_sales_amount, 2);
        sViewsWithIds.put(R.id.today, 3);
        sViewsWithIds.put(R.id.bt_user_Instructions, 4);
        sViewsWithIds.put(R.id.withdraw, 5);
        sViewsWithIds.put(R.id.recharge, 6);
        sViewsWithIds.put(R.id.mgd_packet_money, 7);
        sViewsWithIds.put(R.id.mgd_packet_manger, 8);
        sViewsWithIds.put(R.id.cb_packet_agree, 9);
        sViewsWithIds.put(R.id.tv_packet_user_text, 10);
        sViewsWithIds.put(R.id.int_total, 11);
        sViewsWithIds.put(R.id.out_total, 12);
        sViewsWithIds.put(R.id.tablayout, 13);
        sViewsWithIds.put(R.id.viewpager, 14);
    }
    // views
    public final android.widget.Button btUserInstructions;
    public final android.widget.CheckBox cbPacketAgree;
    public final android.widget.TextView intTotal;
    public final android.widget.LinearLayout llSalesAmount;
    private final android.widget.LinearLayout rootLayout;
    public final com.obvonia.ownertv.ui.view.MyGridView mgdPacketManger;
    public final com.obvonia.ownertv.ui.view.MyGridView mgdPacketMoney;
    public final android.widget.TextView outTotal;
    public final android.widget.Button recharge;
    public final android.support.design.widget.TabLayout tablayout;
    public final android.widget.TextView today;
    public final android.widget.TextView total;
    public final android.widget.TextView tvPacketUserText;
    public final android.support.v4.view.ViewPager viewpager;
    public final android.widget.Button withdraw;

    public MyPackageBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 0 means the base class watches no observable fields, which matches onFieldChange
        // never reporting a change.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.btUserInstructions = (android.widget.Button) bindings[4];
        this.cbPacketAgree = (android.widget.CheckBox) bindings[9];
        this.intTotal = (android.widget.TextView) bindings[11];
        this.llSalesAmount = (android.widget.LinearLayout) bindings[2];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Only the root is cleared, because every other view here was found by id rather than by
        // tag; setRootTag then links the root back to this binding.
        this.rootLayout.setTag(null);
        this.mgdPacketManger = (com.obvonia.ownertv.ui.view.MyGridView) bindings[8];
        this.mgdPacketMoney = (com.obvonia.ownertv.ui.view.MyGridView) bindings[7];
        this.outTotal = (android.widget.TextView) bindings[12];
        this.recharge = (android.widget.Button) bindings[6];
        this.tablayout = (android.support.design.widget.TabLayout) bindings[13];
        this.today = (android.widget.TextView) bindings[3];
        this.total = (android.widget.TextView) bindings[1];
        this.tvPacketUserText = (android.widget.TextView) bindings[10];
        this.viewpager = (android.support.v4.view.ViewPager) bindings[14];
        this.withdraw = (android.widget.Button) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    public static MyPackageBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Example: a view whose tag is null, or whose tag belongs to another layout, fails this
        // equals check, and the exception message shows that tag. Only the exact marker for this
        // layout passes.
        if (!"layout/activity_mypackage_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MyPackageBinding(bindingComponent, view);
    }

    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough, since executeBindings does the same thing whichever bit is
                // set. requestRebind then schedules that pass.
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
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted here, so every call returns false and nothing is stored.
        boolean variableSet = false;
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
            // The flags are copied and zeroed under the same lock that hasPendingBindings uses, so
            // hasPendingBindings reports false once a pass has run.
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
