/*
 * Binds each GroupListEntity into an item_team_list row. It fills in the group name, loads the
 * group icon into a rounded header image and logs each icon path.
 */
package com.obvonia.ownertv.im.team.adapter;

import android.content.Context;

import com.obvonia.lib_data.entity.GroupListEntity;
import com.obvonia.ownertv.R;
import com.obvonia.ownertv.application.OwnerTVApp;
import com.obvonia.ownertv.databinding.ItemTeamListBinding;
import com.obvonia.ownertv.image.ImageLoader;
import com.obvonia.ownertv.ui.component.BaseBindingAdapter;

public class TeamListAdapter extends BaseBindingAdapter<GroupListEntity, BaseBindingAdapter.BindingHolder> {

    private Context context;


    public TeamListAdapter(Context context) {
        super(R.layout.item_team_list);
        this.context = context;
    }

    @Override
    protected void convert(BindingHolder holder, GroupListEntity item) {
        // Sets the binding variable with id 18 to the item. The name and icon are then also set
        // directly on the generated views.
        holder.getBinding().setVariable(18, item);

        ItemTeamListBinding binding = (ItemTeamListBinding) holder.getBinding();
        binding.tvGroupName.setText(item.getGroupName());
        ImageLoader.loadRect(context, item.getIcon(), binding.ivGroupListHeader, 200, 200);//群组头像

        OwnerTVApp.log("----->", item.getIcon());
        // The type and corner radius are applied to the header view on every bind, after the image
        // load has been started.
        binding.ivGroupListHeader.setType(1);
        binding.ivGroupListHeader.setRoundRadius(10);

    }
}
