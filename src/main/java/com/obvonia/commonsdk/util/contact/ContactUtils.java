/*
 * Queries the phone-number rows of the contacts provider, ordered by sort key, and folds them into
 * one ContactInfo per contact id, appending each row's number to that contact.
 */
package com.obvonia.commonsdk.util.contact;

import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads the phone's address book.
 */
public class ContactUtils {

    /** Fills contacts with the address book's contacts, each with its phone numbers. */
    public static void saveContacts(Context context, List<ContactInfo> contacts) {
        // A contact has one row per number, so the id map merges them; insertion order keeps
        // contacts in the query's sort-key order.
        Map<String, ContactInfo> byId = new LinkedHashMap<>();
        Cursor cursor = context.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                new String[]{ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
                        ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                        ContactsContract.CommonDataKinds.Phone.NUMBER,
                        ContactsContract.CommonDataKinds.Phone.SORT_KEY_PRIMARY},
                null, null, ContactsContract.CommonDataKinds.Phone.SORT_KEY_PRIMARY);
        // With a null cursor the list is left as it was.
        if (cursor == null) {
            return;
        }
        try {
            while (cursor.moveToNext()) {
                // Column indexes follow the projection order: 0 id, 1 name, 2 number, 3 sort key.
                String id = cursor.getString(0);
                ContactInfo info = byId.get(id);
                if (info == null) {
                    info = new ContactInfo();
                    info.id = id;
                    // Name and sort key come from the first row seen for an id; later rows only
                    // add their number.
                    info.name = cursor.getString(1);
                    info.sortKeyPrimary = cursor.getString(3);
                    info.phoneNumbers = new ArrayList<>();
                    byId.put(id, info);
                }
                info.phoneNumbers.add(cursor.getString(2));
            }
        } finally {
            // Closed in finally, so the cursor is released even if reading a row throws.
            cursor.close();
        }
        // Appended rather than replaced, so entries already in the list stay ahead of these.
        contacts.addAll(byId.values());
    }
}
