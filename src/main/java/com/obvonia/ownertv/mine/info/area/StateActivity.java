/*
 * Middle step of the area picker. It lists the states of the CountryRegionBean passed in the
 * "county" extra, and clicking one opens CityActivity for that state with request code 1006. When
 * a city comes back, the screen returns the city and the chosen state's name (as "province") in
 * its own launch intent, then closes. The chosen state is kept across recreation as its index in
 * the state list.
 */
package com.obvonia.ownertv.mine.info.area;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obvonia.ownertv.R;
import com.obvonia.ownertv.databinding.ActivityRecyclerViewBinding;
import com.obvonia.ownertv.ui.activity.BaseActivity;

import java.util.ArrayList;

public class StateActivity extends BaseActivity {

    private ArrayList<StateBean> states;
    private CountryRegionBean country;
    StateAdapter adapter;
    private ActivityRecyclerViewBinding binding;
    StateBean selectedState;

    static void onStateItemClick(StateActivity activity, BaseQuickAdapter adapter, View view, int position) {
        // The clicked state is stored before the child starts because the 1006 result carries only
        // the city.
        StateBean bean = activity.selectedState = (StateBean) activity.adapter.getItem(position);
        Intent intent = new Intent(activity, CityActivity.class);
        intent.putExtra("state", bean);
        activity.startActivityForResult(new Intent(intent), 1006);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode== Activity.RESULT_OK){
            switch (requestCode) {
                case 1006:
                    String  city = data.getStringExtra("city");
                    Intent intent=getIntent();
                    intent.putExtra("city",city);
                    // selectedState comes from the click or from the restore in onCreate, and the
                    // province name is read from it.
                    intent.putExtra("province",selectedState.getName());
                    setResult(RESULT_OK,intent);
                    finish();
                    break;
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (selectedState != null && states != null) {
            outState.putInt("selectedState", states.indexOf(selectedState));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (ActivityRecyclerViewBinding) DataBindingUtil.setContentView(this, R.layout.activity_recycler_view);
        setTitle(getString(R.string.area));
        binding.recycler.setEnabled(false);
        binding.recycler.setBackgroundColor(getResources().getColor(R.color.color_gray_f0f0f0));
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        // The key is "county", the same key CountyActivity uses. states may be null, which the
        // restore step below checks.
        country=(CountryRegionBean) getIntent().getSerializableExtra("county");
        states=country.getState();
        if (savedInstanceState != null && states != null) {
            int selectedIndex = savedInstanceState.getInt("selectedState", -1);
            // A missing key gives -1. That, or an index past the list, leaves selectedState null.
            if (selectedIndex >= 0 && selectedIndex < states.size()) {
                selectedState = states.get(selectedIndex);
            }
        }
        adapter=new StateAdapter();
        binding.recycler.setAdapter(adapter);
        adapter.setNewData(states);
        adapter.setOnItemClickListener(StateItemClickListener.create(this));
    }
    
   
}
