/*
 * Shows a lazily built page: a header with a banner pager, a notice marquee and four radio tabs,
 * above a two-column paged grid of services. onLazyWork creates the adapter and header, then sends
 * the requests. Hot news fills the banners, and the latest and type-5 feeds fill the marquee. The
 * menu list labels the tabs and picks the first menu id before the grid loads. loadList reads the
 * shared pageIndex and menuId. Refresh and tab changes reset the page to 1 and load-more raises
 * it; page 1 replaces the grid and later pages append. EventBus registration follows onStart and
 * onStop once the adapter exists.
 */
package com.obvonia.ownertv.live.classify.service;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;

import com.obvonia.commonsdk.uikit.decoration.MultiTypeDividerItemDecoration;
import com.obvonia.commonsdk.uikit.viewpager.AutoScrollController;
import com.obvonia.commonsdk.uikit.viewpager.CircleIndicatorWithTitleViewPager;
import com.obvonia.commonsdk.uikit.viewpager.LoopViewPager;
import com.obvonia.commonsdk.util.display.DensityUtil;
import com.obvonia.commonsdk.util.toast.ToastUtils;
import com.obvonia.lib_data.TokenHolder;
import com.obvonia.lib_data.entity.BrandListEntity;
import com.obvonia.lib_data.entity.RecommendPageEntity;
import com.obvonia.lib_data.response.BaseResponse;
import com.obvonia.ownertv.R;
import com.obvonia.ownertv.application.OwnerTVApp;
import com.obvonia.ownertv.databinding.FragmentRefreshRecyclerBinding;
import com.obvonia.ownertv.databinding.HomeHeadBinding;
import com.obvonia.ownertv.image.CommonUtils;
import com.obvonia.ownertv.image.ImageLoader;
import com.obvonia.ownertv.image.IntentNavigator;
import com.obvonia.ownertv.live.classify.ClassifyContract;
import com.obvonia.ownertv.live.classify.GridSpacingItemDecoration;
import com.obvonia.ownertv.live.model.TitledPageItem;
import com.obvonia.ownertv.net.ApiClient;
import com.obvonia.ownertv.net.JsonCallback;
import com.obvonia.ownertv.tab1.information.InformationApi;
import com.obvonia.ownertv.tab1.modle.NewsModel;
import com.obvonia.ownertv.ui.activity.BaseActivity;
import com.obvonia.ownertv.ui.fragment.LazyFragment;
import com.androidadvance.topsnackbar.TSnackbar;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ServiceCarFragment extends LazyFragment implements LoopViewPager.ImageLoader<TitledPageItem>, ClassifyContract.ClassifyView {
    /**
     * Feed type for notices: loadNotices requests it and accepts only responses whose request tag
     * equals it.
     */
    private final int typeTag = 5;
    /**
     * classify page title id
     */
    int categoryId;
    /**
     * Inflated in onCreateView; the refresh layout and recycler used by every loader and listener
     * come from it.
     */
    FragmentRefreshRecyclerBinding binding;
    /**
     * Created in onLazyWork rather than onCreateView, so listeners, list loads and the onStart
     * re-registration all depend on lazy work having run.
     */
    ServiceAdapter serviceAdapter;
    private HomeHeadBinding homeHeaderBinding;
    private CircleIndicatorWithTitleViewPager<TitledPageItem> bannerPager;
    /**
     * Auto-scrolls the banner pager through the activity's handler; showContent and bindBanners
     * start it, showError removes it from that handler.
     */
    private AutoScrollController bannerScroller;
    /**
     * Taken from the hosting BaseActivity in onCreate, so the host activity has to be a
     * BaseActivity.
     */
    private Handler handler;
    static final String TAG = ServiceCarFragment.class.getSimpleName();
    /**
     * Menu entries from loadMenus; the first four back the radio tabs, and each response replaces
     * the whole list.
     */
    List<BrandListEntity.BrandEntity> menuItems = new ArrayList<>();

    /**
     * 1-based page for loadList; a value of 1 or less means the result replaces the grid.
     */
    int pageIndex = 1;
    /**
     * Menu filter sent with the list request; it stays 0 until loadMenus picks the first entry or
     * a tab is checked.
     */
    int menuId = 0;

    /**
     * Feed types for banners and the marquee; each news callback compares the response's request
     * tag with its own value before using the data.
     */
    private int hotTag = 1;
    private int latestTag = 2;

    public ServiceCarFragment() {
    }

    @Override
    public void showContent() {
        bannerScroller.start();
    }

    /**
     * Read by loadMenus, loadList and item clicks, so it should be set before onLazyWork runs.
     */
    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    @Override
    public void loadImage(Context context, ImageView view, TitledPageItem titledPageItem) {
        // Banner images load at 600 by 300, with default_logo_l as the placeholder resource.
        ImageLoader.loadRectRes(context, titledPageItem.getImage(), view, 600, 300, R.mipmap.default_logo_l);
    }

    @Override
    public void showLoading() {
        binding.swipeRefresh.setRefreshing(true);
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void hideRefreshing() {
        // Stops the marquee flipping only; the refresh spinner is turned off by the list and news
        // callbacks.
        homeHeaderBinding.marquee.stopFlipping();
    }

    @Override
    public void showTips(List<String> tips) {

    }

    @Override
    public void showError() {
        // bannerScroller is itself the Runnable posted to the handler, so removing it halts
        // auto-scroll until start is called again.
        handler.removeCallbacks(bannerScroller);
    }

    public void bindBanners(List<NewsModel.NewsItem> list) {
        // an answer that comes after the fragment has left its screen is not shown
        if (list.size() > 0 && isAdded()) {
            // Each news item maps to a page item: detail URL into subtitle, content type into
            // index and id into count; the banner click listener reads them back from those
            // fields.
            ArrayList<TitledPageItem> pageItems = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                TitledPageItem pageItem = new TitledPageItem();
                pageItem.setSubtitle(list.get(i).getDetailUrl());
                pageItem.setTitle(list.get(i).getTitle());
                pageItem.setImage(list.get(i).getShowPath());
                pageItem.setIndex(list.get(i).getContentType());
                pageItem.setCount(list.get(i).getId());
                pageItems.add(pageItem);
            }
            bannerPager.setData(this, pageItems);
            bannerPager.setRadius(getResources().getDimension(R.dimen.x7), getResources().getDimension(R.dimen.x15));
            bannerScroller.start();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void error(TokenHolder token) {
        // Shows the text of a posted TokenHolder as a toast; the subscription runs it on the main
        // thread.
        ToastUtils.show(getActivity(), token.token);
    }

    public void loadMenus() {
        ApiClient.getInstance().getContentItemByPage(categoryId, new JsonCallback<BaseResponse<List<BrandListEntity.BrandEntity>>>() {
            public void onResponse(BaseResponse<List<BrandListEntity.BrandEntity>> response, int id) {
                // A null body is treated as an empty list, which leads to the retry toast instead
                // of a failure on size().
                menuItems = response.getBody() != null ? response.getBody() : new ArrayList<>();
                OwnerTVApp.log(TAG, "菜单:" + menuItems.size());
                if (menuItems.size() <= 0) {
                    toast("未获取到栏目,请稍后重试");
                } else {
                    // Tabs are labeled first; then the first menu's id becomes the filter and the
                    // list loads 200 ms later.
                    bindMenuTabs();
                    menuId = menuItems.get(0).getId();
                    reloadListDelayed();
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                OwnerTVApp.log(TAG, "onError:" + e.getMessage());
                toast("请求失败,请稍后重试");
                TSnackbar snackbar = TSnackbar
                        .make(binding.getRoot(), "请求失败"+e.getMessage(), -2);
                // The action reruns loadMenus, so each failure offers another retry.
                snackbar.setAction("点击重试", v -> loadMenus());
                snackbar.show();
            }

        });
    }

    public void reloadListDelayed() {
        // Each call posts on a new Handler for the calling thread's looper; calls are not merged,
        // so two quick calls start two loads.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                loadList();
            }
        }, 200);
    }

    public void loadLatestNews() {
        // Requests page 1 of 20 items of the latest feed. A non-empty result replaces the notices
        // shared with loadNotices, so whichever such response arrives last decides what the marquee
        // shows.
        InformationApi.getInstance().loadInformationPage(latestTag, 20, 1, new com.zhy.http.okhttp.callback.Callback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                OwnerTVApp.log(TAG, "" + e.getMessage());
            }

            @Override
            public void onResponse(Object result, int id) {
                // The Response comes from parseNetworkResponse below, whose body was read and
                // rebuilt, so it can be read again here.
                Response response = (Response) result;
                binding.swipeRefresh.setRefreshing(false);
                // The request tag carries the feed type the request was made with, and is compared
                // with latestTag below.
                int tag = (Integer) response.request().tag();
                String bodyStr = null;
                try {
                    // If reading fails, bodyStr stays null, Gson returns null for it, and nothing
                    // below runs.
                    bodyStr = response.body().string();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                OwnerTVApp.log(TAG, "bodyStr:" + bodyStr + " tag：" + tag);
                NewsModel newsModel = new Gson().fromJson(bodyStr, NewsModel.class);
                if (newsModel != null && newsModel.getMlist() != null) {
                    int size = newsModel.getMlist().size();
                    OwnerTVApp.log(TAG, "当前tag：" + tag + " 条数:" + newsModel.getMlist().size());
                    if (tag == latestTag) {
                        if (size > 0) {
                            showView(homeHeaderBinding.marqueeLayout);
                            notices.clear();
                            notices.addAll(newsModel.getMlist());
                        } else {
                            // An empty feed hides the marquee row but keeps the old notices, which
                            // updateNotices then shows again unchanged.
                            hideView(homeHeaderBinding.marqueeLayout);
                        }
                        updateNotices();
                    }
                }
            }

            @Override
            public Response parseNetworkResponse(Response response, int id) throws IOException {

                // A response body stream can be read only once, so it is read into a string and
                // the response is rebuilt with a fresh body of the same media type.
                okhttp3.MediaType mediaType = response.body().contentType();
                String bodyStr = response.body().string();
                return response.newBuilder().body(ResponseBody.create(mediaType, bodyStr)).build();
            }
        });
    }

    public void loadBannerNews() {
        // Page 1 of 20 items of the hot feed; only responses tagged hotTag reach bindBanners.
        InformationApi.getInstance().loadInformationPage(hotTag, 20, 1, new com.zhy.http.okhttp.callback.Callback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                OwnerTVApp.log(TAG, "" + e.getMessage());
            }

            @Override
            public void onResponse(Object result, int id) {
                Response response = (Response) result;
                binding.swipeRefresh.setRefreshing(false);
                int tag = (Integer) response.request().tag();
                String bodyStr = null;
                try {
                    bodyStr = response.body().string();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                OwnerTVApp.log(TAG, "bodyStr:" + bodyStr + " tag：" + tag);
                NewsModel newsModel = new Gson().fromJson(bodyStr, NewsModel.class);
                if (newsModel != null && newsModel.getMlist() != null) {
                    int size = newsModel.getMlist().size();
                    OwnerTVApp.log(TAG, "当前tag：" + tag + " 条数:" + newsModel.getMlist().size());
                    if (tag == hotTag) {
                        bindBanners(newsModel.getMlist());
                    }
                }
            }

            @Override
            public Response parseNetworkResponse(Response response, int id) throws IOException {

                // Same one-read workaround as above: the body string is copied into a new body so
                // onResponse can read it.
                okhttp3.MediaType mediaType = response.body().contentType();
                String bodyStr = response.body().string();
                return response.newBuilder().body(ResponseBody.create(mediaType, bodyStr)).build();

            }
        });
    }

    /**
     * Notices shared by loadLatestNews and loadNotices; marquee clicks index into this list by
     * position, so its order must match the strings given to the marquee.
     */
    ArrayList<NewsModel.NewsItem> notices = new ArrayList<>();

    public void loadNotices() {
        // This callback never clears the spinner; the list and the other news responses do.
        binding.swipeRefresh.setRefreshing(true);

        InformationApi.getInstance().loadInformationPage(typeTag, 20, 1, new com.zhy.http.okhttp.callback.Callback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                OwnerTVApp.log(TAG, "" + e.getMessage());
            }

            @Override
            public void onResponse(Object result, int id) {
                Response response = (Response) result;
                int tag = (Integer) response.request().tag();
                String bodyStr = null;
                try {
                    bodyStr = response.body().string();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                NewsModel newsModel = new Gson().fromJson(bodyStr, NewsModel.class);
                if (newsModel != null && newsModel.getMlist() != null) {
                    int size = newsModel.getMlist().size();
                    OwnerTVApp.log(TAG, bodyStr);
                    if (tag == typeTag) {
                        if (size > 0) {
                            showView(homeHeaderBinding.marqueeLayout);
                            notices.clear();
                            notices.addAll(newsModel.getMlist());
                        } else {
                            hideView(homeHeaderBinding.marqueeLayout);
                        }
                        updateNotices();
                    }
                }
            }

            @Override
            public Response parseNetworkResponse(Response response, int id) throws IOException {

                // Body is read once and rebuilt so onResponse can read it again.
                okhttp3.MediaType mediaType = response.body().contentType();
                String bodyStr = response.body().string();
                return response.newBuilder().body(ResponseBody.create(mediaType, bodyStr)).build();
            }
        });
    }

    public void updateNotices() {
        // Marquee strings are built in the same order as the notices list, so click positions map
        // back to items; an empty list leaves the marquee as it was.
        List<String> notices = new ArrayList<>();
        int count = this.notices.size();
        if (count > 0) {
            for (int i = 0; i < count; i++) {
                notices.add(this.notices.get(i).getContent());
            }
            homeHeaderBinding.marquee.setNotices(notices);
            homeHeaderBinding.marquee.startMarquee();
        }
    }

    public void setListeners() {
        serviceAdapter.setOnItemClickListener((adapter, view, position) -> {
            // A negative position is ignored; otherwise the item's id and this page's categoryId
            // open the live window.
            if (position >= 0) {
                IntentNavigator.openWindowLive(mContext, ((RecommendPageEntity.RecommendItemEntity) serviceAdapter.getItem(position)).getId(), categoryId);
            }
        });
        // The page number is raised before the request. A failed load lowers it back, so the
        // next load-more asks for the same page again.
        serviceAdapter.setOnLoadMoreListener(() -> {
            pageIndex++;
            reloadListDelayed();
        }, binding.recycler);
        binding.swipeRefresh.setOnRefreshListener(() -> {
            // pageIndex is reset now and again when the 200 ms post runs, and the load itself
            // waits another 200 ms, so a refresh requests page 1 about 400 ms later.
            pageIndex = 1;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    pageIndex = 1;
                    reloadListDelayed();
                }
            }, 200);
        });
        // The bounds check ignores positions outside the current notices; content type 1 opens a
        // URL built from the item's id, and any other type opens its detail URL.
        homeHeaderBinding.marquee.setOnItemClickListener((position, textView) -> {
            if (position >= 0 && position < notices.size()) {
                NewsModel.NewsItem item = notices.get(position);
                if (item.getContentType() == 1) {
                    String url = CommonUtils.buildNewsUrl("" + item.getId());
                    IntentNavigator.openHtml5(getActivity(), url);
                } else {
                    IntentNavigator.openHtml5(getActivity(), notices.get(position).getDetailUrl());
                }
            }
        });
        bannerPager.setOnPagerClickListener(item -> {
            OwnerTVApp.log(TAG, "bean:" + item.getSubtitle());
            // Index holds the content type: 4 and 5 open the sign-up screen, 1 opens a news URL
            // built from count (the item id), and any other type opens subtitle (the detail URL).
            if (item.getIndex() != 4 && item.getIndex() != 5) {
                if (item.getIndex() == 1) {
                    String url = CommonUtils.buildNewsUrl("" + item.getCount());
                    IntentNavigator.openHtml5(getActivity(), url);
                } else {
                    IntentNavigator.openHtml5(getActivity(), item.getSubtitle());
                }
            } else {
                IntentNavigator.openRepresentSignUp(getActivity());
            }
        });
        homeHeaderBinding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // Tabs react only when at least four menu entries exist, as in bindMenuTabs; each
                // button resets to page 1, shows the spinner and loads its menu, so checking rb3
                // sets menuId to the id of menuItems.get(2).
                if (menuItems.size() >= 4) {
                    switch (checkedId) {
                        case R.id.rb1:
                            pageIndex = 1;
                            binding.swipeRefresh.setRefreshing(true);
                            menuId = menuItems.get(0).getId();
                            reloadListDelayed();
                            break;
                        case R.id.rb2:
                            pageIndex = 1;
                            binding.swipeRefresh.setRefreshing(true);
                            menuId = menuItems.get(1).getId();
                            reloadListDelayed();
                            break;
                        case R.id.rb3:
                            pageIndex = 1;
                            binding.swipeRefresh.setRefreshing(true);
                            menuId = menuItems.get(2).getId();
                            reloadListDelayed();
                            break;
                        case R.id.rb4:
                            pageIndex = 1;
                            binding.swipeRefresh.setRefreshing(true);
                            menuId = menuItems.get(3).getId();
                            reloadListDelayed();
                            break;
                    }
                }
            }
        });
        serviceAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (position >= 0) {
                IntentNavigator.openWindowLive(mContext, ((RecommendPageEntity.RecommendItemEntity) serviceAdapter.getItem(position)).getId(), categoryId);
            }
        });
    }

    public void loadList() {
        serviceAdapter.setHeaderAndEmpty(true);
        // Requests 20 items for the current pageIndex, categoryId and menuId.
        ApiClient.getInstance().getCarCcListByPage(20, pageIndex, 2, categoryId, menuId, new JsonCallback<BaseResponse<RecommendPageEntity.RecommendListEntity>>() {
            public void onResponse(BaseResponse<RecommendPageEntity.RecommendListEntity> response, int id) {
                binding.swipeRefresh.setRefreshing(false);
                // loadMoreComplete runs before any data or end marker is applied, so the adapter's
                // load-more state is reset in every outcome.
                serviceAdapter.loadMoreComplete();
                RecommendPageEntity.RecommendListEntity entity = response.getBody();
                // A missing body and an empty item list are handled alike: page 1 shows the empty
                // view, later pages end load-more, so page 3 returning 0 items calls
                // loadMoreEnd(false).
                if (entity == null) {
                    if (pageIndex <= 1) {
                        serviceAdapter.setEmptyView(R.layout.view_data_empty);
                    } else {
                        serviceAdapter.loadMoreEnd(false);
                    }
                } else {
                    List<RecommendPageEntity.RecommendItemEntity> list = entity.getItems();
                    if (list.size() <= 0) {
                        if (pageIndex <= 1) {
                            serviceAdapter.setEmptyView(R.layout.view_data_empty);
                        } else {
                            serviceAdapter.loadMoreEnd(false);
                        }
                    } else if (pageIndex <= 1) {
                        serviceAdapter.setNewData(list);
                    } else {
                        serviceAdapter.addData(list);
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                OwnerTVApp.log(TAG, "onError:" + e.getMessage());
                binding.swipeRefresh.setRefreshing(false);
                serviceAdapter.loadMoreComplete();
                if (pageIndex > 1) {
                    pageIndex--;
                }
                toast("请求失败,请重试");
            }

        });
    }

    public void bindMenuTabs() {
        // Labels change only when at least four menus exist; with fewer, the buttons keep their
        // layout text and the tab listener does nothing.
        if (menuItems.size() >= 4) {
            homeHeaderBinding.radioButton1.setText(menuItems.get(0).getName());
            homeHeaderBinding.radioButton2.setText(menuItems.get(1).getName());
            homeHeaderBinding.radioButton3.setText(menuItems.get(2).getName());
            homeHeaderBinding.radioButton4.setText(menuItems.get(3).getName());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The handler is taken here, before onLazyWork builds the AutoScrollController that uses
        // it.
        handler = ((BaseActivity) getActivity()).getHandler();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated without a parent; the grid has 2 columns with 10 dp and 14 dp item spacing.
        binding = FragmentRefreshRecyclerBinding.inflate(inflater);
        binding.swipeRefresh.setColorSchemeResources(R.color.color_00d8c1);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
        GridSpacingItemDecoration spacingItemDecoration = new GridSpacingItemDecoration(DensityUtil.dp2px(mContext, 10.0F), DensityUtil.dp2px(mContext, 14.0F), 0);
        binding.recycler.addItemDecoration(spacingItemDecoration);
        binding.recycler.setLayoutManager(gridLayoutManager);
        binding.recycler.setVisibility(View.VISIBLE);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onLazyWork(LayoutInflater inflater, ViewGroup container) {
        showLoading();
        // onStart registers only once serviceAdapter exists, so the first registration happens
        // here.
        EventBus.getDefault().register(this);
        MultiTypeDividerItemDecoration divider = new MultiTypeDividerItemDecoration(getActivity(), 1);
        divider.setDivider(getResources().getDrawable(R.drawable.divider_news));
        serviceAdapter = new ServiceAdapter();
        serviceAdapter.bindToRecyclerView(binding.recycler);
        binding.recycler.setAdapter(serviceAdapter);
        // The header holds the banner pager, marquee and radio tabs, and is added to the adapter
        // so it scrolls with the grid.
        View headView = inflater.inflate(R.layout.view_home_head, container, false);
        homeHeaderBinding = HomeHeadBinding.bind(headView);
        bannerPager = homeHeaderBinding.loopViewPager;
        serviceAdapter.addHeaderView(headView);
        bannerScroller = new AutoScrollController(bannerPager, handler);
        // Header and empty view show together, so the banners and tabs stay visible while the grid
        // is empty.
        serviceAdapter.setHeaderAndEmpty(true);
        serviceAdapter.setEmptyView(R.layout.view_data_empty);
        // The requests below are sent without waiting for each other, so their callbacks may
        // arrive in any order.
        loadLatestNews();
        loadLatestNews();
        loadBannerNews();
        loadMenus();
        loadNotices();
        setListeners();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Re-registers on return only after lazy work has built the adapter, and skips an existing
        // registration, since EventBus rejects registering the same subscriber twice.
        if (serviceAdapter != null && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Unregisters on every stop; onStart or onLazyWork registers again.
        EventBus.getDefault().unregister(this);
    }
}
