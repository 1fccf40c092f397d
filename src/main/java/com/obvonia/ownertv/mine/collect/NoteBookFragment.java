/*
 * Shows note rows in a single-column list with an empty list and pull-to-refresh turned off, so
 * the tab stays empty.
 */
package com.obvonia.ownertv.mine.collect;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obvonia.ownertv.mine.model.VideoItem;
import com.obvonia.ownertv.databinding.FragmentNotebookBinding;
import com.obvonia.ownertv.ui.fragment.BaseFragment;

import java.util.ArrayList;

/**
 * Collection tab for collected notes. No request for these rows exists yet, so the list starts empty.
 */
public class NoteBookFragment extends BaseFragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Uses its own notebook layout, which still provides the recycler and swipeRefresh views
        // that the steps below use.
        FragmentNotebookBinding binding = FragmentNotebookBinding.inflate(inflater);
        binding.recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recycler.setAdapter(new NoteBookCollectAdapter(new ArrayList<VideoItem>()));
        // Disabled because no request would refill the list.
        binding.swipeRefresh.setEnabled(false);
        return binding.getRoot();
    }
}
