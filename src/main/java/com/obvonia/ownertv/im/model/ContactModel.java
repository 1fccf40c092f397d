/*
 * Wraps one address-book contact, plus its avatar, a liveId and an isAdded flag, as a list item
 * whose item type is always 1.
 */
package com.obvonia.ownertv.im.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.obvonia.commonsdk.util.contact.ContactInfo;

import java.util.ArrayList;

public class ContactModel implements MultiItemEntity {

    public String id;
    public String sort_key_primary;
    public String name;
    public ArrayList<String> phoneNumbers;
    public String icon;
    public String liveId;
    public boolean isAdded;

    /**
     * Takes the id, name, sort key and phone numbers from contactInfo, which must be non-null. The
     * phone list is assigned by reference, so later changes to that list show here.
     */
    public ContactModel(ContactInfo contactInfo, String icon, boolean isAdded, String liveId) {
        this.id=contactInfo.id;
        this.name =contactInfo.name;
        this.sort_key_primary =contactInfo.sortKeyPrimary;
        this.phoneNumbers =contactInfo.phoneNumbers;

        this.icon=icon;
        this.liveId=liveId;

        this.isAdded=isAdded;
    }

    public ContactModel(String id, String name, String sort_key_primary, ArrayList<String> phoneNumbers, String icon, String liveId, boolean isAdded) {
        this.id=id;
        this.name = name;
        this.sort_key_primary = sort_key_primary;
        this.phoneNumbers = phoneNumbers;

        this.icon=icon;
        this.liveId=liveId;

        this.isAdded=isAdded;
    }

    @Override
    public int getItemType() {
        return 1;
    }



}
