/*
 * Declares a single inject method that fills a ContactsFragment's fields.
 */
package com.obvonia.ownertv.im.classify.contacts;

public interface ContactsComponent {
    void inject(ContactsFragment contactsFragment);
}
