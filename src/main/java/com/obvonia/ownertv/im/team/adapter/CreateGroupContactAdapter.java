/*
 * Binds an expandable contact picker list with two row kinds: title rows backed by ContactsGroup
 * and contact rows backed by ContactModel. Tapping a title row expands or collapses its group
 * through the base adapter, which inserts or removes that group's child rows. Contact rows get
 * their model pushed into the generated data binding.
 */
package com.obvonia.ownertv.im.team.adapter;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.obvonia.ownertv.R;
import com.obvonia.ownertv.databinding.PhoneContactItemBinding;
import com.obvonia.ownertv.im.model.ContactModel;
import com.obvonia.ownertv.im.model.ContactsGroup;
import com.obvonia.ownertv.ui.component.BaseMultipleBindingAdapter;

import java.util.List;

public class CreateGroupContactAdapter extends BaseMultipleBindingAdapter<MultiItemEntity, BaseMultipleBindingAdapter.BindingHolder> {
    private static final String TAG = CreateGroupContactAdapter.class.getSimpleName();

    /**
     * These are the view type values. Each item's type must match its class, because convert casts
     * by type: 0 to ContactsGroup and 1 to ContactModel.
     */
    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_CONTACT = 1;


    public CreateGroupContactAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_LEVEL_0, R.layout.item_phone_contact_title);
        addItemType(TYPE_CONTACT, R.layout.item_create_group_contact);
    }

    @Override
    protected void convert(BindingHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case TYPE_LEVEL_0:
                final ContactsGroup group = (ContactsGroup) item;
                helper.setText(R.id.title, group.title)
                        .itemView.setOnClickListener(view -> {
                    // The position is read at click time, not at bind time, because expanding or
                    // collapsing a group above shifts this row.
                    int pos = helper.getAdapterPosition();
                    if (group.isExpanded()) {
                        collapse(pos);
                    } else {
                        expand(pos);
                    }
                });

                break;
            case TYPE_CONTACT:
                ContactModel item1 = (ContactModel) item;
                ((PhoneContactItemBinding) helper.getBinding()).setContact(item1);
                helper.itemView.setOnClickListener(view -> {
                });
                break;
        }
    }
}
