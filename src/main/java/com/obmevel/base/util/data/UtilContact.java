/*
 * Appends every contact to the caller's list without clearing it first. For each contact it
 * records the id, display name and primary sort key, then runs a second query to collect all of
 * that contact's phone numbers. Contacts come in sort_key order, and the phone numbers of each
 * contact keep the order the provider returns them in.
 */
package com.obmevel.base.util.data;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

import java.util.ArrayList;

public class UtilContact {

    public static void readContacts(Context context, ArrayList<Contact> contacts) {
        Uri uri = Uri.parse("content://com.android.contacts/contacts");
        ContentResolver reslover = context.getContentResolver();
        // Passing null columns returns all columns, and ordering by sort_key keeps the list
        // alphabetical.
        Cursor cursor = reslover.query(uri, null, null, null, "sort_key"); // 按首字母排序

        while (cursor.moveToNext()) {

            String id = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
            String sort_key_primary = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.SORT_KEY_PRIMARY));
            String name = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));

            Contact mContact = new Contact();
            mContact.id = id;
            mContact.name = name;
            mContact.sort_key_primary = sort_key_primary;
            // This is one extra query per contact, filtered by its id, so the cost grows with the
            // number of contacts.
            Cursor phone = reslover.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=?", new String[]{id}, null);
            ArrayList<String> phoneNumbers = new ArrayList<>();
            while (phone.moveToNext()) {
                int phoneFieldColumnIndex = phone.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                String phoneNumber = phone.getString(phoneFieldColumnIndex);
                phoneNumbers.add(phoneNumber);
            }
            // The phone cursor is closed on each pass, before the next contact opens a new one.
            phone.close();
            mContact.phoneNumbers = phoneNumbers;
            contacts.add(mContact);
        }
        cursor.close();
    }
}
