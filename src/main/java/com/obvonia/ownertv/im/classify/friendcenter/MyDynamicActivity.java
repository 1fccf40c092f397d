/*
 * Screen that lists the current user's own posts in a RecyclerView with pull-to-refresh and
 * load-more. onCreate must build the adapter in initView before initListener attaches listeners to
 * it and before getList fills it. getList fetches pages of 20 through ApiClient and uses the
 * shared page field to choose between replacing the list and appending to it. Tapping an item
 * opens the first URL found in its content. While the activity is started, it is subscribed to
 * EventBus Boolean events.
 */
package com.obvonia.ownertv.im.classify.friendcenter;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obvonia.commonsdk.uikit.decoration.MultiTypeDividerItemDecoration;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.List;

import okhttp3.Call;

public class MyDynamicActivity extends BaseActivity {
    private static final String TAG = MyDynamicActivity.class.getSimpleName();
    private ActivityRecyclerViewBinding mBinding;
    private DynamicAdapter mAdapter;

    private DynamicNetManager manager;

    /**
     * 1-based page index: refresh resets it to 1, load-more increments it, and a failed load-more
     * rolls it back.
     */
    private int page = 1;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_recycler_view);
        setTitle(getString(R.string.my_dynamic));
        initView();
        initListener();
        getList();
    }

    @Override protected void onStart() {
        super.onStart();
        // Registration starts here, and onPause unregisters again.
        EventBus.getDefault().register(this);
    }

    @Override protected void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe //subscribe注解，标明当前的方法，可以用来接受消息
    public void onAddComment(Boolean result) {
        Log.d("TAG", "onAddComment result:" + result);
    }

    /**
     * Requests 20 items for the current page, and both callbacks stop the refresh spinner and the
     * load-more spinner first.
     */
    public void getList() {
        ApiClient.getInstance().getMySelfZonEssays(20, page, new JsonCallback<BaseResponse<List<DetailEntity>>>() {
            @Override public void onError(Call call, Exception e, int id) {
                mBinding.swipeRefresh.setRefreshing(false);
                mAdapter.loadMoreComplete();
                // Rolling back lets the next load-more retry the same page, so a failed page 2
                // returns to 1 and the next scroll asks for 2 again.
                if (page > 1) {
                    page--;
                }
                OwnerTVApp.log(TAG, "" + e.getMessage());
            }

            @Override public void onResponse(BaseResponse<List<DetailEntity>> response, int id) {
                mBinding.swipeRefresh.setRefreshing(false);
                mAdapter.loadMoreComplete();
                // A null body ends load-more and switches the adapter to the empty layout.
                if (response.getBody() == null) {
                    mAdapter.loadMoreEnd(false);
                    setEmpty();
                } else {
                    OwnerTVApp.log(TAG, "" + response.getBody().size());
                    // A short page means there is nothing further, so a page 3 with 7 items stops
                    // load-more and those 7 are still appended below.
                    if (response.getBody().size() < 20) {
                        mAdapter.loadMoreEnd(false);
                    }
                    if (response.getBody().size() > 0) {
                        // Page 1, as after a pull-to-refresh, replaces the list; later pages
                        // append.
                        if (page <= 1) {
                            mAdapter.setNewData(response.getBody());
                        } else {
                            mAdapter.addData(response.getBody());
                        }
                    } else {
                        // An empty page is not treated as empty data; it only ends load-more, so
                        // items already shown stay.
                        mAdapter.loadMoreEnd(false);
                    }
                }
            }
        });
    }

    public void setEmpty() {
        // Creates a bare adapter only if initView has not run yet.
        if (mAdapter == null) {
            mAdapter = new DynamicAdapter();
        }
        // Keeps the header visible alongside the empty view.
        mAdapter.setHeaderAndEmpty(true);
        mAdapter.setEmptyView(R.layout.view_data_empty);
    }

    public void initListener() {
        mBinding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override public void onRefresh() {
                page = 1;
                getList();
            }
        });

        // The RecyclerView is passed so the adapter can detect scrolling to the end.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override public void onLoadMoreRequested() {
                page = page + 1;
                getList();
            }
        }, mBinding.recycler);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Items whose content holds no URL do nothing on tap.
                String urlSrc = CommonUtils.extractUrl(mAdapter.getItem(position).content);
                if (!TextUtils.isEmpty(urlSrc)) {
                    IntentNavigator.openHtml5(MyDynamicActivity.this,urlSrc);

                }

            }
        });


    }

    public void initView() {
        // The spinner is shown up front because onCreate calls getList immediately after setup.
        mBinding.swipeRefresh.setRefreshing(true);
        manager = new DynamicNetManager(this);
        mBinding.recycler.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recycler.addItemDecoration(new MultiTypeDividerItemDecoration(this, 1));
        mAdapter = new DynamicAdapter(this);

        mBinding.recycler.setAdapter(mAdapter);
    }
}
