/*
 * Adapter for a phone-contact list made of two row kinds: group title rows and contact rows
 * beneath them. The constructor maps each view type to its layout. The base class picks the type
 * for each item, and convert binds that item to its row. Tapping a title row expands or collapses
 * that group in place through the base class. A contact row passes its ContactModel to the row's
 * data binding. Items must match their type: a type-0 item must be a ContactsGroup and a type-1
 * item a ContactModel, or the casts in convert fail.
 */
package com.obvonia.ownertv.im.classify.addfriend;

import com.obvonia.ownertv.R;
import com.obvonia.ownertv.databinding.PhoneContactItemBinding;
import com.obvonia.ownertv.im.model.ContactModel;
import com.obvonia.ownertv.im.model.ContactsGroup;
import com.obvonia.ownertv.ui.component.BaseMultipleBindingAdapter;

import java.util.List;

/**
 * 手机联系人列表适配器
 */
public class PhoneContactAdapter extends BaseMultipleBindingAdapter<com.chad.library.adapter.base.entity.MultiItemEntity, BaseMultipleBindingAdapter.BindingHolder> {
    private static final String TAG = PhoneContactAdapter.class.getSimpleName();
    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_CONTACT = 1;

    /**
     * Each item type must be registered before binding, because the base class picks a row layout
     * by the value the item reports as its type.
     */
    public PhoneContactAdapter(List<com.chad.library.adapter.base.entity.MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_LEVEL_0, R.layout.item_phone_contact_title);
        addItemType(TYPE_CONTACT, R.layout.item_phone_contact);
    }


    @Override
    protected void convert(BindingHolder helper, com.chad.library.adapter.base.entity.MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case TYPE_LEVEL_0:
                ContactsGroup contactsGroup = (ContactsGroup) item;
                helper.setText(R.id.title, contactsGroup.title);
                helper.itemView.setOnClickListener(v -> {
                    // The position is read when the tap happens, not when the row is bound,
                    // because expanding or collapsing an earlier group moves every row below it.
                    int pos = helper.getAdapterPosition();
                    if (contactsGroup.isExpanded()) {
                        collapse(pos);
                    } else {
                        expand(pos);
                    }
                });
                break;
            case TYPE_CONTACT:
                ContactModel contactModel = (ContactModel) item;
                // The binding cast holds only while the contact type is inflated from
                // item_phone_contact, whose generated binding is PhoneContactItemBinding.
                PhoneContactItemBinding contact = (PhoneContactItemBinding) helper.getBinding();
                contact.setContact(contactModel);
                helper.itemView.setOnClickListener(v -> {

                });
                break;
        }
    }


}
