/*
 * Shows the full paged list for one result kind opened from SearchActivity. onCreate reads the
 * kind and key from the intent, and initList builds the matching adapter and requests page 1.
 * bindListeners then wires pull-to-refresh, load-more and item taps; it must come after initList
 * because it uses that adapter. Refresh and load-more set pageNo and call loadPage. Every reply
 * goes through the shared callback, which stops the spinners and either hands the page to showPage
 * or, on failure, rolls pageNo back. pageNo, type and adapter are package-private so the listener
 * classes can read and change them.
 */
package com.obvonia.ownertv.live.search;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;

import com.obvonia.commonsdk.util.toast.ToastUtils;
import com.obvonia.ownertv.R;
import com.obvonia.ownertv.application.OwnerTVApp;
import com.obvonia.ownertv.databinding.ActivityRecyclerViewBinding;
import com.obvonia.ownertv.im.friendship.UserInfoActivity;
import com.obvonia.ownertv.image.CommonUtils;
import com.obvonia.ownertv.live.record.RecordVideoPlayActivity;
import com.obvonia.ownertv.live.room.window.WindowLiveActivity;
import com.obvonia.ownertv.net.ApiClient;
import com.obvonia.ownertv.ui.activity.BaseActivity;
import com.google.gson.Gson;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

public class SearchResultActivity extends BaseActivity {
    private ActivityRecyclerViewBinding binding;

    // 1 user, 2 info, 3 video, 4 live
    int type = 1;
    private String searchKey = "";
    /**
     * A page index starting at 1; refresh sets it to 1, load-more raises it, and a failed later
     * page lowers it again.
     */
    int pageNo = 1;

    SearchAdapter adapter;

