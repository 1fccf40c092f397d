/*
 * Draggable list adapter for wallet records, with one item_income row per record. Each row shows a
 * title, a formatted date and a signed amount. The title and sign both come from inOrOut: 1 means
 * income and 2 means expense.
 */
package com.obvonia.ownertv.mine.packs;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.obvonia.lib_data.entity.WalletRecordEntity;
import com.obvonia.ownertv.R;
import com.obvonia.ownertv.image.CommonUtils;
import com.obvonia.ownertv.ui.component.BaseMultipleBindingAdapter;

import java.util.List;

public class IncomeAdapter extends BaseItemDraggableAdapter<WalletRecordEntity, BaseMultipleBindingAdapter.BindingHolder> {

    public IncomeAdapter() {
        // Uses item_income with no initial data; records are added to the adapter later.
        this(R.layout.item_income, null);
    }

    public IncomeAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    public String getTitle(WalletRecordEntity item) {
        String title = "";
        // inOrOut 1 takes the income type name and 2 takes the expense type name; any other value
        // gives an empty title.
        if(item.inOrOut == 1){
            title = item.getIncomeTypeName();
        }else if(item.inOrOut == 2){
            title = item.getExpenseTypeName();
        }
        return title;
    }

    protected void bindIncome(BaseMultipleBindingAdapter.BindingHolder holder, WalletRecordEntity item) {

        holder.setText(R.id.title, getTitle(item));
        holder.setText(R.id.date, item.getFormattedDate());
        // An expense record shows "-" followed by formatPrice(amount); a record with an unknown
        // direction shows the price with no sign.
        holder.setText(R.id.number, getSign(item) + CommonUtils.formatPrice(item.amount));
    }

    public String getSign(WalletRecordEntity item) {
        String op = "";
        if(item.inOrOut == 1){
            op = "+";
        }else if(item.inOrOut == 2){
            op = "-";
        }
        return op;
    }

    @Override
    protected void convert(BaseMultipleBindingAdapter.BindingHolder helper, WalletRecordEntity item) {
        bindIncome(helper, item);
    }
}
