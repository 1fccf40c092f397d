/*
 * Lazily builds a screen with a paged NewsItem list under a header that holds a looping banner
 * pager and a scrolling marquee of notices. onLazyWork sets up the adapter and header, then starts
 * three information-page requests and schedules loadPage. Responses are routed by the request tag:
 * banner type 1 fills the pager, while list type 2 and notice type 5 both replace the shared items
 * list that backs the marquee. page is the shared list cursor: pull-to-refresh sets it to 1,
 * load-more increments it, and loadPage replaces rows on page 1 and appends them on later pages.
 */
package com.obvonia.ownertv.live.classify.complaint;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obvonia.commonsdk.uikit.marquee.MarqueeView;
import com.obvonia.commonsdk.uikit.decoration.MultiTypeDividerItemDecoration;
import com.obvonia.commonsdk.uikit.viewpager.AutoScrollController;
import com.obvonia.commonsdk.uikit.viewpager.CircleIndicatorWithTitleViewPager;
import com.obvonia.commonsdk.uikit.viewpager.LoopViewPager;
import com.obvonia.commonsdk.util.toast.ToastUtils;
import com.obvonia.lib_data.TokenHolder;
import com.obvonia.lib_data.response.BaseResponse;
import com.obvonia.ownertv.R;
import com.obvonia.ownertv.application.OwnerTVApp;
import com.obvonia.ownertv.databinding.FragmentRefreshRecyclerBinding;
import com.obvonia.ownertv.databinding.ViewBannerMarqueeBinding;
import com.obvonia.ownertv.image.CommonUtils;
import com.obvonia.ownertv.image.ImageLoader;
import com.obvonia.ownertv.image.IntentNavigator;
import com.obvonia.ownertv.live.classify.ClassifyContract;
import com.obvonia.ownertv.live.model.NewsItem;
import com.obvonia.ownertv.live.model.TitledPageItem;
import com.obvonia.ownertv.net.ApiClient;
import com.obvonia.ownertv.net.JsonCallback;
import com.obvonia.ownertv.tab1.information.InformationApi;
import com.obvonia.ownertv.tab1.modle.NewsModel;
import com.obvonia.ownertv.ui.activity.BaseActivity;
import com.obvonia.ownertv.ui.fragment.LazyFragment;
import com.google.gson.Gson;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implementing LoopViewPager.ImageLoader lets showBanner pass this fragment to the pager, which
 * then calls loadImage for each page.
 */
