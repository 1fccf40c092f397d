/*
 * Last step of the area picker. It lists the cities of the StateBean passed in the "state" extra,
 * and CityItemClickListener returns the chosen city's name as the activity result.
 */
package com.obvonia.ownertv.mine.info.area;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.obvonia.ownertv.R;
import com.obvonia.ownertv.databinding.ActivityRecyclerViewBinding;
import com.obvonia.ownertv.ui.activity.BaseActivity;

import java.util.ArrayList;

public class CityActivity extends BaseActivity {
   
    private ArrayList<CityBean> cities;
    private StateBean state;
    private ActivityRecyclerViewBinding binding;
    /**
     * Package-visible so the click listener can read the clicked item from it.
     */
    CityAdapter cityAdapter;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (ActivityRecyclerViewBinding) DataBindingUtil.setContentView(this, R.layout.activity_recycler_view);
        setTitle(getString(R.string.area));
        binding.recycler.setEnabled(false);
        binding.recycler.setBackgroundColor(getResources().getColor(R.color.color_gray_f0f0f0));
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        // The caller must supply the "state" extra. The list shown is that state's own city list,
        // in its stored order, with no sorting here.
        state=(StateBean) getIntent().getSerializableExtra("state");
        cities=state.getCity();
        cityAdapter=new CityAdapter();
        binding.recycler.setAdapter(cityAdapter);
        cityAdapter.setNewData(cities);
        cityAdapter.setOnItemClickListener(CityItemClickListener.create(this));
    }
    
}
