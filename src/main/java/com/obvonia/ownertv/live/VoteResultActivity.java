/*
 * Shows a paged list of users in a RecyclerView, below a header that describes one UserInfoEntity
 * passed in the intent extra "BUNDLE_DEFAULT". pageIndex is the shared state: pull to refresh
 * resets it to 1 and reloads at once, while reaching the end of the list increments it and loads
 * after a 500 ms delay. Each response is parsed with Gson into FanListResponse; page 1 replaces
 * the adapter data, later pages append, and a page shorter than pageSize stops further load-more.
 */
package com.obvonia.ownertv.live;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.obvonia.commonsdk.uikit.decoration.MultiTypeDividerItemDecoration;
import com.obvonia.lib_data.entity.UserInfoEntity;
import com.obvonia.ownertv.R;
import com.obvonia.ownertv.application.OwnerTVApp;
import com.obvonia.ownertv.databinding.ActivityRecyclerViewBinding;
import com.obvonia.ownertv.image.CommonUtils;
import com.obvonia.ownertv.image.ImageLoader;
import com.obvonia.ownertv.live.model.FanListResponse;
import com.obvonia.ownertv.net.ApiClient;
import com.obvonia.ownertv.ui.activity.BaseActivity;
import com.google.gson.Gson;
import com.netease.nim.uikit.common.ui.imageview.MyHeadImageView;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 投票用户信息列表
 */

public class VoteResultActivity extends BaseActivity {

    /**
     * Subject of the header, read from the intent in onCreate; when it is null the header views
     * stay unfilled.
     */
    private UserInfoEntity userInfo;

    private static final String TAG = VoteResultActivity.class.getSimpleName();
    private ActivityRecyclerViewBinding binding;
    private VoteAdapter adapter;

    private MyHeadImageView headImage;

    private TextView nickText;
    private TextView jobText;
    private TextView sexText;

    /**
     * Needs adapter to exist, so onCreate calls this only after creating it. The header is
     * inflated without a parent, added to the adapter, and the adapter is bound to the list before
     * the header's views are looked up.
     */
    private void initHeader() {
        View headerView = LayoutInflater.from(this).inflate(R.layout.view_vote_header, null);

        adapter.addHeaderView(headerView);
        adapter.bindToRecyclerView(binding.recycler);

        // 拿到控件实例
        headImage = (MyHeadImageView) headerView.findViewById(R.id.icon);
        nickText = (TextView) headerView.findViewById(R.id.nick);
        jobText = (TextView) headerView.findViewById(R.id.job);
        sexText = (TextView) headerView.findViewById(R.id.sex);

        headImage.setType(1);
        headImage.setRoundRadius(10);

        if (userInfo != null) {
            ImageLoader.loadThumb(this, userInfo.getHeadPath(), headImage);
            nickText.setText(userInfo.getNickname());
            // Concatenation turns the values into text, so a null job or sex shows as "null".
            jobText.setText(userInfo.getJob() + "");
            sexText.setText(userInfo.getSexStr() + "");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_recycler_view);
        setTitle("");
        setTitleBarTheme();
        setTitleBarLine(false);

        // A missing extra leaves userInfo null.
        userInfo = (UserInfoEntity) getIntent().getSerializableExtra("BUNDLE_DEFAULT");

        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        binding.recycler.addItemDecoration(new MultiTypeDividerItemDecoration(this, LinearLayoutManager.VERTICAL));

        adapter = new VoteAdapter(R.layout.item_vote_userinfo);
        binding.recycler.setAdapter(adapter);

        binding.swipeRefresh.setColorSchemeResources(R.color.color_00d8c1);
        initHeader();
        // Refresh restarts at page 1 and loads without delay, so its response replaces all rows.
        binding.swipeRefresh.setOnRefreshListener(() -> {
            pageIndex = 1;
            loadPage();
        });
        // Load-more advances the page before loading, so the request asks for the next page;
        // scheduleLoad delays the call.
        adapter.setOnLoadMoreListener(() -> {
            pageIndex++;
            scheduleLoad();
        }, binding.recycler);

        // First load, for page 1.
        loadPage();
    }

    /**
     * Page to request next, counted from 1; a value of 1 or less means the response replaces the
     * rows instead of appending.
     */
    int pageIndex = 1;
    /**
     * Rows per request; a response with fewer rows marks the last page.
     */
    private int pageSize = 15;

    /**
     * A new Handler bound to the calling thread's Looper runs loadPage after 500 ms.
     */
    public void scheduleLoad() {
        Handler handler = new Handler();
        handler.postDelayed(() -> {
            loadPage();
        }, 500);
    }

    public void loadPage() {
        // Requests pageSize rows of page pageIndex; parseNetworkResponse reads the body as a
        // string and hands it to onResponse.
        ApiClient.getInstance().getModelRegistInfoPage(pageSize, pageIndex, 1, 0, new Callback() {
            @Override
            public Object parseNetworkResponse(Response response, int id) throws IOException {
                return response.body().string();
            }

            // Stops the refresh spinner and ends load-more, so no further page loads on scroll
            // after a failure; rows already shown remain.
            @Override
            public void onError(Call call, Exception e, int id) {
                VoteResultActivity.this.binding.swipeRefresh.setRefreshing(false);
                dismissProgress();
                adapter.loadMoreEnd();

                OwnerTVApp.log(TAG, "onError:" + e.getMessage());
                CommonUtils.showToast((CharSequence) "");
            }

            @Override
            public void onResponse(Object response, int id) {
                binding.swipeRefresh.setRefreshing(false);
                dismissProgress();
                // 请求成功
                String data = (String) response;
                OwnerTVApp.log(TAG, "data:" + data);
                // 返回json数据
                List resultList = new Gson().fromJson(data, FanListResponse.class).getFans();
                OwnerTVApp.log(TAG, "" + resultList.size());
                // With pageSize 15, a page of 15 rows keeps load-more active and a page of 9 ends
                // it.
                if (resultList.size() < pageSize) {
                    adapter.loadMoreEnd();
                } else {
                    adapter.loadMoreComplete();
                }

                // A non-empty page replaces the data on page 1 and is appended on later pages.
                if (resultList.size() > 0) {
                    if (pageIndex <= 1) {
                        adapter.setNewData(resultList);
                    } else {
                        adapter.addData(resultList);
                    }
                } else {
                    // An empty first page clears the rows and shows the empty layout with the
                    // header still visible; an empty later page leaves the list as it is.
                    if (pageIndex <= 1) {
                        adapter.setNewData(null);
                        adapter.setHeaderAndEmpty(true);
                        adapter.setEmptyView(R.layout.view_data_empty);
                    }
                }
            }
        });
    }
}
