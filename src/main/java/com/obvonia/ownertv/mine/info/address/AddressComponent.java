/*
 * Injection entry point that fills in the dependencies of an AddressListActivity.
 */
package com.obvonia.ownertv.mine.info.address;

public interface AddressComponent {
    void inject(AddressListActivity activity);
}
