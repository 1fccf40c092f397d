/*
 * Shows a two-column grid of ProgramDetail entries under a title header and opens
 * PhoneLiveFanActivity for the tapped entry. onCreateView lays out the grid and the adapter, and
 * onViewCreated then fills them. An empty list shows the empty view beneath the header.
 */
package com.obvonia.ownertv.live.room.other;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obvonia.commonsdk.util.display.DensityUtil;
import com.obvonia.commonsdk.uikit.decoration.SpacingItemDecoration;
import com.obvonia.ownertv.R;
import com.obvonia.ownertv.databinding.FragmentRefreshRecyclerBinding;
import com.obvonia.ownertv.live.model.ProgramDetail;
import com.obvonia.ownertv.live.room.phonelive.PhoneLiveFanActivity;
import com.obvonia.ownertv.ui.activity.BaseActivity;
import com.obvonia.ownertv.ui.fragment.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播维护列表
 */

public class MaintainListFragment extends BaseFragment implements OnItemClickListener<ProgramDetail> {

    private final String logTag = MaintainListFragment.class.getSimpleName();
    private FragmentRefreshRecyclerBinding binding;
    private MaintainListAdapter adapter;

    /**
     * The entry's description is passed as BUNDLE_VIDEO_PATH, which PhoneLiveFanActivity reads as
     * the video path for its LiveFragment.
     */
    @Override
    public void onItemClick(ProgramDetail programDetail) {
        Log.e(logTag, programDetail.description + "");
        Intent intent = new Intent(mContext, PhoneLiveFanActivity.class);
        intent.putExtra("BUNDLE_VIDEO_PATH", programDetail.description);
        startActivity(intent);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentRefreshRecyclerBinding.inflate(inflater, container, false);
        binding.swipeRefresh.setEnabled(false);
        binding.recycler.setLayoutManager(new GridLayoutManager(mContext, 2));
        // Adds 10 dp of side padding on the root and 19.333334 dp of spacing between cells, with
        // none at the start or the edges.
        binding.getRoot().setPadding(DensityUtil.dp2px(mContext, 10), 0, DensityUtil.dp2px(mContext, 10), 0);
        SpacingItemDecoration decoration = new SpacingItemDecoration(1);
        decoration.setSpacing(DensityUtil.dp2px(mContext, 19.333334F));
        decoration.setIncludeStart(false);
        decoration.setIncludeEdge(false);
        decoration.setEdgeSpacing(0);
        binding.recycler.addItemDecoration(decoration);

        adapter = new MaintainListAdapter(this);
        adapter.bindToRecyclerView(binding.recycler);
        // The header is inflated against the activity's root view for its layout parameters but is
        // not attached to it; the host activity must be a BaseActivity for this cast.
        adapter.addHeaderView(inflater.inflate(R.layout.item_maintain_title, ((BaseActivity)getActivity()).getRootView(), false));
        binding.recycler.setAdapter(adapter);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The list is created empty here, so the empty-view branch is the one taken.
        List<ProgramDetail> list = new ArrayList<>();
        if (list.size() > 0) {
            adapter.setNewData(list);
        } else {
            // Keeps the title header visible alongside the empty view.
            adapter.setHeaderAndEmpty(true);
            adapter.setEmptyView(R.layout.view_data_empty);
        }
    }
}
