/*
 * Adapter for state rows. Every item must be a StateBean because convert casts each one, and each
 * row's name view shows the state's name.
 */
package com.obvonia.ownertv.mine.info.area;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvonia.ownertv.R;

/**
 * Shows one state per row, with only its name filled into item_area.
 */
public class StateAdapter extends BaseQuickAdapter {

    public StateAdapter() {
        super(R.layout.item_area);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        helper.setText(R.id.name, ((StateBean) item).getName());
    }
}
