/*
 * Shows goods rows in a two-column grid with an empty list and pull-to-refresh turned off, so the
 * tab stays empty.
 */
package com.obvonia.ownertv.mine.collect;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obvonia.ownertv.mine.model.TextItem;
import com.obvonia.ownertv.databinding.FragmentRefreshRecyclerBinding;
import com.obvonia.ownertv.ui.fragment.BaseFragment;

import java.util.ArrayList;

/**
 * Collection tab for collected goods. No request for these rows exists yet, so the list starts empty.
 */
public class GoodsFragment extends BaseFragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without the container, so the root's layout attributes have no parent to be
        // measured against here.
        FragmentRefreshRecyclerBinding binding = FragmentRefreshRecyclerBinding.inflate(inflater);
        // Two spans: items fill each row left to right, two per row.
        binding.recycler.setLayoutManager(new GridLayoutManager(getContext(), 2));
        binding.recycler.setAdapter(new GoodsCollectAdapter(new ArrayList<TextItem>()));
        // Disabled because no request would refill the list.
        binding.swipeRefresh.setEnabled(false);
        return binding.getRoot();
    }
}
