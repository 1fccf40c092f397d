/*
 * Gives the address screen its data: loadAddresses builds a list of four empty DefaultItem rows
 * and pushes it to the attached view. attachView must therefore be called before loadAddresses.
 */
package com.obvonia.ownertv.mine.info.address;

import com.obvonia.ownertv.mine.model.DefaultItem;

import java.util.ArrayList;
import java.util.List;

public class AddressPresenter {

    private AddressContract.View2 view;

    public void loadAddresses() {
        List<DefaultItem> addressList=new ArrayList<>();
        addressList.add(new DefaultItem());
        addressList.add(new DefaultItem());
        addressList.add(new DefaultItem());
        addressList.add(new DefaultItem());
        view.showAddresses(addressList);
    }

    public void attachView(AddressContract.View2 view) {
        this.view = view;
    }

    public void detach() {
    }
}
