/*
 * Shows the user's addresses in edit mode (2) or pick mode (1); the mode comes from the launching
 * intent. On creation the screen gets its presenter through the Dagger component, attaches itself
 * as the presenter's view, builds the adapter and footer, and then asks for a load. The presenter
 * answers through showAddresses. Title-bar actions and row clicks open the edit screen. onClick
 * opens the edit screen in edit mode and closes the screen in pick mode.
 */
package com.obvonia.ownertv.mine.info.address;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obvonia.ownertv.R;
import com.obvonia.ownertv.databinding.ActivityRecyclerViewBinding;
import com.obvonia.ownertv.databinding.ViewAddAddressBinding;
import com.obvonia.ownertv.mine.model.DefaultItem;
import com.obvonia.ownertv.ui.activity.BaseActivity;
import com.obvonia.ownertv.ui.titlebar.ActionCallback;

import java.util.List;

public class AddressListActivity extends BaseActivity implements View.OnClickListener, AddressContract.View2 {

    private ActivityRecyclerViewBinding binding;
    // 2: edit addresses, 1: pick an address for an order
    private int type = 2;
    private AddressAdapter adapter;

    /**
     * Package-visible so the generated members injector can assign it.
     */
    AddressPresenter presenter;

    @Override
    public void showAddresses(List<DefaultItem> addresses) {
        adapter.setNewData(addresses);
    }

    @Override
    public void onClick(View p1) {
        if (type == 2) {
            startActivity(new Intent(this, EditAddressActivity.class));
        } else if (type == 1) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (ActivityRecyclerViewBinding) DataBindingUtil.setContentView(this, R.layout.activity_recycler_view);
        // Injection has to come before attachView, because only the component's injector sets the
        // presenter field.
        DaggerAddressComponent.builder()
                .setAppComponent(getApplicationComponent())
                .build()
                .inject(this);
        presenter.attachView(this);
        // Replaces the default of 2. An intent without the extra gives 0, which matches neither
        // mode, so onClick does nothing and the adapter keeps the layout's own visibility.
        type = getIntent().getIntExtra("type", 0);
        binding.recycler.setBackgroundColor(getResources().getColor(R.color.color_gray_f0f0f0));
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is built after type is read because it stores the mode at construction.
        adapter = new AddressAdapter(type);
        binding.recycler.setAdapter(adapter);
        View footer = LayoutInflater.from(this).inflate(R.layout.view_add_address, null);
        // This local shadows the field. It binds the footer layout and hands the footer the
        // presenter as its address variable.
        ViewAddAddressBinding binding = ViewAddAddressBinding.bind(footer);
        binding.setAddress(presenter);
        adapter.addFooterView(footer);
        // Runs only after the adapter exists, because the presenter calls showAddresses
        // synchronously and that writes into the adapter.
        presenter.loadAddresses();
        setTitle(getString(R.string.my_address));
        addAction(getString(R.string.add_new), new ActionCallback() {
                @Override
                public void callback(Object p1) {
                    startActivity(new Intent(AddressListActivity.this, EditAddressActivity.class));
                }
            });
        // Pick mode replaces the title and adds a save action that only closes the screen. The
        // add-new action added above stays.
        if (type == 1) {
            setTitle(getString(R.string.plz_edit_address));
            addAction(getString(R.string.save), new ActionCallback() {
                    @Override
                    public void callback(Object p1) {
                       finish();      
                    }
                });
        }
        // Every row opens the same edit screen, whatever its position or the mode.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

                @Override
                public void onItemClick(BaseQuickAdapter p1, View p2, int p3) {
                    startActivity(new Intent(AddressListActivity.this, EditAddressActivity.class));
                }
            });
    }
    
    
}
