/*
 * Shows one wallet record in a row: its formatted date goes into `name` and its serial number into
 * `value`. Changes are tracked with a two-bit mask: `setIncome` raises bit 0x1 and `invalidateAll`
 * raises bit 0x2. `executeBindings` snapshots and clears the bits, then, if either bit is set,
 * reads the record and writes both texts. A null record writes null into both views. `title` is
 * only exposed and is never written.
 */
package com.obvonia.ownertv.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvonia.lib_data.entity.WalletRecordEntity;
import com.obvonia.ownertv.R;

public class ItemIncomeBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only `title` is found by id, at slot 3. Slots 1 and 2 (`name` and `value`) are located
     * through the tags the layout gives them, which is why their tags are cleared below and
     * `title`'s is not.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title, 3);
    }
    // views
    public final TextView name;
    private final RelativeLayout rootLayout;
    public final TextView value;
    public final android.widget.TextView title;
    // variables
    private WalletRecordEntity income;

    /**
     * All bits are set until the constructor's `invalidateAll` replaces them with 0x2.
     */
    private long dirtyFlags = -1;
    public ItemIncomeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.name = (TextView) bindings[1];
        this.name.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.value = (TextView) bindings[2];
        this.value.setTag(null);
        this.title = (android.widget.TextView) bindings[3];
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }
    public static ItemIncomeBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_income_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemIncomeBinding(bindingComponent, view);
    }
    public void setIncome(WalletRecordEntity Income) {
        // The field is assigned before the flag is raised, so the pass that `requestRebind`
        // schedules sees the new record. Passing null is accepted and clears both texts on that
        // pass.
        this.income = Income;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            // Id 23 is the only accepted variable. A value that is not a `WalletRecordEntity`
            // throws `ClassCastException` on the cast, while null passes through to `setIncome`.
            case 23 :
                setIncome((WalletRecordEntity) variable);
                break;
            default:
                // Any other id leaves the state untouched and returns false, so the caller can
                // tell the variable does not belong to this layout.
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
        java.lang.String incomeSerialNumber = null;
        java.lang.String incomeFormattedDate = null;
        com.obvonia.lib_data.entity.WalletRecordEntity income = this.income;

        // The mask 0x3 covers the variable bit 0x1 and the full-refresh bit 0x2. For example,
        // right after construction the flags are 0x2, and 0x2 & 0x3 = 2 is nonzero, so the texts
        // are written even if no record has been set yet.
        if ((dirtyFlags & 0x3L) != 0) {



                // When the record is null, both strings stay null.
                if (income != null) {
                    // read income.formattedDate
                    incomeFormattedDate = income.getFormattedDate();
                    // read income.serialNumber
                    incomeSerialNumber = income.serialNumber;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // `name` receives the date and `value` receives the serial number; both are written in
            // every pass that passes the mask.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.name, incomeFormattedDate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.value, incomeSerialNumber);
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
            // This sets a bit separate from `setIncome`'s 0x1, so a full refresh is still
            // recognised even when no record has changed.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