public class ComplaintFragment extends LazyFragment implements
        LoopViewPager.ImageLoader<TitledPageItem>, ClassifyContract.ClassifyView {

    static final String TAG = ComplaintFragment.class.getSimpleName();
    private FragmentRefreshRecyclerBinding binding;
    private ViewBannerMarqueeBinding bannerBinding;
    private ComplaintAdapter adapter;
    private int selectedIndex;
    private CircleIndicatorWithTitleViewPager<TitledPageItem> bannerPager;
    private AutoScrollController bannerAutoPlay;
    /**
     * Taken from the host activity in onCreate and shared with bannerAutoPlay, so showError can
     * remove the controller's pending runs from it.
     */
    private Handler handler;
    int page = 1;
    /**
     * bannerType and listType are compared with each response's request tag to decide which
     * callback may use it.
     */
    private int bannerType = 1;
    private int listType = 2;
    /**
     * Notices behind the marquee, kept in the same order as the marquee entries, so a marquee
     * click at position i refers to items[i].
     */
    ArrayList<NewsModel.NewsItem> items = new ArrayList<>();

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    /**
     * Sent both as the notice request type and as the first argument of loadPage; the switch in
     * loadNoticeList matches the literal 5, which equals this value.
     */
    private final int type = 5;

    @Override
    public void loadImage(Context context, ImageView view,final TitledPageItem item) {
        // Banner pages are loaded at 600 by 300 with default_logo_l as the fallback resource.
        ImageLoader.loadRectRes(context, item.getImage(), view, 600, 300, R.mipmap.default_logo_l);
    }

    @Override
    public void showTips(List<String> notices) {

    }

    @Override
    public void showLoading() {
        // Turned off again by the response callbacks of refreshList, loadBanner and loadPage.
        binding.swipeRefresh.setRefreshing(true);
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void hideRefreshing() {
        bannerBinding.viewMarquee.stopFlipping();
    }

    @Override
    public void showContent() {
        // The controller is passed to handler.removeCallbacks in showError, so it runs as a
        // Runnable posted on the shared handler; this starts it again.
        bannerAutoPlay.start();
    }

    @Override
    public void showError() {
        handler.removeCallbacks(bannerAutoPlay);
    }

    public void openDetail(int position) {
        // position is an adapter position, and the detail URL is parsed into a numeric id that is
        // passed with 36 to openWindowLive.
        NewsItem item = (NewsItem) adapter.getItem(position);
        int contentId = CommonUtils.parseId(item.getDetailUrl());
        IntentNavigator.openWindowLive(mContext, contentId, 36);
    }

    public void showBanner(List<NewsModel.NewsItem> items) {
        // an answer that comes after the fragment has left its screen is not shown
        if (items.size() > 0 && isAdded()) {
            ArrayList<TitledPageItem> pageItems = new ArrayList<>();
            // The copy stores the detail URL in subtitle, the content type in index and the item
            // id in count; the pager click listener reads them back under those names.
            for (int i = 0; i < items.size(); i++) {
                TitledPageItem item = new TitledPageItem();
                item.setSubtitle(items.get(i).getDetailUrl());
                item.setTitle(items.get(i).getTitle());
                item.setImage(items.get(i).getShowPath());
                item.setIndex(items.get(i).getContentType());
                item.setCount(items.get(i).getId());
                pageItems.add(item);
            }
            bannerPager.setData(this, pageItems);
            bannerPager.setRadius(getResources().getDimension(R.dimen.x7), getResources()
                    .getDimension(R.dimen.x15));
            // Autoplay starts only after the pager has data.
            bannerAutoPlay.start();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void error(TokenHolder error) {
        // Shows the event's token string as a toast; only delivered on the main thread while the
        // fragment is registered.
        ToastUtils.show(getActivity(), error.token);
    }

    public void scheduleLoad() {
        // new Handler() binds to the calling thread's looper, so this must be called on a thread
        // that has one; it is a separate handler, so showError does not cancel this 200 ms delay.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                loadPage();
            }
        }, 200);
    }

    public void refreshList() {
        // Requests 20 rows of type listType (2), page 1.
        InformationApi.getInstance().loadInformationPage(listType, 20, 1, new Callback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                OwnerTVApp.log(TAG, "" + e.getMessage());
            }

            @Override
            public void onResponse(Object response, int id) {
                Response cBGResponse = (Response) response;
                // The spinner is cleared before parsing, so it stops even when the body cannot be
                // parsed.
                binding.swipeRefresh.setRefreshing(false);
                // The request tag is unboxed as an Integer; only a tag equal to listType updates
                // the marquee.
                int type = (Integer) cBGResponse.request().tag();
                String bodyStr = null;
                try {
                    // Readable here because parseNetworkResponse swapped in a buffered body.
                    bodyStr = cBGResponse.body().string();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                OwnerTVApp.log(TAG, "bodyStr:" + bodyStr + "" + type);
                // If reading failed, bodyStr is null, Gson returns null for it, and the null check
                // below skips the update.
                NewsModel newsModel = new Gson().fromJson(bodyStr, NewsModel.class);
                if (null != newsModel && null != newsModel.getMlist()) {
                    int size = newsModel.getMlist().size();
                    OwnerTVApp.log(TAG, "" + type + "" + newsModel.getMlist().size());
                    if (type == listType) {
                        if (size > 0) {
                            showView(bannerBinding.llLayoutMarquee);
                        } else {
                            hideView(bannerBinding.llLayoutMarquee);
                        }
                        // Replaces the notices wholesale; loadNoticeList does the same, so
                        // whichever of the two responses arrives last decides what the marquee
                        // shows and what its clicks open.
                        items.clear();
                        items.addAll(newsModel.getMlist());
                        updateNotices();
                    }
                }
            }

            // Rebuild the response with a buffered body so onResponse can read it again
            @Override
            public Object parseNetworkResponse(Response response, int id) throws IOException {
                MediaType contentType = response.body().contentType();
                // string() consumes the original body, so a new body with the same content type is
                // built to keep the response readable in onResponse.
                String string = response.body().string();
                ResponseBody responseBody = ResponseBody.create(contentType, string);
                return response.newBuilder().body(responseBody).build();
            }
        });
    }

    public void loadBanner() {
        // Requests 20 rows of type bannerType (1), page 1.
        InformationApi.getInstance().loadInformationPage(bannerType, 20, 1, new Callback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                OwnerTVApp.log(TAG, "" + e.getMessage());
            }

            @Override
            public void onResponse(Object response, int id) {
                Response cBGResponse = (Response) response;
                binding.swipeRefresh.setRefreshing(false);
                int type = (Integer) cBGResponse.request().tag();
                String bodyStr = null;
                try {
                    bodyStr = cBGResponse.body().string();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                OwnerTVApp.log(TAG, "bodyStr:" + bodyStr + "" + type);
                NewsModel newsModel = new Gson().fromJson(bodyStr, NewsModel.class);
                if (null != newsModel && null != newsModel.getMlist()) {
                    int size = newsModel.getMlist().size();
                    OwnerTVApp.log(TAG, "" + type + "" + newsModel.getMlist().size());
                    // Only a response tagged with bannerType reaches the pager, and showBanner
                    // still ignores an empty list.
                    if (type == bannerType) {
                        showBanner(newsModel.getMlist());
                    }
                }
            }

            @Override
            public Object parseNetworkResponse(Response response, int id) throws IOException {
                MediaType contentType = response.body().contentType();
                String string = response.body().string();
                ResponseBody responseBody = ResponseBody.create(contentType, string);
                return response.newBuilder().body(responseBody).build();
            }
        });
    }

    public void loadNoticeList() {
        // This callback never clears the spinner itself; responses from the other requests or from
        // loadPage clear it.
        binding.swipeRefresh.setRefreshing(true);
        InformationApi.getInstance().loadInformationPage(type, 20, 1, new Callback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                OwnerTVApp.log(TAG, "" + e.getMessage());
            }

            @Override
            public void onResponse(Object response, int id) {
                String bodyStr = null;
                Response cBGResponse = (Response) response;
                int type = (Integer) cBGResponse.request().tag();
                try {
                    bodyStr = cBGResponse.body().string();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                NewsModel newsModel = new Gson().fromJson(bodyStr, NewsModel.class);
                if (null != newsModel && null != newsModel.getMlist()) {
                    int size = newsModel.getMlist().size();
                    OwnerTVApp.log(TAG, bodyStr);
                    // Tag 5 matches the type field, so the notice response replaces items exactly
                    // as refreshList does.
                    switch (type) {
                        case 5:
                            if (size > 0) {
                                showView(bannerBinding.llLayoutMarquee);
                            } else {
                                hideView(bannerBinding.llLayoutMarquee);
                            }
                            items.clear();
                            items.addAll(newsModel.getMlist());
                            updateNotices();
                            break;
                    }
                }
            }

            @Override
            public Object parseNetworkResponse(Response response, int id) throws IOException {
                MediaType contentType = response.body().contentType();
                String string = response.body().string();
                ResponseBody responseBody = ResponseBody.create(contentType, string);
                return response.newBuilder().body(responseBody).build();
            }
        });
    }

    public void updateNotices() {
        List<String> notices = new ArrayList<>();
        // With no items the marquee is not touched, so any notices it already shows stay in place.
        int size = items.size();
        if (size > 0) {
            for (int i = 0; i < size; i++) {
                notices.add(items.get(i).getContent());
            }
            bannerBinding.viewMarquee.setNotices(notices);
            bannerBinding.viewMarquee.startMarquee();
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host must be a BaseActivity; handler has to be set here, before onLazyWork builds
        // the AutoScrollController with it.
        handler = ((BaseActivity) getActivity()).getHandler();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentRefreshRecyclerBinding.inflate(inflater);
        binding.swipeRefresh.setColorSchemeResources(R.color.color_00d8c1);
        binding.recycler.setVisibility(View.VISIBLE);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // adapter is non-null only after onLazyWork has run; the isRegistered check matters
        // because EventBus throws when the same subscriber is registered twice.
        if (adapter != null && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }


    @Override
    protected void onLazyWork(LayoutInflater inflater, ViewGroup container) {
        // The spinner stays on until the first response clears it.
        showLoading();
        EventBus.getDefault().register(this);
        binding.recycler.setLayoutManager(new LinearLayoutManager(mContext));
        MultiTypeDividerItemDecoration decor = new MultiTypeDividerItemDecoration(
                getActivity(),
                1);
        decor.setDivider(getResources().getDrawable(R.drawable.divider_news));
        adapter = new ComplaintAdapter();
        adapter.bindToRecyclerView(binding.recycler);
        binding.recycler.setAdapter(adapter);
        View bannerView = inflater.inflate(R.layout.view_banner_marquee, container, false);
        bannerBinding = ViewBannerMarqueeBinding.bind(bannerView);
        bannerPager = bannerBinding.loopViewpager;
        // The banner and marquee are the adapter's header, so they scroll with the list.
        adapter.addHeaderView(bannerView);
        bannerAutoPlay = new AutoScrollController(bannerPager, handler);
        // Keeps the header visible when the empty view is shown.
        adapter.setHeaderAndEmpty(true);
        // These four loads run independently, and their responses can arrive in any order.
        refreshList();
        loadBanner();
        loadNoticeList();
        scheduleLoad();
        bindListeners();
    }

    public void bindListeners() {

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Incremented before the delayed load, which reads page 200 ms later; e.g. from
                // page 1 the next request asks for page 2 and its rows are appended.
                page += 1;
                scheduleLoad();
            }
        }, binding.recycler);
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Back to page 1, so the next loadPage replaces the rows instead of appending
                // them.
                page = 1;
                scheduleLoad();
            }
        });
        bannerBinding.viewMarquee.setOnItemClickListener(new MarqueeView.OnItemClickListener() {
            @Override
            public void onItemClick(int position, TextView textView) {
                // Bounds check against items, because the marquee can still show notices from an
                // earlier list.
                if (position >= 0 && position < items.size()) {
                    NewsModel.NewsItem item = items.get(position);
                    // Content type 1 builds a news URL from the id; every other type opens the
                    // item's detail URL directly.
                    if (item.getContentType() == 1) {

                        String url = CommonUtils.buildNewsUrl(item.getId() + "");
                        IntentNavigator.openHtml5(getActivity(), url);
                    } else {
                        IntentNavigator.openHtml5(getActivity(), item.getDetailUrl());
                    }

                }
            }
        });
        bannerPager.setOnPagerClickListener(new LoopViewPager.OnPagerClickListener() {
            @Override
            public void onPagerClick(Object objectClick) {
                TitledPageItem bean = (TitledPageItem) objectClick;
                OwnerTVApp.log(TAG, "bean:" + bean.getSubtitle());
                // Index holds the content type: 4 or 5 opens sign-up, 1 builds a news URL from
                // count (the item id), and anything else opens subtitle (the detail URL).
                if (bean.getIndex() == 4 || bean.getIndex() == 5) {
                    IntentNavigator.openRepresentSignUp(getActivity());
                } else if (bean.getIndex() == 1) {
                    String url = CommonUtils.buildNewsUrl(bean.getCount() + "");
                    IntentNavigator.openHtml5(getActivity(), url);
                } else {
                    IntentNavigator.openHtml5(getActivity(), bean.getSubtitle());
                }

            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                NewsItem item = (NewsItem) adapter.getItem(position);
                int contentType = item.getContentType();
                // Types 1 and 2 both open a news URL built from the feed id, type 3 opens the
                // detail window, and any other type does nothing.
                if (contentType == 1) {
                    String url = CommonUtils.buildNewsUrl(item.getFeedId() + "");
                    IntentNavigator.openHtml5(getActivity(), url);
                } else if (contentType == 2) {
                    String url = CommonUtils.buildNewsUrl(item.getFeedId() + "");
                    IntentNavigator.openHtml5(getActivity(), url);
                } else if (contentType == 3) {
                    openDetail(position);
                }
            }
        });
    }

    public void loadPage() {
        // Passes type (5), 3, a page size of 20 and the current page.
        ApiClient.getInstance().getTrafficNewsByPage(type, 3, 20, page, new JsonCallback<BaseResponse<List<NewsItem>>>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                OwnerTVApp.log(TAG, "onError:" + e.getMessage());
                toast("操作失败,请重试");
                // On failure the spinner and the load-more state are both reset, so another
                // refresh or load-more can be triggered.
                binding.swipeRefresh.setRefreshing(false);
                adapter.loadMoreComplete();
                adapter.loadMoreEnd(false);
            }

            public void onResponse(BaseResponse<List<NewsItem>> response, int id) {
                binding.swipeRefresh.setRefreshing(false);
                adapter.loadMoreComplete();
                OwnerTVApp.log(TAG, "车主投诉长度:" + response.getBody().size());
                // An empty first page shows the empty view under the header; an empty later page
                // ends load-more, e.g. page 3 with 0 rows stops further paging.
                if (response.getBody().size() <= 0) {
                    if (page <= 1) {
                        adapter.setHeaderAndEmpty(true);
                        adapter.setEmptyView(R.layout.view_data_empty);
                    } else {
                        adapter.loadMoreEnd(false);
                    }
                } else {
                    // Page 1 replaces the list, so a pull-to-refresh drops older pages; later
                    // pages are appended after the existing rows.
                    if (page <= 1) {
                        adapter.setNewData(response.getBody());
                    } else {
                        adapter.addData(response.getBody());
                    }
                }
            }

        });
    }

}
