/*
 * Builds the group-creation confirmation screen: a four-column grid of list items framed by an
 * inflated header and footer, with the footer holding the confirm button. CreateTeamInputActivity
 * opens it after its input finishes.
 */
package com.obvonia.ownertv.im.team.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.obvonia.commonsdk.util.display.DensityUtil;
import com.obvonia.ownertv.R;
import com.obvonia.ownertv.databinding.ActivityRecyclerViewBinding;
import com.obvonia.ownertv.im.team.adapter.CreateTeamConfirmAdapter;
import com.obvonia.ownertv.live.classify.GridSpacingItemDecoration;
import com.obvonia.ownertv.live.model.ItemTypeModel;
import com.obvonia.ownertv.ui.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class CreateTeamConfirmActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityRecyclerViewBinding createBinding = DataBindingUtil.setContentView(this, R.layout.activity_recycler_view);
        setTitle("建群");
        // Four columns per row, so the five entries below fill one full row and one partial row.
        createBinding.recycler.setLayoutManager(new GridLayoutManager(this, 4));
        // Spacing values are converted from dp to pixels so the gaps scale with screen density.
        GridSpacingItemDecoration gridSpacingItemDecoration = new GridSpacingItemDecoration(DensityUtil.dp2px(this, 10.0F), DensityUtil.dp2px(this, 14.0F),0);
        createBinding.recycler.addItemDecoration(gridSpacingItemDecoration);
        View headerView = LayoutInflater.from(this).inflate(R.layout.header_create_team_near, null);
        View footerView = LayoutInflater.from(this).inflate(R.layout.footer_create_team_near, null);
        // Five identical entries of type 1; the adapter picks each item's view from this type.
        List<MultiItemEntity> list = new ArrayList<>();
        list.add(ItemTypeModel.ofType(1));
        list.add(ItemTypeModel.ofType(1));
        list.add(ItemTypeModel.ofType(1));
        list.add(ItemTypeModel.ofType(1));
        list.add(ItemTypeModel.ofType(1));
        CreateTeamConfirmAdapter adapter = new CreateTeamConfirmAdapter(list);
        adapter.addHeaderView(headerView);
        adapter.addFooterView(footerView);
        createBinding.recycler.setAdapter(adapter);
        // The footer layout must contain this id, or findViewById returns null and the call
        // throws.
        footerView.findViewById(R.id.confirm).setOnClickListener(v -> {

        });

    }
}
