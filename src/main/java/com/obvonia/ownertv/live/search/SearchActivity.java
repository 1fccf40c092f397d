/*
 * Runs one search across four result kinds and shows up to four result sections on one screen.
 * onCreate builds the four lists and their adapters, then wires the listeners. Tapping the search
 * icon resets the counters, stores the key and calls search; its callback parses each reply,
 * stamps it with the request tag and hands it to handleResult. handleResult routes the list by tag
 * to one adapter, toggles that section and its "more" link, and counts replies so the empty view
 * is decided only after four have come in. A "more" link opens SearchResultActivity for one kind
 * with the stored key.
 */
package com.obvonia.ownertv.live.search;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.obvonia.commonsdk.util.common.KeyboardUtils;
import com.obvonia.commonsdk.util.toast.ToastUtils;
import com.obvonia.ownertv.R;
import com.obvonia.ownertv.application.OwnerTVApp;
import com.obvonia.ownertv.databinding.ActivitySearchBinding;
import com.obvonia.ownertv.net.ApiClient;
import com.obvonia.ownertv.ui.activity.BaseActivity;
import com.google.gson.Gson;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class SearchActivity extends BaseActivity {
    /**
     * The adapter fields are package-private because the item click listeners in this package read
     * items from them by position.
     */
    SearchAdapter userAdapter;
    SearchAdapter infoAdapter;

    SearchAdapter videoAdapter;

    SearchAdapter liveAdapter;

    private ActivitySearchBinding binding;

    /**
     * Must run before bindListeners, because bindItemClicks sets listeners on the adapters created
     * here.
     */
    public void initRecyclerViews() {
        binding.rcvUser.setLayoutManager(new LinearLayoutManager(this));
        binding.rcvInfo.setLayoutManager(new LinearLayoutManager(this));
        // Video and live results sit in two-column grids whose layout manager keeps vertical
        // scrolling off.
        binding.rcvVideo.setLayoutManager(new LockableGridLayoutManager(this, 2));
        binding.rcvLive.setLayoutManager(new LockableGridLayoutManager(this, 2));

        // types: 1 user, 2 info, 3 video, 4 live
        userAdapter = new SearchAdapter(1, R.layout.item_search_user);
        infoAdapter = new SearchAdapter(2, R.layout.item_search_info);
        videoAdapter = new SearchAdapter(3, R.layout.item_search_video);
        liveAdapter = new SearchAdapter(4, R.layout.item_search_live);

        binding.rcvUser.setAdapter(userAdapter);
        binding.rcvInfo.setAdapter(infoAdapter);
        binding.rcvVideo.setAdapter(videoAdapter);
        binding.rcvLive.setAdapter(liveAdapter);
    }

    /**
     * Passes the kind as BUNDLE_DEFAULT and the key from the last submitted search, not the text
     * now in the box, so editing the box without searching again does not change what the result
     * page asks for.
     */
    public void openSearchResult(int type) {
        Intent intent = new Intent(this, SearchResultActivity.class);
        intent.putExtra("BUNDLE_DEFAULT", type);
        intent.putExtra("BUNDLE_SEARCH_KEY", searchKey);
        startActivity(intent);
    }

    /**
     * An empty list hides the whole section; otherwise the section shows, and the "more" link
     * shows only from four items up. For example, 3 items give the section without the link, and 4
     * items give both.
     */
    public void updateTabVisibility(int size, View lay, View lay_more) {
        if (size <= 0) {
            hideView(lay);
        } else {
            showView(lay);
            if (size >= 4) {
                showView(lay_more);
            } else {
                hideView(lay_more);
            }
        }
    }

    /**
     * Called once per reply; the tag set in parseNetworkResponse picks the adapter, and a tag
     * outside 1 to 4 still counts toward loadCount but fills no section.
     */
    public void handleResult(SearchResponse response) {
        int tag = response.getTag();
        List<SearchResponse.SearchItem> list = response.getBody();
        // list is never null here, because getBody swaps a missing body for an empty list.
        OwnerTVApp.log(TAG, "tag:" + tag + " list:" + list.size());
        // hasResult turns true if any reply holds at least one item, and it stays true until the
        // next search resets it.
        loadCount++;
        if (list.size() >= 1) {
            hasResult = true;
        }

        switch (tag) {
            case 1:
                userAdapter.setNewData(list);
                updateTabVisibility(list.size(), binding.llUser, binding.llMoreUser);
                break;
            case 2:
                infoAdapter.setNewData(list);
                updateTabVisibility(list.size(), binding.llInfo, binding.llMoreInfo);
                break;
            case 3:
                videoAdapter.setNewData(list);
                updateTabVisibility(list.size(), binding.llVideo, binding.llMoreVideo);

                break;
            case 4:
                liveAdapter.setNewData(list);
                updateTabVisibility(list.size(), binding.llLive, binding.llMoreLive);
                break;

        }
        updateEmptyView();
    }

    /**
     * Each reply goes through parseNetworkResponse first, then onResponse; a failure goes to
     * onError, and both paths close the progress indicator.
     */
    public void search(String key) {
        ApiClient.getInstance().globalSearch(key, new Callback<SearchResponse>() {

            @Override
            public void onError(Call call, Exception e, int id) {
                dismissProgress();
                ToastUtils.show(SearchActivity.this, "操作失败：" + e.getMessage());
                OwnerTVApp.log(TAG, "onError:" + e.getMessage());
            }

            @Override
            public void onResponse(SearchResponse response, int id) {
                dismissProgress();
                handleResult(response);
            }

            @Override
            public SearchResponse parseNetworkResponse(Response response, int id) throws IOException {
                // the request tag carries the result type
                int tag = (Integer) response.request().tag();
                String jsonString = response.body().string();
                Gson gson = new Gson();
                OwnerTVApp.log(TAG, "response:" + jsonString + " tag:" + tag);
                SearchResponse searchResponse = gson.fromJson(jsonString, SearchResponse.class);
                // The tag does not come from the JSON; it is stamped here so handleResult can tell
                // which kind the list belongs to.
                searchResponse.setTag(tag);

                return searchResponse;
            }
        });
    }

    /**
     * The search icon listener resets both fields before each new request goes out.
     */
    private boolean hasResult = false;
    private int loadCount = 0;

    /**
     * Example: after three replies the empty view stays hidden; on the fourth it shows only if
     * none of the four carried an item.
     */
    public void updateEmptyView() {
        // the empty view is only decided once all four result types have arrived
        if (loadCount >= 4) {
            if (!hasResult) {
                showView(binding.emptyView);
            } else {
                hideView(binding.emptyView);
            }
        } else {
            hideView(binding.emptyView);

        }
    }

    /**
     * Also sets item clicks through bindItemClicks, so it needs the adapters made by
     * initRecyclerViews.
     */
    public void bindListeners() {
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.searchIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String searchKey = binding.editText.getText().toString();
                // An empty box shows a prompt toast and sends no request.
                if (TextUtils.isEmpty(searchKey)) {
                    ToastUtils.show(SearchActivity.this, getString(R.string.chat_input));
                } else {
                    KeyboardUtils.hideKeyboard(binding.editText, SearchActivity.this);
                    // The counters are cleared before the request, so replies to the new search
                    // count toward four from zero.
                    loadCount = 0;
                    hasResult = false;
                    showProgress();
                    // The local variable shadows the field, hence the qualified name;
                    // openSearchResult later passes on this stored key.
                    SearchActivity.this.searchKey = searchKey;
                    search(searchKey);
                }
            }
        });

        binding.llMoreUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openSearchResult(1);
            }
        });
        binding.llMoreInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openSearchResult(2);
            }
        });
        binding.llMoreVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openSearchResult(3);
            }
        });
        binding.llMoreLive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openSearchResult(4);
            }
        });

        bindItemClicks();
    }

    public void bindItemClicks() {
        userAdapter.setOnItemClickListener(SearchUserClickListener.create(this));
        infoAdapter.setOnItemClickListener(SearchInfoClickListener.create(this));
        videoAdapter.setOnItemClickListener(SearchVideoClickListener.create(this));
        liveAdapter.setOnItemClickListener(SearchLiveClickListener.create(this));
    }

    private String searchKey = "";

    private static final String TAG = SearchActivity.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.<ActivitySearchBinding>setContentView(this, R.layout.activity_search);
        initRecyclerViews();
        bindListeners();


    }

    /**
     * Grid layout manager used for the video and live sections.
     */
    class LockableGridLayoutManager extends GridLayoutManager {

        // vertical scrolling stays off while this is false
        private boolean verticalScrollEnabled = false;

        public LockableGridLayoutManager(Context context, int spanCount) {
            super(context, spanCount);
        }

        @Override
        public boolean canScrollVertically() {
            // verticalScrollEnabled is private and nothing in this class sets it, so this always
            // returns false and these grids never scroll vertically on their own.
            return verticalScrollEnabled && super.canScrollVertically();

        }


    }
}
