/*
 * Header row for an expandable adapter, with level 0 and item type 0. Its children are
 * ContactModel items held through AbstractExpandableItem, and title is the only data it adds.
 */
package com.obvonia.ownertv.im.model;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A title row of the phone contacts (the contacts' key letter) that expands to its contacts.
 */
public class ContactsGroup extends AbstractExpandableItem<ContactModel> implements MultiItemEntity {
    public String title;

    public ContactsGroup(String title) {
        this.title = title;
    }

    @Override
    public int getLevel() {
        return 0;
    }

    @Override
    public int getItemType() {
        return 0;
    }
}
