/*
 * Binds a ContactModel into an item_phone_contact row: the name text and the live id text come
 * from the contact, and one of two badges is shown according to isAdded. setContact stores the
 * model, sets dirty bit 1 and requests a rebind. invalidateAll sets bit 2, and executeBindings
 * runs the whole update when either bit is set. Four text views are found by their binding tags
 * and have those tags cleared; the icon is found by id through sIdsMap and is not updated here.
 */
package com.obvonia.ownertv.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvonia.ownertv.R;
import com.obvonia.ownertv.im.model.ContactModel;

/**
 * item_phone_contact
 */
public class PhoneContactItemBinding extends ViewDataBinding {
    
    
    private static final ViewDataBinding.IncludedLayouts sIncludes =
    null;
    private static final SparseIntArray sIdsMap =
    new SparseIntArray();

    static {
        // Only the icon is found by id, at slot 5; slots 1 to 4 hold the bound text views, which
        // mapBindings finds by their binding tags.
        sIdsMap.put(R.id.icon, 5);
    }


    public final TextView addedBadge;
    public final TextView notAddedBadge;
    public final ImageView iconView;
    public final TextView liveIdView;
    
    private final RelativeLayout rootLayout;
    public final TextView nameView;

    /**
     * Set through setContact or setVariable and read only in executeBindings; null is allowed.
     */
    private ContactModel contact;

    private long mDirtyFlags = -1;

    public PhoneContactItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Six slots: root 0, name 1, live id 2, added badge 3, not-added badge 4, icon 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sIdsMap);
        this.addedBadge = (TextView) bindings[3];
        // Tags of the bound views are cleared after mapping; the id-mapped icon is not touched.
        this.addedBadge.setTag(null);
        this.notAddedBadge = (TextView) bindings[4];
        this.notAddedBadge.setTag(null);
        this.iconView = (ImageView) bindings[5];
        this.liveIdView = (TextView) bindings[2];
        this.liveIdView.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameView = (TextView) bindings[1];
        this.nameView.setTag(null);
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
        // Only id 23 is accepted and cast to ContactModel, so a value of another type throws
        // ClassCastException; any other id returns false.
        switch(variableId) {
            // binding variable id of the contact
            case 23 : {
                setContact((ContactModel) variable);
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 marks a full refresh, separate from setContact's bit 1; both fall inside the
            // mask 3 that executeBindings tests.
            mDirtyFlags = 2;
        }
        requestRebind();
    }
    public static PhoneContactItemBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_phone_contact_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PhoneContactItemBinding(bindingComponent, view);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reset under the lock, so a setContact that arrives during this pass sets bit 1 again
            // and causes one more pass.
            mDirtyFlags = 0;
        }
        java.lang.String contactLiveId = null;
        android.content.res.Resources liveIdViewResources = null;
        boolean contactIsAdded = false;
        int notAddedBadgeViewGONEViewVISIBLE = 0;
        int addedBadgeViewGONEViewVISIBLE = 0;
        java.lang.String contactName = null;
        java.lang.String liveIdViewAndroidStringLiveIdStringContactLiveId = null;
        com.obvonia.ownertv.im.model.ContactModel contact = this.contact;

        // Mask 3 covers bit 1 (contact set) and bit 2 (invalidateAll); for example, flags 2 gives
        // 2 & 3 = 2, so every view is refreshed, and flags 0 skips all updates.
        if ((dirtyFlags & 3L) != 0) {


                // A null contact leaves the text null and isAdded false, so addedBadge is hidden
                // and notAddedBadge is shown.
                if (contact != null) {
                    // read contact.liveId
                    contactLiveId = contact.liveId;
                    // read contact.isAdded
                    contactIsAdded = contact.isAdded;
                    // read contact.name
                    contactName = contact.name;
                }
                if((dirtyFlags & 3L) != 0) {
                    if(contactIsAdded) {
                            dirtyFlags |= 8L;
                            dirtyFlags |= 32L;
                    }
                    else {
                            dirtyFlags |= 4L;
                            dirtyFlags |= 16L;
                    }
                }


                // read liveIdView.getResources()
                liveIdViewResources = liveIdView.getResources();
                // read contact.isAdded ? View.VISIBLE : View.GONE
                addedBadgeViewGONEViewVISIBLE = ((contactIsAdded) ? (View.VISIBLE) : (View.GONE));
                // read contact.isAdded ? View.GONE : View.VISIBLE
                notAddedBadgeViewGONEViewVISIBLE = ((contactIsAdded) ? (View.GONE) : (View.VISIBLE));

            // The two visibilities come from the same boolean with opposite results: isAdded true
            // shows addedBadge and removes notAddedBadge, false does the reverse.
            this.addedBadge.setVisibility(addedBadgeViewGONEViewVISIBLE);
            this.notAddedBadge.setVisibility(notAddedBadgeViewGONEViewVISIBLE);
            // read liveIdView.getResources().getString(R.string.live_id) + contact.liveId
            liveIdViewAndroidStringLiveIdStringContactLiveId = liveIdViewResources.getString(R.string.live_id) + contactLiveId;
            // The label is the live_id string resource followed by the id; with a null contact,
            // Java string concatenation appends the word null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.liveIdView, liveIdViewAndroidStringLiveIdStringContactLiveId);
            // A null name, as with a null contact, is passed to the adapter unchanged.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, contactName);
        }
    }
    /**
     * Stores the contact first, then sets bit 1 under the lock, notifies listeners of property 23
     * and schedules a pass; that pass reads this.contact when it runs, so the latest contact set
     * before it is the one shown.
     */
    public void setContact(ContactModel Contact) {
        this.contact = Contact;
        synchronized(this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never asks for a rebind.
        return false;
    }

}
