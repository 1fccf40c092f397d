/*
 * Single-layout adapter for country or region rows. Each item is cast to CountryRegionBean, and
 * only its name is written into the row's name view.
 */
package com.obvonia.ownertv.mine.info.area;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvonia.ownertv.R;

public class CountryRegionAdapter extends BaseQuickAdapter {

    public CountryRegionAdapter() {
        this(R.layout.item_area);
    }

    public CountryRegionAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindRegion(helper, (CountryRegionBean) item);
    }

    protected void bindRegion(BaseViewHolder helper, CountryRegionBean item) {
        helper.setText(R.id.name, item.getName());
    }

}
