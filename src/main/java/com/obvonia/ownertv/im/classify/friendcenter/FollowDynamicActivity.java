/*
 * Shows a paged list of dynamic items from followed accounts in a swipe-to-refresh list. Every
 * load goes through getList, which requests pages of 20 using the shared page counter.
 * Pull-to-refresh resets the counter to 1, and load-more increments it. Each response either
 * replaces the adapter data (first page) or appends to it (later pages). onCreate must create the
 * adapter in initView before getList and initAction run, because both use it.
 */
package com.obvonia.ownertv.im.classify.friendcenter;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;

import com.obvonia.lib_data.entity.DetailEntity;
import com.obvonia.lib_data.response.BaseResponse;
import com.obvonia.ownertv.R;
import com.obvonia.ownertv.application.OwnerTVApp;
import com.obvonia.ownertv.databinding.ActivityRecyclerViewBinding;
import com.obvonia.ownertv.image.CommonUtils;
import com.obvonia.ownertv.image.IntentNavigator;
import com.obvonia.ownertv.im.net.DynamicNetManager;
import com.obvonia.ownertv.net.ApiClient;
import com.obvonia.ownertv.net.JsonCallback;
import com.obvonia.ownertv.ui.activity.BaseActivity;

import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class FollowDynamicActivity extends BaseActivity {

    private static final String TAG = FollowDynamicActivity.class.getSimpleName();
    private ActivityRecyclerViewBinding mBinding;
    /**
     * One-based index of the page last requested. It is shared by refresh, load-more and the error
     * rollback in getList.
     */
    private int page = 1;
    private DynamicAdapter mAdapter;
    DynamicNetManager manager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_recycler_view);
        setTitle(getString(R.string.special_attention));
        initView();
        getList();
        initAction();
    }

    /**
     * Uses the manager created in initView, so it needs initView to have run first. Page size and
     * page are sent as strings here.
     */
    public void getDynList() {
        String time = CommonUtils.getTime();
        manager.getMyAttenZonEssays(TAG, time, "20", page + "");
    }

    /**
     * Requests page size 20 at the current page. Both callbacks stop the refresh spinner and the
     * load-more indicator before handling the result.
     */
    public void getList() {
        ApiClient.getInstance().getMyAttenZonEssays(20, page, new JsonCallback<BaseResponse<List<DetailEntity>>>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                mBinding.swipeRefresh.setRefreshing(false);
                mAdapter.loadMoreComplete();
                // Page 1 is never rolled back, so the counter cannot drop below 1 after a failed
                // refresh.
                if (page > 1) {
                    page--;
                }
                OwnerTVApp.log(TAG, "请求失败:" + e.getMessage());
            }

            @Override
            public void onResponse(BaseResponse<List<DetailEntity>> response, int id) {
                mBinding.swipeRefresh.setRefreshing(false);
                mAdapter.loadMoreComplete();
                // A missing body ends load-more and shows the empty view instead of the list.
                if (response.getBody() == null) {
                    mAdapter.loadMoreEnd(false);
                    setEmpty();
                } else {
                    OwnerTVApp.log(TAG, "我的动态:" + response.getBody().size());
                    // a page shorter than the page size means there is nothing more to load
                    if (response.getBody().size() < 20) {
                        mAdapter.loadMoreEnd(false);
                    }
                    // For example, 20 items on page 1 replace the list and load-more stays open.
                    // Then 7 items on page 2 first end load-more and are then appended.
                    if (response.getBody().size() > 0) {
                        if (page <= 1) {
                            mAdapter.setNewData(response.getBody());
                        } else {
                            mAdapter.addData(response.getBody());
                        }
                    } else {
                        mAdapter.loadMoreEnd(false);
                    }
                }
            }
        });
    }

    public void initAction() {
        mBinding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to 1 makes the next response replace the list rather than append to
                // it.
                page = 1;
                getList();
            }
        });

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Taps on items whose content yields no URL do nothing.
            String url = CommonUtils.extractUrl(mAdapter.getItem(position).content);
            if (!TextUtils.isEmpty(url)) {
                IntentNavigator.openHtml5(this, url);
            }
        });

        mAdapter.setOnLoadMoreListener(() -> {
            // The page is advanced before the request and is rolled back on error, so a failed
            // page is requested again on the next load.
            page++;
            getList();
        }, mBinding.recycler);
    }


    /**
     * Turns the spinner on so the first getList call from onCreate shows as loading until a
     * callback clears it.
     */
    public void initView() {
        mBinding.swipeRefresh.setColorSchemeResources(R.color.color_00d8c1);
        manager = new DynamicNetManager(this);
        mBinding.swipeRefresh.setRefreshing(true);
        mBinding.recycler.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new DynamicAdapter();
        mBinding.recycler.setAdapter(mAdapter);
        mAdapter.bindToRecyclerView(mBinding.recycler);
    }

    /**
     * Receives Boolean events posted on the default EventBus and only logs them.
     */
    @Subscribe
    public void onAddComment(Boolean result) {
        Log.d("TAG", "onAddComment result:" + result);
    }

    /**
     * Builds an adapter if none exists, then shows the empty layout while keeping any header
     * visible.
     */
    public void setEmpty() {
        if (mAdapter == null) {
            mAdapter = new DynamicAdapter();
        }
        mAdapter.setHeaderAndEmpty(true);
        mAdapter.setEmptyView(R.layout.view_data_empty);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreate, so the destroyed activity no longer receives
        // events.
        EventBus.getDefault().unregister(this);
    }
}
