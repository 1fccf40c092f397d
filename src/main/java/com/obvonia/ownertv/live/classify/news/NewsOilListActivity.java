/*
 * Shows a standalone pull-to-refresh news list that pages through one fixed request using its own
 * pageIndex. onCreate builds the views, binds the refresh, load-more and item-click listener
 * classes, then loads page 1. Those listeners change pageIndex and reach the adapter and spinner
 * through the package-visible fields.
 */
package com.obvonia.ownertv.live.classify.news;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.obvonia.commonsdk.uikit.decoration.MultiTypeDividerItemDecoration;
import com.obvonia.lib_data.response.BaseResponse;
import com.obvonia.ownertv.R;
import com.obvonia.ownertv.application.OwnerTVApp;
import com.obvonia.ownertv.databinding.ActivityRecyclerViewBinding;
import com.obvonia.ownertv.image.CommonUtils;
import com.obvonia.ownertv.net.ApiClient;
import com.obvonia.ownertv.net.JsonCallback;
import com.obvonia.ownertv.tab1.modle.NewsModel;
import com.obvonia.ownertv.ui.activity.BaseActivity;

import java.util.List;

public class NewsOilListActivity extends BaseActivity {
    private static final String TAG = NewsOilListActivity.class.getSimpleName();

    /**
     * Package-visible so the refresh listener can reach the spinner.
     */
    ActivityRecyclerViewBinding binding;
    NewsAdapter adapter;
    /**
     * Page number starting at 1; page 1 replaces the list and later pages are appended. Load-more
     * raises it before each request, and refresh sets it back to 1.
     */
    int pageIndex = 1;

    /**
     * Setting the layout as the content view creates the binding that every other method uses. The
     * title is cleared.
     */
    public void initViews() {
        binding = DataBindingUtil.setContentView(NewsOilListActivity.this, R.layout.activity_recycler_view);
        setTitle("");
        binding.swipeRefresh.setColorSchemeResources(R.color.color_00d8c1);
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));

        final MultiTypeDividerItemDecoration divider = new MultiTypeDividerItemDecoration(this, LinearLayoutManager.VERTICAL);
        divider.setDivider(getResources().getDrawable(R.drawable.divider_news));
        binding.recycler.addItemDecoration(divider);

        adapter = new NewsAdapter();
        adapter.bindToRecyclerView(binding.recycler);
        binding.recycler.setAdapter(adapter);
    }

    public void bindListeners() {
        binding.swipeRefresh.setOnRefreshListener(NewsOilRefreshListener.create(this));
        adapter.setOnLoadMoreListener(NewsOilLoadMoreListener.create(this), binding.recycler);
        adapter.setOnItemClickListener(NewsOilItemClickListener.create(this));
    }

    /**
     * Requests the page numbered pageIndex with fixed arguments. Every reply stops both the
     * spinner and the load-more state.
     */
    public void requestNewsList() {
        ApiClient.getInstance().getTrafficNewsByPage(6, 3, 20, pageIndex, new JsonCallback<BaseResponse<List<NewsModel.NewsItem>>>() {
            @Override
            public void onError(okhttp3.Call call, Exception e, int id) {
                OwnerTVApp.log(TAG, "onError:" + e.getMessage());
                CommonUtils.showToast((CharSequence) (e.getMessage() + ""));
                binding.swipeRefresh.setRefreshing(false);
                adapter.loadMoreComplete();
                // A failed page is rolled back so the next load-more asks for it again. A failed
                // page 4 leaves pageIndex at 3, and the next load-more raises it back to 4.
                if (pageIndex > 1) {
                    pageIndex--;
                }
            }

            @Override
            public void onResponse(BaseResponse<List<NewsModel.NewsItem>> response, int id) {
                binding.swipeRefresh.setRefreshing(false);
                adapter.loadMoreComplete();
                // A null or empty body only ends loading, so an empty first page leaves the
                // earlier items in place.
                if (response.getBody() != null && response.getBody().size() > 0) {
                    if (pageIndex > 1) {
                        adapter.addData(response.getBody());
                    } else {
                        adapter.setNewData(response.getBody());
                    }
                } else {
                    adapter.loadMoreEnd(false);
                }
            }
        });
    }

    /**
     * Views come before listeners, and both before the first request, so the reply finds the
     * adapter and spinner ready.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
        bindListeners();
        requestNewsList();
    }
}
