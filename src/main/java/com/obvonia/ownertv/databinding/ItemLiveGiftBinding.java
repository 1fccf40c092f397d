/*
 * Shows one `ChannelInfo` as a row: its label goes into `giftName` and its count, as decimal text,
 * into `giftPrice`. `setGift` raises bit 0x1 and `invalidateAll` raises bit 0x2; `executeBindings`
 * acts on either. A null `ChannelInfo` leaves the label null and the count 0, so the price view
 * reads "0". The `icon` view is mapped and exposed but never written here.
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
import com.obvonia.ownertv.live.model.ChannelInfo;

public class ItemLiveGiftBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only `icon` is located by id, at slot 3. The root takes slot 0, and `giftName` and
     * `giftPrice` take slots 1 and 2 through their own tags, which gives 4 slots in total.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.icon, 3);
    }
    // views
    public final android.widget.ImageView icon;
    /**
     * Unlike most roots in these bindings, this root layout is public.
     */
    public final LinearLayout rootLayout;
    public final TextView giftName;
    public final TextView giftPrice;
    // variables
    private ChannelInfo gift;

    /**
     * All bits are set until the constructor's `invalidateAll` replaces them with 0x2.
     */
    private long dirtyFlags = -1;
    public ItemLiveGiftBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.icon = (ImageView) bindings[3];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.giftName = (TextView) bindings[1];
        this.giftName.setTag(null);
        this.giftPrice = (TextView) bindings[2];
        // Tags are cleared only on the views mapped through tags; `icon` keeps its own.
        this.giftPrice.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }
    public static ItemLiveGiftBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_live_gift_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemLiveGiftBinding(bindingComponent, view);
    }
    public void setGift(ChannelInfo Gift) {
        // The field is assigned before the flag is raised, so the pass scheduled by
        // `requestRebind` reads the new object.
        this.gift = Gift;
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
            // Accepts only id 23. A non-`ChannelInfo` value throws `ClassCastException`, while
            // null is passed on and shows as an empty name and "0".
            case 23 :
                setGift((ChannelInfo) variable);
                break;
            default:
                // Other ids leave the binding unchanged and return false.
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
        // Defaults to 0, which is what the price view shows when the object is null.
        int giftCount = 0;
        java.lang.String giftLabel = null;
        com.obvonia.ownertv.live.model.ChannelInfo gift = this.gift;

        // The mask 0x3 matches both the variable bit and the refresh bit, so the first pass after
        // construction (flags 0x2) also writes both views.
        if ((dirtyFlags & 0x3L) != 0) {



                if (gift != null) {
                    // read gift.count
                    giftCount = gift.getCount();
                    // read gift.label
                    giftLabel = gift.getLabel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.giftName, giftLabel);
            // The count is shown through `String.valueOf`; for example, a count of 12 shows as
            // "12", with no currency or formatting added.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.giftPrice, java.lang.String.valueOf(giftCount));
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
            // This raises the refresh bit alone, replacing any earlier bits.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
