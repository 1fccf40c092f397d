/*
 * Groups the view-side contract through which the presenter hands a finished address list to the
 * screen.
 */
package com.obvonia.ownertv.mine.info.address;

import com.obvonia.commonsdk.uiframework.contract.Marker;
import com.obvonia.ownertv.mine.model.DefaultItem;

import java.util.List;

public class AddressContract {

    public interface View2 extends Marker {
        void showAddresses(List<DefaultItem> addresses);
    }
}
