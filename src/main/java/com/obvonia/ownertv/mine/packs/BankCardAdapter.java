/*
 * Multi-type list adapter that shows each BankCard's bank name and card number in the
 * item_card_nomal layout, using the binding held by each row.
 */
package com.obvonia.ownertv.mine.packs;

import com.chad.library.adapter.base.BaseViewHolder;
import com.obvonia.ownertv.R;
import com.obvonia.ownertv.databinding.ItemCardNomalBinding;
import com.obvonia.ownertv.ui.component.BaseMultipleBindingAdapter;

import java.util.List;

public class BankCardAdapter extends BaseMultipleBindingAdapter{

    public BankCardAdapter() {
    }

    public BankCardAdapter(List data) {
        super(data);
        // Type 1 matches the value BankCard.getItemType returns, so cards use this layout; the
        // no-argument constructor registers no item type.
        addItemType(1, R.layout.item_card_nomal);
    }

    protected void bindBankCard(BindingHolder holder, BankCard item) {
        ItemCardNomalBinding binding = (ItemCardNomalBinding) holder.getBinding();

        binding.tvName.setText(item.openingBankName);
        binding.tvCardNo.setText(item.cardNumber);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // Both casts assume every item is a BankCard and every holder is a BindingHolder.
        bindBankCard((BindingHolder) helper, (BankCard) item);
    }
}
