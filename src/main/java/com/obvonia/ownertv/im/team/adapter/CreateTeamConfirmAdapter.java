/*
 * Registers a single view type, 1, with its confirm layout. convert binds nothing, so each row
 * shows the layout as inflated. The no-argument constructor starts with a null data list.
 */
package com.obvonia.ownertv.im.team.adapter;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.obvonia.ownertv.R;
import com.obvonia.ownertv.ui.component.BaseMultipleBindingAdapter;

import java.util.List;

public class CreateTeamConfirmAdapter extends BaseMultipleBindingAdapter<MultiItemEntity, BaseMultipleBindingAdapter.BindingHolder> {

    public CreateTeamConfirmAdapter() {
        this(null);
    }

    public CreateTeamConfirmAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(1, R.layout.item_create_team_confirm);
    }

    @Override
    protected void convert(BindingHolder helper, MultiItemEntity item1) {
    }
}
