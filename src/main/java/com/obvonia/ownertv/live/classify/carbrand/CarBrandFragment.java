/*
 * Shows the content list for one tagId as a two-column grid, headed by a grid of car brands that
 * filters it. onLazyWork builds both adapters and refreshes a new CarBrandPresenter; a
 * BrandListEntity whose page equals tagId then arrives over EventBus, fills the brand header and
 * schedules the first page request. Pages come from FollowPresenter using pageSize, pageNo and
 * selectedBrandId, are parsed from a Body/_list JSON envelope and are appended to listAdapter. The
 * listener classes call the static access methods for pull-to-refresh, brand selection, load-more
 * and item clicks, which all share pageNo and selectedBrandId.
 */
package com.obvonia.ownertv.live.classify.carbrand;

import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obvonia.commonsdk.core.log.Logger;
import com.obvonia.commonsdk.util.display.DensityUtil;
import com.obvonia.commonsdk.util.toast.ToastUtils;
import com.obvonia.lib_data.entity.BrandListEntity;
import com.obvonia.lib_data.entity.ClassifyPageEntity;
import com.obvonia.ownertv.R;
import com.obvonia.ownertv.application.OwnerTVApp;
import com.obvonia.ownertv.databinding.FragmentRefreshRecyclerBinding;
import com.obvonia.ownertv.databinding.ItemCarBrandBinding;
import com.obvonia.ownertv.image.IntentNavigator;
import com.obvonia.ownertv.live.presenter.FollowPresenter;
import com.obvonia.ownertv.live.classify.ClassifyMultiAdapter;
import com.obvonia.ownertv.live.classify.GridSpacingItemDecoration;
import com.obvonia.ownertv.ui.fragment.LazyFragment;
import com.google.gson.Gson;
import com.zhy.http.okhttp.callback.Callback;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class CarBrandFragment extends LazyFragment implements CarBrandContract.CarBrandView {
    static final String TAG = CarBrandFragment.class.getSimpleName();
    /**
     * Assigned only in onLazyWork; onVisible, onInVisible and the refresh path dereference it, so
     * they rely on that having run.
     */
    CarBrandPresenter presenter;
    ClassifyMultiAdapter listAdapter;
    /**
     * Header row 0 of listAdapter; its icon's selected state also records whether the full brand
     * list is shown.
     */
    ItemCarBrandBinding headerBinding;
    CarBrandAdapter brandAdapter;
    private FragmentRefreshRecyclerBinding binding;
    private FollowPresenter apiClient;
    /**
     * Must be set through setTagId before onLazyWork, because it goes to the presenter and to
     * every page request and it filters which brand events are accepted.
     */
    int tagId;
    int pageNo = 1;
    private int pageSize = 10;
    /**
     * Full brand list from the last accepted event; the header usually shows only its first 8
     * through limitBrands.
     */
    List<BrandListEntity.BrandEntity> brands = new ArrayList<>();
    private final int limit = 50;
    //品牌筛选项，Id
    int selectedBrandId = 0;
    private int sortIndex;

    /**
     * Pull-to-refresh path. Unlike brand selection, it schedules no page request itself; in this
     * class the next request comes from carResult once a non-empty brand list for tagId arrives.
     */
    static void access$3800(CarBrandFragment fragment) {
        fragment.listAdapter.setNewData(null);
        fragment.pageNo = 1;
        fragment.presenter.refresh();
    }

    static void access$3900(CarBrandFragment fragment, BaseQuickAdapter adapter, View view, int position) {
        // The brand is read before the adapter data is replaced below, because position refers to
        // the list shown at tap time, full or limited.
        BrandListEntity.BrandEntity brand = (BrandListEntity.BrandEntity) fragment.brandAdapter.getItem(position);
        fragment.selectedBrandId = brand.getId();
        fragment.startRefresh();
        fragment.listAdapter.setNewData(null);
        fragment.pageNo = 1;
        // Paging restarts at 1 so that the first filtered page fills the cleared list instead of
        // continuing the old brand's pages.
        fragment.loadDataDelayed();

        fragment.headerBinding.icon.setSelected(false);
        fragment.brandAdapter.setNewData(fragment.limitBrands(fragment.brands));
        fragment.brandAdapter.setSelectedPosition(position);
    }

    /**
     * pageNo is raised before the request; a failed page is rolled back in onError, so the next
     * load-more retries it.
     */
    static void access$4000(CarBrandFragment fragment) {
        fragment.pageNo++;
        Log.e(TAG, "setOnLoadMoreListener:" + fragment.pageNo);
        // The request runs 200 ms later and reads pageNo at that moment.
        fragment.loadDataDelayed();
    }

    static void access$4100(CarBrandFragment fragment, BaseQuickAdapter adapter, View view, int position) {
        if (position >= 0) {
            IntentNavigator.openWindowLive(fragment.mContext, ((ClassifyPageEntity.ClassifyItemEntity) fragment.listAdapter.getItem(
                    position)).getId(), fragment.tagId);
        }
    }

    @Override public void showAllBrands() {
        headerBinding.icon.setSelected(true);
        brandAdapter.setNewData(brands);
    }

    @Override public void showLimitedBrands() {
        headerBinding.icon.setSelected(false);
        brandAdapter.setNewData(limitBrands(brands));
    }

    @Override public boolean isAllSelected() {
        return headerBinding.icon.isSelected();
    }

    public void setTagId(int tagId) {
        this.tagId = tagId;
    }

    public void setSortIndex(int sortIndex) {
        this.sortIndex = sortIndex;
    }

    /**
     * 处理车辆信息
     */
    @Subscribe(threadMode = ThreadMode.MAIN) public void carResult(BrandListEntity event) {
        // Runs on the main thread through EventBus. This log line already calls
        // getBrands().size(), so an event with a null brand list throws here.
        OwnerTVApp.log(TAG, "返回汽车品牌：Id:" + event.getPage()
                        + " tagId:"
                        + tagId
                        + " size:"
                        + event.getBrands().size());
        // Events for other tagIds are dropped, and so is any event that arrives before onLazyWork
        // has created headerBinding.
        if (event.getPage() == tagId && headerBinding != null) {
            // With no brands the whole header is hidden and no page is requested; otherwise the
            // first page is scheduled for 200 ms later.
            if (event.getBrands().size() == 0) {
                headerBinding.getRoot().setVisibility(View.GONE);
            } else {
                loadDataDelayed();
            }
            // Up to 8 brands all fit in the limited view, so the expand icon is hidden: 5 brands
            // show with no icon, while 12 show their first 8 with the icon.
            if (event.getBrands().size() <= 8) {
                headerBinding.icon.setVisibility(View.GONE);
            }
            renderBrands(event.getBrands());
            stopRefresh();
        }
    }

    public void renderBrands(List<BrandListEntity.BrandEntity> brands) {
        OwnerTVApp.log(TAG, "renderCarBrand:" + brands.size());
        this.brands.clear();
        this.brands.addAll(brands);
        // limitBrands receives the argument, not the field, so with 8 or fewer brands the adapter
        // gets the event's own list.
        brandAdapter.setNewData(limitBrands(brands));
    }

    public void loadDataDelayed() {
        // A Handler built here uses the calling thread's Looper. Each call posts its own request
        // and nothing cancels an earlier one, so two calls within 200 ms send two requests.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                requestBrands();
            }
        }, 200);
    }

    public void requestBrands() {
        apiClient = new FollowPresenter(mContext);
        // Sends pageSize, pageNo, the constant 2, tagId and selectedBrandId; the first request
        // after startup sends 10, 1, 2, tagId and 0.
        apiClient.request(pageSize, pageNo, 2, tagId, selectedBrandId, new Callback() {
            public void onError(Call call, Exception e, int id) {
                OwnerTVApp.log(TAG, "" + e.getMessage());
                binding.swipeRefresh.setRefreshing(false);
                listAdapter.loadMoreComplete();
                // The first page is never rolled back, so pageNo stays at 1 or above; load-more is
                // ended instead.
                if (pageNo <= 1) {
                    listAdapter.loadMoreEnd(false);
                } else {
                    pageNo--;
                    ToastUtils.show(mContext, getString(R.string.no_data));
                }
            }

            @Override
            public Object parseNetworkResponse(Response response, int id) throws IOException {
                String responseStr = response.body().string();
                OwnerTVApp.log(TAG, "body:" + responseStr);
                JSONObject jsonObj = JSONObject.parseObject(responseStr);
                JSONArray data = new JSONArray();
                // A response of {"Body":null} returns null; a missing Body, or a Body without
                // _list, gives an empty list; {"Body":{"_list":[a,b]}} gives two items.
                if (jsonObj.containsKey("Body")) {
                    JSONObject bodyData = jsonObj.getJSONObject("Body");
                    if (bodyData == null || bodyData.toString().equals("null")) {
                        return null;
                    } else if (bodyData.containsKey("_list")) {
                        data = bodyData.getJSONArray("_list");
                    }
                }
                // fastjson re-serialises each element and Gson reads it back into a
                // ClassifyItemEntity, so the entity's Gson field mapping decides which keys are
                // kept.
                Gson gson = new Gson();
                List<ClassifyPageEntity.ClassifyItemEntity> entities = new ArrayList<>();
                for (int i = 0; i < data.size(); i++) {
                    JSONObject childrenObject = data.getJSONObject(i);
                    ClassifyPageEntity.ClassifyItemEntity model =
                            gson.fromJson(childrenObject.toString(),
                                    ClassifyPageEntity.ClassifyItemEntity.class);
                    entities.add(model);
                }
                return entities;
            }

            public void onResponse(Object response, int id) {
                listAdapter.loadMoreComplete();
                binding.swipeRefresh.setRefreshing(false);
                // Null comes only from a null Body. It ends load-more and, on page 1, shows
                // view_data_empty with setHeaderAndEmpty(true) so that the brand header can stay
                // beside it.
                if (response == null) {
                    listAdapter.loadMoreEnd(false);
                    if (pageNo <= 1) {
                        listAdapter.setHeaderAndEmpty(true);
                        listAdapter.setEmptyView(R.layout.view_data_empty);
                    }
                } else {
                    ArrayList<ClassifyPageEntity.ClassifyItemEntity> data =
                            (ArrayList<ClassifyPageEntity.ClassifyItemEntity>) response;
                    OwnerTVApp.log(TAG, "汽车内容：" + data.size());
                    listAdapter.addData(data);
                    // A short page marks the end: with pageSize 10, 7 items are appended and
                    // load-more stops, while 10 items leave it open. An empty _list also ends
                    // here, but shows no empty view.
                    if (data.size() < pageSize) {
                        listAdapter.loadMoreEnd(false);
                    }
                }
            }
        });
    }

    public void bindListeners() {
        // Item click goes to access$4100, load-more to access$4000, pull to access$3800 and brand
        // tap to access$3900.
        listAdapter.setOnItemClickListener(BrandItemClickListener.create(this));
        listAdapter.setOnLoadMoreListener(BrandLoadMoreListener.create(this));
        binding.swipeRefresh.setOnRefreshListener(BrandRefreshListener.create(this));
        brandAdapter.setOnItemClickListener(BrandSelectListener.create(this));
    }

    public void startRefresh() {
        binding.swipeRefresh.setRefreshing(true);
    }

    public void stopRefresh() {
        binding.swipeRefresh.setRefreshing(false);
    }

    /**
     * Gives each brand cell a top and right offset of spacing pixels and none on the left or
     * bottom; onLazyWork passes 5 raw pixels, not dp.
     */
    public class SpacingItemDecoration extends RecyclerView.ItemDecoration {
        private int spacing;

        public SpacingItemDecoration(int spacing) {
            this.spacing = spacing;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                RecyclerView.State state) {
            outRect.top = spacing;
            outRect.right = spacing;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentRefreshRecyclerBinding.inflate(inflater);
        binding.swipeRefresh.setColorSchemeResources(R.color.color_00d8c1);
        return binding.getRoot();
    }

    @Override public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {

        }
        EventBus.getDefault().unregister(this);
        Logger.d(TAG, "onDestroy " + getTag());
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        Logger.d(TAG, "onDestroyView " + getTag());
    }

    @Override protected void onInVisible() {
        // presenter is created in onLazyWork, so this needs onLazyWork to have run first.
        presenter.onInvisible();
    }

    @Override protected void onLazyWork(LayoutInflater inflater, ViewGroup container) {
        // Registered before presenter.refresh below, so the subscription already exists when a
        // brand event can be posted.
        EventBus.getDefault().register(this);
        startRefresh();
        // 分类列表
        GridLayoutManager glm = new GridLayoutManager(mContext, 2);
        GridSpacingItemDecoration divider =
                new GridSpacingItemDecoration(DensityUtil.dp2px(mContext, 10.0F),
                        DensityUtil.dp2px(mContext, 14.0F), 0);
        binding.recycler.addItemDecoration(divider);
        binding.recycler.setLayoutManager(glm);
        listAdapter = new ClassifyMultiAdapter();
        //品牌分割头
        headerBinding = ItemCarBrandBinding.inflate(inflater, container, false);
        // Index 0 is the brand header and index 1 the divider, so content items come after both
        // headers.
        listAdapter.addHeaderView(headerBinding.getRoot(), 0);

        //品牌列表项
        GridLayoutManager brandLm = new GridLayoutManager(mContext, 4);
        brandLm.setOrientation(GridLayoutManager.VERTICAL);
        headerBinding.recycler.addItemDecoration(new SpacingItemDecoration(5));
        headerBinding.recycler.setLayoutManager(brandLm);
        brandAdapter = new CarBrandAdapter();
        headerBinding.recycler.setAdapter(brandAdapter);
        headerBinding.icon.setSelected(false);
        listAdapter.addHeaderView(inflater.inflate(R.layout.item_divider, container, false), 1);

        binding.recycler.setAdapter(listAdapter);
        listAdapter.bindToRecyclerView(binding.recycler);

        presenter = new CarBrandPresenter(getActivity());
        presenter.setView(this);
        headerBinding.setPresenter(presenter);
        OwnerTVApp.log(TAG, "汽车tagId:" + tagId);
        // tagId must already be set, since it is handed to the presenter here.
        presenter.setCategoryId(tagId);
        presenter.refresh();
        // Listeners are attached last, once both adapters and the swipe layout exist.
        bindListeners();
    }

    public List<BrandListEntity.BrandEntity> limitBrands(List<BrandListEntity.BrandEntity> brands) {
        List<BrandListEntity.BrandEntity> brs = new ArrayList<>();
        // Returns a new list of the first 8 brands when there are more than 8, so 12 brands give
        // indices 0 to 7; with 8 or fewer the input list itself comes back, not a copy.
        if (brands.size() > 8) {
            for (int i = 0; i < 8; i++) {
                brs.add(brands.get(i));
            }
        } else {
            brs = brands;
        }
        return brs;
    }

    @Override public void onStart() {
        super.onStart();
    }

    @Override public void onStop() {
        super.onStop();
    }

    @Override protected void onVisible() {
        presenter.onVisible();
    }
}
