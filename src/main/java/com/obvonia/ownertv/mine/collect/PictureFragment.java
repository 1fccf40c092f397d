/*
 * Builds the picture collection tab as a two-column grid inside a refresh layout whose
 * pull-to-refresh is switched off. The grid's adapter is given a new empty list, so the tab shows
 * no rows.
 */
package com.obvonia.ownertv.mine.collect;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obvonia.lib_data.entity.ContentListEntity;
import com.obvonia.ownertv.databinding.FragmentRefreshRecyclerBinding;
import com.obvonia.ownertv.ui.fragment.BaseFragment;

import java.util.ArrayList;

/**
 * Collection tab for collected pictures. No request for these rows exists yet, so the list starts empty.
 */
public class PictureFragment extends BaseFragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentRefreshRecyclerBinding binding = FragmentRefreshRecyclerBinding.inflate(inflater);
        // Two spans, so each grid row holds two picture cells side by side.
        binding.recycler.setLayoutManager(new GridLayoutManager(getContext(), 2));
        binding.recycler.setAdapter(new PictureCollectAdapter(new ArrayList<ContentListEntity.ContentItemEntity>()));
        // Switched off because no refresh listener is set here to reload the list.
        binding.swipeRefresh.setEnabled(false);
        return binding.getRoot();
    }
}
