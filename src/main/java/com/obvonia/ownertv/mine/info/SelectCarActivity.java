/*
 * Shows every car brand from the server in a list under a search header, and narrows the list as
 * the user types to brands whose name contains the trimmed text. The full server list is kept in
 * brands and is never changed by filtering; each filter pass builds a fresh list for the adapter.
 * Taps on rows are handled by RepreCarAdapter, which returns the brand to the caller.
 */
package com.obvonia.ownertv.mine.info;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;

import com.obvonia.lib_data.response.BaseResponse;
import com.obvonia.ownertv.R;
import com.obvonia.ownertv.databinding.ActivityRecyclerViewBinding;
import com.obvonia.ownertv.databinding.HeaderSelectCarBinding;
import com.obvonia.ownertv.live.model.RepreCarEntity;
import com.obvonia.ownertv.net.ApiClient;
import com.obvonia.ownertv.net.JsonCallback;
import com.obvonia.ownertv.ui.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Car brand picker: loads every brand (GetAllCarBrand), narrows the list to the names holding the
 * typed text, and returns the tapped brand as "selectResult".
 */
public class SelectCarActivity extends BaseActivity {

    private ActivityRecyclerViewBinding binding;
    private RepreCarAdapter adapter;
    /**
     * Starts empty, so typing before the load finishes shows no rows; it is replaced by the
     * server's list when a body arrives.
     */
    private List<RepreCarEntity.Bean> brands = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_recycler_view);
        setTitle(getString(R.string.select_car));
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RepreCarAdapter(this);
        // Inflated with no parent because the adapter, not the recycler, attaches it as a header,
        // kept apart from the rows that setNewData replaces.
        HeaderSelectCarBinding header = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.header_select_car, null, false);
        header.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                filter(s.toString());
            }
        });
        adapter.addHeaderView(header.getRoot());
        binding.recycler.setAdapter(adapter);
        // The spinner shows only while the brand request runs; both callbacks turn it off.
        binding.swipeRefresh.setRefreshing(true);
        ApiClient.getInstance().getAllCarBrand(new JsonCallback<BaseResponse<List<RepreCarEntity.Bean>>>() {
            @Override
            public void onError(okhttp3.Call call, Exception e, int id) {
                binding.swipeRefresh.setRefreshing(false);
                toast(getString(R.string.net_error));
            }

            @Override
            public void onResponse(BaseResponse<List<RepreCarEntity.Bean>> response, int id) {
                binding.swipeRefresh.setRefreshing(false);
                if (response.getBody() != null) {
                    brands = response.getBody();
                }
                // A copy is handed over, so the adapter never holds the brands list itself; an
                // empty body leaves brands as it was.
                adapter.setNewData(new ArrayList<>(brands));
            }
        });
    }

    private void filter(String text) {
        List<RepreCarEntity.Bean> shown = new ArrayList<>();
        for (RepreCarEntity.Bean bean : brands) {
            // Case-sensitive substring match on the trimmed text. A blank text keeps every brand
            // that has a name, while brands with a null name are left out of any filtered view.
            // Example: " BM " trims to "BM", which keeps "BMW" but not "bmw".
            if (bean.getName() != null && bean.getName().contains(text.trim())) {
                shown.add(bean);
            }
        }
        adapter.setNewData(shown);
    }
}
