/*
 * The spokesman column page. After its lazy start it shows a header with a sign-up link and a
 * horizontal brand list, above a paged, pull-to-refresh list of entrants. loadList reads the brand
 * filter and page index from fields on each request, so every change to them is followed by a
 * load. Load-more advances the page, while refresh and brand taps return to page 1. A failed page
 * is rolled back so it can be requested again.
 */
package com.obvonia.ownertv.live.classify.signup;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.obvonia.lib_data.response.BaseResponse;
import com.obvonia.ownertv.R;
import com.obvonia.ownertv.databinding.FragmentRefreshRecyclerBinding;
import com.obvonia.ownertv.databinding.HeaderRepresentBinding;
import com.obvonia.ownertv.image.IntentNavigator;
import com.obvonia.ownertv.live.model.FanListResponse;
import com.obvonia.ownertv.live.model.RepreCarEntity;
import com.obvonia.ownertv.net.ApiClient;
import com.obvonia.ownertv.net.JsonCallback;
import com.obvonia.ownertv.ui.fragment.LazyFragment;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Spokesman column: a sign-up entry and a car brand filter above the paged list of entrants, each
 * row with its vote button.
 */
public class RepresentFragment extends LazyFragment {

    private FragmentRefreshRecyclerBinding binding;
    private HeaderRepresentBinding headerBinding;
    private RepresentVoteAdapter adapter;
    private CarBrandAdapter brandAdapter;
    /**
     * Passed to RepresentVoteAdapter when the list is built in onLazyWork, so it must be set
     * before then.
     */
    private int voteId;
    /**
     * 0 means no brand filter; any other value is the id of the selected brand.
     */
    private int carBrandId = 0;
    /**
     * The 1-based page of the entrant list that loadList requests.
     */
    private int pageIndex = 1;

    public void setVoteId(int voteId) {
        this.voteId = voteId;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentRefreshRecyclerBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    protected void onLazyWork(LayoutInflater inflater, ViewGroup container) {
        // The views are wired here rather than in onCreateView, so no request starts until the
        // lazy work runs.
        binding.recycler.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new RepresentVoteAdapter(this, voteId, R.layout.item_represent);
        adapter.bindToRecyclerView(binding.recycler);
        headerBinding = HeaderRepresentBinding.bind(inflater.inflate(R.layout.header_represent, container, false));
        // The header is the list's first row, so it scrolls together with the entrants.
        adapter.addHeaderView(headerBinding.getRoot());
        headerBinding.signUpText.setOnClickListener(RepresentClickListener.create(this));
        headerBinding.recycler.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        brandAdapter = new CarBrandAdapter(R.layout.item_represent_brand);
        headerBinding.recycler.setAdapter(brandAdapter);
        brandAdapter.setOnItemClickListener(RepresentItemClickListener.create(this));
        adapter.setOnItemClickListener(RepresentDefaultItemClickListener.getInstance());
        adapter.setOnLoadMoreListener(RepresentLoadMoreListener.create(this), binding.recycler);
        binding.swipeRefresh.setOnRefreshListener(RepresentRefreshListener.create(this));
        // Brands and the first page load side by side; neither waits for the other.
        loadBrands();
        loadList();
    }

    /**
     * Opens the sign-up screen with the fragment's context; the tapped view is not used.
     */
    static void handleSignUpClick(RepresentFragment fragment, View view) {
        IntentNavigator.openRepresentSignUp(fragment.mContext);
    }

    /** A brand tap filters the entrants by that brand; tapping it again shows all. */
    static void handleItemClick(RepresentFragment fragment, BaseQuickAdapter adapter, View view, int position) {
        RepreCarEntity.Bean brand = (RepreCarEntity.Bean) adapter.getItem(position);
        // Brand ids arrive as strings, and an id that is not a number throws
        // NumberFormatException.
        int id = Integer.parseInt(brand.getId());
        // A toggle: with brand 3 selected, tapping 3 sets 0 (all brands) and tapping 5 sets 5.
        fragment.carBrandId = fragment.carBrandId == id ? 0 : id;
        // Any filter change starts again from page 1.
        reloadList(fragment);
    }

    /** Rows do nothing on a tap; voting goes through each row's button. */
    static void handleDefaultItemClick(BaseQuickAdapter adapter, View view, int position) {
    }

    static void loadMoreList(RepresentFragment fragment) {
        // Advanced before the request; onError in loadList steps it back if that page fails.
        fragment.pageIndex++;
        fragment.loadList();
    }

    static void reloadList(RepresentFragment fragment) {
        // Page 1 makes onResponse replace the rows instead of appending to them.
        fragment.pageIndex = 1;
        fragment.loadList();
    }

    public void showLoading() {
        showProgress();
    }

    public void hideLoading() {
        dismissProgress();
    }

    private void loadBrands() {
        ApiClient.getInstance().getAllCarBrand(new JsonCallback<BaseResponse<List<RepreCarEntity.Bean>>>() {
            @Override
            public void onResponse(BaseResponse<List<RepreCarEntity.Bean>> response, int id) {
                // Replaces the brand list with the response body; a failed request leaves the list
                // unchanged.
                brandAdapter.setNewData(response.getBody());
            }

            @Override
            public void onError(Call call, Exception e, int id) {
            }
        });
    }

    private void loadList() {
        // A carBrandId of 0 requests all brands; the fourth argument is always 0 here.
        ApiClient.getInstance().getModelRegistInfoPage(pageSize, pageIndex, carBrandId, 0, new Callback() {
            @Override
            public Object parseNetworkResponse(Response response, int id) throws IOException {
                // Returns the raw body text, which onResponse then parses with Gson.
                return response.body().string();
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // Rolls back the page advance: if page 3 fails, pageIndex returns to 2 and the
                // next load-more requests 3 again. Page 1 is never lowered.
                if (pageIndex > 1) {
                    pageIndex--;
                }
                // Stops both the refresh spinner and the load-more footer, whichever of them
                // started the request.
                binding.swipeRefresh.setRefreshing(false);
                adapter.loadMoreComplete();
            }

            @Override
            public void onResponse(Object response, int id) {
                binding.swipeRefresh.setRefreshing(false);
                List<FanListResponse.Fan> fans = new Gson().fromJson((String) response, FanListResponse.class).getFans();
                // Page 1 replaces the rows, for example after a refresh or a brand tap; later
                // pages are appended.
                if (pageIndex <= 1) {
                    adapter.setNewData(fans);
                } else {
                    adapter.addData(fans);
                }
                // A short page means no more data. For example, with a page size of 10, a page of
                // 7 rows ends load-more, while 10 rows allow another request.
                if (fans.size() < pageSize) {
                    adapter.loadMoreEnd();
                } else {
                    adapter.loadMoreComplete();
                }
            }
        });
    }
}
