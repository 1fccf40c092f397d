/*
 * Reuses PhoneContactItemBinding's slot mapping and expressions unchanged, adding only its own tag
 * check.
 */
package com.obvonia.ownertv.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * Binds item_create_group_contact. The row shows a contact as item_phone_contact does, and the
 * team adapter sets it through PhoneContactItemBinding.setContact, so it shares that binding's
 * slots and expressions.
 */
public class ItemCreateGroupContactBinding extends PhoneContactItemBinding {

    public ItemCreateGroupContactBinding(DataBindingComponent bindingComponent, View root) {
        // All mapping and the first pass come from the parent constructor.
        super(bindingComponent, root);
    }

    public static ItemCreateGroupContactBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only "layout/item_create_group_contact_0" is accepted; a view tagged for
        // item_phone_contact throws here.
        if (!"layout/item_create_group_contact_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCreateGroupContactBinding(bindingComponent, view);
    }
}
