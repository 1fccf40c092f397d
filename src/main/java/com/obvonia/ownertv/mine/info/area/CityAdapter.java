/*
 * Adapter for city rows. Every item must be a CityBean because convert casts each one, and each
 * row's name view shows the city's name.
 */
package com.obvonia.ownertv.mine.info.area;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvonia.ownertv.R;

/**
 * Shows one city per row, with only its name filled into item_area.
 */
public class CityAdapter extends BaseQuickAdapter {

    public CityAdapter() {
        super(R.layout.item_area);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        helper.setText(R.id.name, ((CityBean) item).getName());
    }
}
