/*
 * Plain holder for an address-book contact, filled by the contact reader; getKey gives the index
 * letter used to group it.
 */
package com.obvonia.commonsdk.util.contact;

import java.util.ArrayList;

/**
 * A contact of the phone's address book.
 */
public class ContactInfo {
    public String id;
    public String name;
    public String sortKeyPrimary;
    public ArrayList<String> phoneNumbers;

    /** The index letter the contact is grouped under: the sort key's first letter, or "#". */
    public String getKey() {
        // Only the first character is checked, so a key that starts with a digit or symbol groups
        // under "#".
        if (sortKeyPrimary != null && !sortKeyPrimary.isEmpty() && Character.isLetter(sortKeyPrimary.charAt(0))) {
            return sortKeyPrimary.substring(0, 1).toUpperCase();
        }
        return "#";
    }
}
