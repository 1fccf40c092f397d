/*
 * Screen that lists dynamic entries in a vertical RecyclerView, filled with two default PlainItem
 * objects through DynamicAdapter.
 */
package com.obvonia.ownertv.mine.dynamic;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.obvonia.ownertv.R;
import com.obvonia.ownertv.databinding.ActivityRecyclerViewBinding;
import com.obvonia.ownertv.mine.model.PlainItem;
import com.obvonia.ownertv.ui.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class MyDynamicActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Data binding sets the content view and returns the binding, whose recycler field is used
        // below.
        ActivityRecyclerViewBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_recycler_view);
        setTitle(getString(R.string.my_dynamic));
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));

        // The list is built locally on each create; nothing is read from the network or the
        // database.
        List<PlainItem> list = new ArrayList<>();
        list.add(new PlainItem());
        list.add(new PlainItem());
        binding.recycler.setAdapter(new DynamicAdapter(list));
    }
}
