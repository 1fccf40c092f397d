/*
 * Renders address rows with the item_address layout and shows or hides the row widgets according
 * to the list mode given at construction. Each item is cast to DefaultItem, but which widgets are
 * visible depends only on the mode.
 */
package com.obvonia.ownertv.mine.info.address;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.obvonia.ownertv.R;
import com.obvonia.ownertv.databinding.ItemAddressBinding;
import com.obvonia.ownertv.mine.model.DefaultItem;
import com.obvonia.ownertv.ui.component.BaseMultipleBindingAdapter;

import java.util.List;

public class AddressAdapter extends BaseMultipleBindingAdapter {

    /**
     * Fixed at construction. Mode 1 shows the checkbox and position icon and hides the default
     * label and arrow. Mode 2 does the reverse. Any other value leaves the visibility the layout
     * defines.
     */
    private int type;

    public AddressAdapter(int type) {
        this(null, type);
    }

    public AddressAdapter(List<DefaultItem> addresses, int type) {
        super(addresses);
        this.type = type;
        // Item type 1 is the only view type registered, and it is mapped to the address row
        // layout.
        addItemType(1, R.layout.item_address);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindAddress((BindingHolder) helper, (DefaultItem) item);
    }

    protected void bindAddress(BindingHolder helper, DefaultItem item) {
        ItemAddressBinding binding = (ItemAddressBinding) helper.getBinding();
        if (type == 1) {
            binding.checkbox.setVisibility(View.VISIBLE);
            binding.addressDefault.setVisibility(View.GONE);
            binding.iconPosition.setVisibility(View.VISIBLE);
            binding.arrow.setVisibility(View.GONE);
        } else if (type == 2) {
            binding.checkbox.setVisibility(View.GONE);
            binding.addressDefault.setVisibility(View.VISIBLE);
            binding.iconPosition.setVisibility(View.GONE);
            binding.arrow.setVisibility(View.VISIBLE);
        }
    }

}
