/*
 * Lists the bank cards bound to the account. onCreate sets up the list and gives every row the
 * same click listener from MyCardListClickListener. onResume fetches the cards through ApiClient
 * each time the screen comes back, and the answer replaces the adapter's data.
 */
package com.obvonia.ownertv.mine.packs;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.obvonia.lib_data.response.BaseResponse;
import com.obvonia.ownertv.R;
import com.obvonia.ownertv.databinding.ActivityRecyclerViewBinding;
import com.obvonia.ownertv.image.CommonUtils;
import com.obvonia.ownertv.net.ApiClient;
import com.obvonia.ownertv.net.JsonCallback;
import com.obvonia.ownertv.ui.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * The bank cards bound to the account (GetBackCard); a tap on one goes back.
 */
public class MyCardListActivity extends BaseActivity {
    private ActivityRecyclerViewBinding binding;
    /**
     * Starts empty and is filled by setNewData once the cards arrive.
     */
    private final BankCardAdapter adapter = new BankCardAdapter(new ArrayList());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_recycler_view);
        setTitle("我的银行卡");
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        binding.recycler.setAdapter(adapter);
        final View.OnClickListener rowClickListener = MyCardListClickListener.create(this);
        // Rows are recycled, so the listener is set each time a row is attached and cleared when
        // it is detached.
        binding.recycler.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
                view.setOnClickListener(rowClickListener);
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                view.setOnClickListener(null);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so coming back to this screen reloads the list.
        ApiClient.getInstance().getBackCard(CommonUtils.getPassportId(), new JsonCallback<BaseResponse<List<BankCard>>>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A failed request only shows a toast, and the list keeps whatever it showed
                // before.
                toast("操作失败，请稍后重试");
            }

            @Override
            public void onResponse(BaseResponse<List<BankCard>> response, int id) {
                adapter.setNewData(response.getBody());
            }
        });
    }

    void onPreviousClick(View view) {
        // Closes this screen.
        finish();
    }
}
