/*
 * Shows the feedback screen as a vertical list inside a swipe-refresh layout. The list is filled
 * with two fixed ClassifyMessageModel items built with 1 and 2, the same numbers
 * ClassifyMessageAdapter registers as item types.
 */
package com.obvonia.ownertv.mine;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.obvonia.ownertv.R;
import com.obvonia.ownertv.databinding.ActivityRecyclerViewBinding;
import com.obvonia.ownertv.im.model.ClassifyMessageModel;
import com.obvonia.ownertv.ui.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class FeedBackActivity extends BaseActivity {
    private ActivityRecyclerViewBinding binding;
    private ClassifyMessageAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_recycler_view);
        setTitle(getString(R.string.my_feedback));
        // Sets only the colour of the refresh spinner.
        binding.swipeRefresh.setColorSchemeResources(R.color.color_00d8c1);
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        List<ClassifyMessageModel> list = new ArrayList<>();
        list.add(new ClassifyMessageModel(1));
        list.add(new ClassifyMessageModel(2));

        adapter = new ClassifyMessageAdapter();
        // The adapter is attached first, and setNewData then replaces its contents with the two
        // items.
        binding.recycler.setAdapter(adapter);
        adapter.setNewData(list);
    }
}
