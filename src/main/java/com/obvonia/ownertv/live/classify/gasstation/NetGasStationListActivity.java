/*
 * Shows every gas station in a two-column grid that loads more pages as the user scrolls and
 * reloads from the start on pull-to-refresh. onCreate builds the views with the spinner already
 * on, binds the listeners, and then requests the first page. loadStationPage reads the shared page
 * counter: page 1 replaces the grid and higher pages are appended. A null body, an empty page or a
 * request error ends load-more. Tapping a station opens its live window under a fixed column id.
 */
package com.obvonia.ownertv.live.classify.gasstation;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obvonia.commonsdk.util.display.DensityUtil;
import com.obvonia.lib_data.entity.ClassifyPageEntity;
import com.obvonia.lib_data.response.BaseResponse;
import com.obvonia.ownertv.R;
import com.obvonia.ownertv.application.OwnerTVApp;
import com.obvonia.ownertv.databinding.ActivityRecyclerViewBinding;
import com.obvonia.ownertv.image.IntentNavigator;
import com.obvonia.ownertv.live.classify.ClassifyMultiAdapter;
import com.obvonia.ownertv.live.classify.GridEdgeItemDecoration;
import com.obvonia.ownertv.net.ApiClient;
import com.obvonia.ownertv.net.JsonCallback;
import com.obvonia.ownertv.ui.activity.BaseActivity;

import okhttp3.Call;

public class NetGasStationListActivity extends BaseActivity {
    private static final String TAG = NetGasStationListActivity.class.getSimpleName();
    ClassifyMultiAdapter adapter;
    private ActivityRecyclerViewBinding binding;
    /**
     * Fixed column id sent with each station id when a live window is opened.
     */
    private final int columnId = 56;
    /**
     * One-based page counter: load-more increments it, refresh resets it to 1, and loadStationPage
     * uses it both in the request and to choose between replacing and appending.
     */
    int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
        bindListeners();
        loadStationPage();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    public void initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_recycler_view);
        binding.swipeRefresh.setColorSchemeResources(R.color.color_00d8c1);
        // The spinner is on before the first request and is turned off by its response or error.
        binding.swipeRefresh.setRefreshing(true);
        binding.recycler.setLayoutManager(new GridLayoutManager(this, 2));

        android.support.v7.widget.RecyclerView.ItemDecoration edegItemDecoration =
                new GridEdgeItemDecoration(DensityUtil.dipToPx(this, 6.0F), DensityUtil.dipToPx(this, 6.0F));

        binding.recycler.addItemDecoration(edegItemDecoration);
        setTitle("互联网加油站");
        adapter = new ClassifyMultiAdapter();
        binding.recycler.setAdapter(adapter);
    }

    public void bindListeners() {
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The counter is raised before the request, so for example going from page 1 to 2
                // makes the answer get appended.
                page++;
                loadStationPage();
            }
        }, binding.recycler);

        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                loadStationPage();
            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (position >= 0) {
                    IntentNavigator.openWindowLive(NetGasStationListActivity.this, ((ClassifyPageEntity.ClassifyItemEntity) NetGasStationListActivity.this.adapter.getItem(position)).getId(), columnId);
                }
            }
        });
    }

    public void loadStationPage() {
        ApiClient.getInstance().getCcListForOilStationByPage(20, page, 3, new JsonCallback<BaseResponse<ClassifyPageEntity>>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                OwnerTVApp.log(TAG, "onError:" + e.getMessage());
                binding.swipeRefresh.setRefreshing(false);
                // After an error, the pending load-more is finished and then marked as the end, so
                // scrolling down stops requesting pages.
                adapter.loadMoreComplete();
                adapter.loadMoreEnd(false);
            }

            public void onResponse(BaseResponse<ClassifyPageEntity> body, int id) {
                binding.swipeRefresh.setRefreshing(false);
                adapter.loadMoreComplete();
                // A null body is treated as the end of the data, just like an empty page.
                if (body.getBody() == null) {
                    adapter.loadMoreEnd(false);
                } else if (body.getBody().getItems().size() > 0) {
                    // On page 1, which includes every refresh, the new items replace the old ones;
                    // later pages are added after them.
                    if (page > 1)
                        adapter.addData(body.getBody().getItems());
                    else
                        adapter.setNewData(body.getBody().getItems());

                } else {
                    adapter.loadMoreEnd(false);
                }
            }

        });
    }
}