    private static final String TAG = SearchResultActivity.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.<ActivityRecyclerViewBinding>setContentView(this, R.layout.activity_recycler_view);
        // Shows users when the extra is absent.
        type = getIntent().getIntExtra("BUNDLE_DEFAULT", 1);
        // getStringExtra gives null when the extra is absent.
        searchKey = getIntent().getStringExtra("BUNDLE_SEARCH_KEY");
        OwnerTVApp.log(TAG, "当前type：" + type + " searchKey:" + searchKey);
        // initList creates the adapter, so it must come before bindListeners.
        initList();
        bindListeners();
        setTitle(getString(R.string.search));
    }

    /**
     * The first request, refreshes and load-more all share this callback; the value of pageNo when
     * the reply arrives decides whether the page replaces the list or extends it.
     */
    Callback callback = new Callback<SearchResponse>() {
        @Override
        public void onError(Call call, Exception e, int id) {
            adapter.loadMoreComplete();
            binding.swipeRefresh.setRefreshing(false);
            ToastUtils.show(SearchResultActivity.this, "操作失败：" + e.getMessage());
            OwnerTVApp.log(TAG, "onError:" + e.getMessage());
            // A failed first page shows the empty layout.
            if (pageNo == 1) {
                adapter.setEmptyView(R.layout.view_data_empty);
            }
            // Undoes the load-more increment so the next attempt asks for the same page. For
            // example, if page 3 fails, pageNo drops back to 2, and the next load-more raises it
            // to 3 again.
            if (pageNo > 1) {
                pageNo--;
            }
        }

        @Override
        public void onResponse(SearchResponse response, int id) {
            adapter.loadMoreComplete();
            binding.swipeRefresh.setRefreshing(false);
            showPage(response);
        }

        @Override
        public SearchResponse parseNetworkResponse(Response response, int id) throws IOException {
            String jsonString = response.body().string();
            Gson gson = new Gson();
            OwnerTVApp.log(TAG, "response:" + jsonString);

            return gson.fromJson(jsonString, SearchResponse.class);
        }
    };

    public void bindListeners() {
        binding.swipeRefresh.setOnRefreshListener(SearchRefreshListener.create(this));
        // Load-more is registered with the RecyclerView as well as the listener.
        adapter.setOnLoadMoreListener(SearchLoadMoreListener.create(this), binding.recycler);

        adapter.setOnItemClickListener(SearchResultItemClickListener.create(this));


    }

    /**
     * Sends the tapped user's PassportId as fri_PassportId.
     */
    public void openUserProfile(int position) {
        Intent intent = new Intent(this, UserInfoActivity.class);
        intent.putExtra("fri_PassportId", ((SearchResponse.SearchItem) adapter.getItem(position)).getPassportId());
        startActivity(intent);
    }

    /**
     * Example with 45 matches: page 1 holds 20 and replaces the list, page 2 appends 20, and page
     * 3 appends 5; being under 20, page 3 ends load-more.
     */
    public void showPage(SearchResponse response) {
        int size = response.getBody().size();
        if (pageNo <= 1) {
            if (size > 0) {
                adapter.setNewData(response.getBody());
            } else {
                // An empty first page shows the empty layout instead of new data.
                adapter.setEmptyView(R.layout.view_data_empty);
            }
        } else {
            adapter.addData(response.getBody());
        }
        // a page shorter than the page size of 20 is the last one
        if (response.getBody().size() < 20) {
            adapter.loadMoreEnd(false);
        }
    }

    /**
     * Requests page pageNo of the current kind with a page size of 20; the video call takes both
     * numbers as ints, the others as strings.
     */
    public void loadPage() {
        switch (type) {
            case 1:
                ApiClient.getInstance().globalSearchUser(searchKey, String.valueOf(20), String.valueOf(pageNo), callback);
                break;
            case 2:
                ApiClient.getInstance().globalSearchInfo(searchKey, String.valueOf(20), String.valueOf(pageNo), callback);
                break;
            case 3:
                ApiClient.getInstance().globalSearchRplay(searchKey, 20, pageNo, callback);
                break;
            case 4:
                ApiClient.getInstance().globalSearchLive(searchKey, String.valueOf(20), String.valueOf(pageNo), callback);
                break;

        }
    }

    /**
     * Sends the tapped item's video path as url and its id string as id.
     */
    public void openVideo(int position) {
        Intent intent = new Intent(this, RecordVideoPlayActivity.class);
        intent.putExtra("url", ((SearchResponse.SearchItem) adapter.getItem(position)).getVideoPath());
        intent.putExtra("id", ((SearchResponse.SearchItem) adapter.getItem(position)).getId());
        startActivity(intent);
    }

    /**
     * Picks layout and list shape per kind: plain lists for users and info, two-column grids for
     * video and live. It sends the page 1 request at once.
     */
    public void initList() {
        switch (type) {
            case 1:
                adapter = new SearchAdapter(type, R.layout.item_search_user);
                binding.recycler.setLayoutManager(new LinearLayoutManager(this));
                binding.recycler.setAdapter(adapter);
                ApiClient.getInstance().globalSearchUser(searchKey, String.valueOf(20), String.valueOf(pageNo), callback);

                break;
            case 2:
                adapter = new SearchAdapter(type, R.layout.item_search_info);
                binding.recycler.setLayoutManager(new LinearLayoutManager(this));
                binding.recycler.setAdapter(adapter);
                ApiClient.getInstance().globalSearchInfo(searchKey, String.valueOf(20), String.valueOf(pageNo), callback);


                break;
            case 3:
                adapter = new SearchAdapter(type, R.layout.item_search_video);
                binding.recycler.setLayoutManager(new GridLayoutManager(this, 2));
                binding.recycler.setAdapter(adapter);
                ApiClient.getInstance().globalSearchRplay(searchKey, 20, pageNo, callback);

                break;
            case 4:
                adapter = new SearchAdapter(type, R.layout.item_search_live);
                binding.recycler.setLayoutManager(new GridLayoutManager(this, 2));
                binding.recycler.setAdapter(adapter);
                ApiClient.getInstance().globalSearchLive(searchKey, String.valueOf(20), String.valueOf(pageNo), callback);


                break;
        }

        // Attaches the adapter to the recycler, which its load-more and empty view rely on.
        adapter.bindToRecyclerView(binding.recycler);
    }

    /**
     * The string id is parsed to the int room id that WindowLiveActivity reads under CONTENT_ID.
     */
    public void openLive(int position) {
        Intent intent = new Intent(this, WindowLiveActivity.class);
        int mCurrentRoomId = CommonUtils.parseIntSafe(((SearchResponse.SearchItem) adapter.getItem(position)).getId());
        intent.putExtra("CONTENT_ID", mCurrentRoomId);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();


    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
