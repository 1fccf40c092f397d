/*
 * Shows a two-column grid of classify items for one categoryId, under two header views: a looping
 * banner pager and a marquee of notices. onLazyWork builds the recycler, adapter, headers and
 * auto-scroll, starts the injected presenter if there is one, fires three InformationApi requests
 * and a delayed page request, then bindListeners wires the clicks, load-more and pull-to-refresh.
 * Paging state lives in page: load-more increments it, refresh resets it to 1 and a failed later
 * page rolls it back. Items also arrive as ClassifyPageEntity events on EventBus, which result
 * filters by categoryId, so setCategoryId has to be called before onLazyWork.
 */
package com.obvonia.ownertv.live.classify;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.obvonia.commonsdk.uikit.marquee.MarqueeView;
import com.obvonia.commonsdk.uikit.viewpager.AutoScrollController;
import com.obvonia.commonsdk.uikit.viewpager.CircleIndicatorWithTitleViewPager;
import com.obvonia.commonsdk.uikit.viewpager.LoopViewPager;
import com.obvonia.commonsdk.util.display.DensityUtil;
import com.obvonia.commonsdk.util.toast.ToastUtils;
import com.obvonia.lib_data.TokenHolder;
import com.obvonia.lib_data.entity.ClassifyPageEntity;
import com.obvonia.ownertv.R;
import com.obvonia.ownertv.application.OwnerTVApp;
import com.obvonia.ownertv.image.CommonUtils;
import com.obvonia.ownertv.image.ImageLoader;
import com.obvonia.ownertv.image.IntentNavigator;
import com.obvonia.ownertv.databinding.FragmentRefreshRecyclerBinding;
import com.obvonia.ownertv.live.model.TitledPageItem;
import com.obvonia.ownertv.live.presenter.FollowPresenter;
import com.obvonia.ownertv.tab1.information.InformationApi;
import com.obvonia.ownertv.tab1.modle.NewsModel;
import com.obvonia.ownertv.ui.activity.BaseActivity;
import com.obvonia.ownertv.ui.fragment.LazyFragment;
import com.obvonia.ownertv.image.CommonUtils;
import com.obvonia.ownertv.image.ImageLoader;
import com.obvonia.ownertv.image.IntentNavigator;
import com.google.gson.Gson;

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

public class NormalClassifyFragment extends LazyFragment implements LoopViewPager.ImageLoader<TitledPageItem>, ClassifyContract.ClassifyView {

    static final String TAG = NormalClassifyFragment.class.getSimpleName();
    /**
     * One-based page number sent by requestPage; result also reads it to choose between replacing
     * the grid and appending to it.
     */
    int page = 1;
    private FragmentRefreshRecyclerBinding binding;
    ClassifyPresenter presenter;
    ClassifyMultiAdapter adapter;
    /**
     * Sent with each page request, passed to the live screen on item click and compared with
     * incoming events in result; it stays 0 until setCategoryId is called.
     */
    int categoryId;
    private CircleIndicatorWithTitleViewPager<TitledPageItem> loopPager;
    private AutoScrollController autoScroll;
    private MarqueeView marqueeView;
    private LinearLayout marqueeLayout;
    /**
     * The host BaseActivity's handler, taken in onCreate; autoScroll runs on it and showError
     * removes its pending callbacks.
     */
    private Handler handler;
    /**
     * Tags passed to loadInformationPage; each callback reads the request's tag back and only acts
     * when it equals its own tag.
     */
    private final int defaultTag = 5;
    private int bannerTag = 1;
    private int noticeTag = 2;
    /**
     * Shared by loadNotices and loadMarquee, so whichever non-empty response arrives last decides
     * the marquee text and the click targets; an empty one keeps them and the marquee shown.
     */
    ArrayList<NewsModel.NewsItem> notices = new ArrayList<>();

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    @Override
    public void loadImage(Context context, ImageView vimg, TitledPageItem item) {
        // Called by the loop pager for each banner page to load item.getImage() into vimg at 600
        // by 300.
        int width = 600, height = 300;
        ImageLoader.loadRectRes(context, item.getImage(), vimg, width, height, R.mipmap.default_logo_l);
    }

    @Override
    public void showError() {
        // Removes the pending auto-scroll step from the shared handler; showContent or a non-empty
        // banner list starts it again.
        handler.removeCallbacks(autoScroll);

    }

    @Override
    public void showLoading() {
        binding.swipeRefresh.setRefreshing(true);
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showContent() {
        //定时器开始
        autoScroll.start();
    }


    /**
     * 展示数据
     */
    public void showBanners(List<NewsModel.NewsItem> list) {

        // An empty list leaves the previous banner data and the timer as they were, and so does an
        // answer that comes after the fragment has left its screen.
        if (list.size() > 0 && isAdded()) {

            // Each news item is packed into a TitledPageItem: subtitle holds the detail URL, index
            // the content type and count the id, and the pager click listener in bindListeners
            // reads them back from those fields.
            ArrayList<TitledPageItem> bannerItems = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                TitledPageItem data = new TitledPageItem();
                data.setSubtitle(list.get(i).getDetailUrl());
                data.setTitle(list.get(i).getTitle());
                data.setImage(list.get(i).getShowPath());
                data.setIndex(list.get(i).getContentType());
                data.setCount(list.get(i).getId());
                bannerItems.add(data);
            }


            loopPager.setData(this, bannerItems);
            loopPager.setRadius(getResources().getDimension(R.dimen.x7), getResources().getDimension(R.dimen.x15));
            //定时器开始
            autoScroll.start();
        }

    }

    public void setRecommendData(List<ClassifyPageEntity.ClassifyItemEntity> data) {
        adapter.setNewData(data);
    }

    @Override
    public void showTips(List<String> tips) {

    }

    @Override
    public void hideRefreshing() {
        // Stops the marquee flipping, not the swipe spinner; hideRefresh handles the spinner.
        marqueeView.stopFlipping();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void error(TokenHolder data) {
        // Any TokenHolder posted on the bus while this fragment is registered is shown as a toast
        // of its token, on the main thread.
        ToastUtils.show(getActivity(), data.token);
    }

    private List<ClassifyPageEntity.ClassifyItemEntity> recommendList;
    private List<ClassifyPageEntity.ClassifyItemEntity> fetchedItems;

    private List<ClassifyPageEntity.ClassifyItemEntity> itemList;

    public void scheduleLoad() {
        // The Handler is bound to the calling thread's looper and runs requestPage 200 ms later;
        // onLazyWork, load-more and refresh all go through here, so quick repeats queue separate
        // requests.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                requestPage();
            }
        }, 200);
    }

    private FollowPresenter liveRequest;

    public void loadNotices() {
        // Requests page 1 with 20 items under noticeTag; onResponse receives the Response that
        // parseNetworkResponse rebuilt.
        InformationApi.getInstance().loadInformationPage(noticeTag, 20, 1, new com.zhy.http.okhttp.callback.Callback() {
            @Override
            public void onError(Call call, Exception e, int id) {

                OwnerTVApp.log(TAG, "" + e.getMessage());
            }

            @Override
            public void onResponse(Object obj, int id) {
                Response response = (Response) obj;
                // Any notice answer ends the pull-to-refresh spinner, even when the banner or page
                // requests are still running.
                binding.swipeRefresh.setRefreshing(false);

                int tag = (int) response.request().tag();
                String bodyStr = null;
                try {

                    // The body was rebuilt from a string in parseNetworkResponse, so it can be
                    // read again here; if reading fails bodyStr stays null, Gson returns null for
                    // it and nothing changes.
                    bodyStr = response.body().string();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                OwnerTVApp.log(TAG, "bodyStr:" + bodyStr + " tag：" + tag);
                NewsModel model = new Gson().fromJson(bodyStr, NewsModel.class);
                if (model != null && model.getMlist() != null) {
                    int count = model.getMlist().size();

                    if (tag == noticeTag) {//消息公告
                        if (count > 0) {
                            showView(marqueeLayout);
                            notices.clear();
                            notices.addAll(model.getMlist());
                        } else if (notices.isEmpty()) {
                            hideView(marqueeLayout);
                        }
                        // Runs on every matching answer, but updateMarquee only resets and
                        // restarts the marquee when notices holds items.
                        updateMarquee();
                    }
                }
            }

            @Override
            public Object parseNetworkResponse(Response response, int id) throws IOException {
                // An OkHttp body can be consumed only once, so it is read into a string and
                // wrapped in a new ResponseBody with the same content type for onResponse to read.
                MediaType contentType = response.body().contentType();
                String bodyStr = response.body().string();
                return response.newBuilder().body(ResponseBody.create(contentType, bodyStr)).build();
            }
        });
    }

    public void loadBannerList() {
        InformationApi.getInstance().loadInformationPage(bannerTag, 20, 1, new com.zhy.http.okhttp.callback.Callback() {
            @Override
            public void onError(Call call, Exception e, int id) {

                OwnerTVApp.log(TAG, "" + e.getMessage());
            }

            @Override
            public void onResponse(Object obj, int id) {
                Response response = (Response) obj;
                // Like loadNotices, a banner answer also ends the refresh spinner.
                binding.swipeRefresh.setRefreshing(false);

                int tag = (int) response.request().tag();
                String bodyStr = null;
                try {

                    bodyStr = response.body().string();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                OwnerTVApp.log(TAG, "bodyStr:" + bodyStr + " tag：" + tag);
                NewsModel model = new Gson().fromJson(bodyStr, NewsModel.class);
                if (model != null && model.getMlist() != null) {
                    int count = model.getMlist().size();
                    OwnerTVApp.log(TAG, "当前tag：" + tag + " 条数:" + model.getMlist().size());
                    if (tag == bannerTag) {  //轮播
                        // showBanners ignores an empty list and an answer that arrives after the
                        // fragment has been detached.
                        showBanners(model.getMlist());
                    }
                }

            }

            @Override
            public Object parseNetworkResponse(Response response, int id) throws IOException {
                MediaType contentType = response.body().contentType();
                String bodyStr = response.body().string();
                return response.newBuilder().body(ResponseBody.create(contentType, bodyStr)).build();
            }
        });
    }

    public void loadMarquee() {
        // Shows the spinner; this callback never hides it, so it goes off when the notice, banner
        // or page answers arrive.
        binding.swipeRefresh.setRefreshing(true);

        InformationApi.getInstance().loadInformationPage(defaultTag, 20, 1, new com.zhy.http.okhttp.callback.Callback() {
            @Override
            public void onError(Call call, Exception e, int id) {

                OwnerTVApp.log(TAG, "" + e.getMessage());
            }

            @Override
            public void onResponse(Object obj, int id) {
                Response response = (Response) obj;

                int tag = (int) response.request().tag();
                String bodyStr = null;
                try {

                    bodyStr = response.body().string();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                NewsModel model = new Gson().fromJson(bodyStr, NewsModel.class);
                if (model != null && model.getMlist() != null) {
                    int count = model.getMlist().size();
                    OwnerTVApp.log(TAG, bodyStr);

                    // The defaultTag feed fills the same notices list as loadNotices, so the two
                    // answers replace each other's marquee texts.
                    if (tag == defaultTag) {   //公告
                        if (count > 0) {
                            showView(marqueeLayout);
                            notices.clear();
                            notices.addAll(model.getMlist());
                        } else if (notices.isEmpty()) {
                            hideView(marqueeLayout);
                        }
                        updateMarquee();
                    }

                }

            }

            @Override
            public Object parseNetworkResponse(Response response, int id) throws IOException {
                MediaType contentType = response.body().contentType();
                String bodyStr = response.body().string();
                return response.newBuilder().body(ResponseBody.create(contentType, bodyStr)).build();
            }
        });
    }

    public void updateMarquee() {
        // One text per notice in list order, so a marquee position is also an index into notices,
        // which the marquee click listener relies on.
        List<CharSequence> texts = new ArrayList<>();
        int size = notices.size();
        if (size > 0) {
            for (int i = 0; i < size; i++) {
                texts.add(notices.get(i).getContent());
            }
            marqueeView.setNotices(texts);
            marqueeView.startMarquee();
        }
    }

    public void requestPage() {
        // A new FollowPresenter is made on every call; the request asks for 20 items of page
        // within categoryId, and parseNetworkResponse turns the JSON into items for onResponse.
        liveRequest = new FollowPresenter(mContext);
        liveRequest.requestList(20, page, 2, categoryId, new com.zhy.http.okhttp.callback.Callback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                OwnerTVApp.log(TAG, "" + e.getMessage());
                binding.swipeRefresh.setRefreshing(false);
                adapter.loadMoreComplete();
                // A failure on the first page just ends load-more; on later pages a no-data toast
                // is shown and page is rolled back so the next load-more retries it.
                if (page <= 1) {
                    adapter.loadMoreEnd(false);
                } else {
                    page--;
                    ToastUtils.show(mContext, getString(R.string.no_data));
                }
            }

            @Override
            public void onResponse(Object o, int id) {
                adapter.loadMoreComplete();
                binding.swipeRefresh.setRefreshing(false);

                // null comes from parseNetworkResponse when Body is JSON null; on page 1 the empty
                // view is then shown together with the header views.
                if (o == null) {
                    adapter.loadMoreEnd(false);
                    if (page <= 1) {
                        adapter.setHeaderAndEmpty(true);
                        adapter.setEmptyView(R.layout.view_data_empty);
                    }
                } else {
                    ArrayList<ClassifyPageEntity.ClassifyItemEntity> infoEntities = (ArrayList<ClassifyPageEntity.ClassifyItemEntity>) o;
                    adapter.addData(infoEntities);
                    // A short page ends load-more, e.g. 13 items; exactly 20 leaves load-more open
                    // for the next page.
                    if (infoEntities.size() < 20) {
                        adapter.loadMoreEnd(false);
                    }
                }


            }

            @Override
            public Object parseNetworkResponse(Response response, int id) throws IOException {
                String body = response.body().string();
                OwnerTVApp.log(TAG, "body:" + body);
                // Expects an object with an optional Body._list array; a missing Body or _list
                // yields an empty list, so onResponse appends nothing and ends load-more, while a
                // null Body yields null.
                JSONObject root = JSONObject.parseObject(body);
                JSONArray jsonArray = new JSONArray();
                if (root.containsKey("Body")) {
                    JSONObject bodyObject = root.getJSONObject("Body");
                    if (bodyObject == null || bodyObject.toString().equals("null")) return null;
                    if (bodyObject.containsKey("_list")) {
                        jsonArray = bodyObject.getJSONArray("_list");
                    }
                }
                Gson gson = new Gson();
                ArrayList<ClassifyPageEntity.ClassifyItemEntity> infoEntities = new ArrayList<>();
                for (int i = 0; i < jsonArray.size(); i++) {
                    // Each array element is turned back into a JSON string by fastjson and parsed
                    // by Gson into a ClassifyItemEntity.
                    ClassifyPageEntity.ClassifyItemEntity models = gson.fromJson(jsonArray.getJSONObject(i).toString(), ClassifyPageEntity.ClassifyItemEntity.class);
                    infoEntities.add(models);
                }
                return infoEntities;

            }
        });

    }

    public void bindListeners() {
        adapter.setOnItemClickListener((quickAdapter, view, position) -> {
            if (position >= 0) {
                // Opens the live window for the tapped item's id within the current categoryId.
                IntentNavigator.openWindowLive(mContext,
                        ((ClassifyPageEntity.ClassifyItemEntity) adapter.getItem(position)).getId(), categoryId);
            }
        });
        adapter.setOnLoadMoreListener(() -> {
            OwnerTVApp.log(TAG, "setOnLoadMoreListener PAGE:" + page);
            // page is raised before the delayed request runs; requestPage's onError lowers it
            // again when a page after the first fails.
            page++;
            scheduleLoad();
        }, binding.recycler);
        binding.swipeRefresh.setOnRefreshListener(() -> {
            // Clears the grid and starts again from page 1; banners and notices are not reloaded
            // by a refresh.
            page = 1;
            adapter.setNewData(null);
            scheduleLoad();
        });
        marqueeView.setOnItemClickListener((position, textView) -> {
            if (position >= 0 && position < notices.size()) {
                NewsModel.NewsItem item = notices.get(position);
                // Content type 1 opens a news page built from newsId; any other type opens the
                // notice's own detail URL.
                if (item.getContentType() == 1) {
                    String url = CommonUtils.buildNewsUrl("" + item.getNewsId());
                    IntentNavigator.openHtml5(getActivity(), url);
                } else {
                    IntentNavigator.openHtml5(getActivity(), notices.get(position).getDetailUrl());
                }
            }
        });
        loopPager.setOnPagerClickListener(item -> {
            OwnerTVApp.log(TAG, "bean:" + item.getSubtitle());
            // Reads back the fields set in showBanners: index 4 or 5 opens sign-up, 1 opens a news
            // page built from the id kept in count, and any other index opens the detail URL kept
            // in subtitle.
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
    }

    public void hideRefresh() {
        binding.swipeRefresh.setRefreshing(false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host activity must be a BaseActivity, or this cast throws ClassCastException.
        handler = ((BaseActivity) getActivity()).getHandler();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentRefreshRecyclerBinding.inflate(inflater);
        binding.swipeRefresh.setColorSchemeResources(R.color.color_00d8c1);
        binding.recycler.setVisibility(View.VISIBLE);
        itemList = new ArrayList<>();
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // presenter is only set through injection, so a fragment that was never injected skips
        // this.
        if (presenter != null) {
            presenter.destroy();
        }
    }

    @Override
    protected void onInVisible() {
        if (presenter != null) {
            presenter.pause();
        }
    }

    @Override
    protected void onLazyWork(LayoutInflater inflater, ViewGroup container) {

        // Order matters: the adapter, header views, marqueeView and autoScroll must exist before
        // the loaders and bindListeners run, since their callbacks and listeners use them.
        showLoading();
        //注册
        EventBus.getDefault().register(this);

        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2);
        binding.recycler.setLayoutManager(layoutManager);
        // 10 dp horizontal and 14 dp vertical; excluding span group 0 leaves the first span group
        // without offsets and group 1 without a top gap.
        GridSpacingItemDecoration itemDecoration = new GridSpacingItemDecoration(DensityUtil.dp2px(mContext, 10.0F), DensityUtil.dp2px(mContext, 14.0F), 0);
        binding.recycler.addItemDecoration(itemDecoration);
        adapter = new ClassifyMultiAdapter();
        loopPager = (CircleIndicatorWithTitleViewPager<TitledPageItem>) inflater.inflate(R.layout.item_live_loop_title_view, container, false);
        // The banner pager is header 0 and the marquee, added below, is header 1.
        adapter.addHeaderView(loopPager, 0);
        binding.recycler.setAdapter(adapter);

        //跑马灯
        View marquee = inflater.inflate(R.layout.item_live_marquee, container, false);
        adapter.addHeaderView(marquee, 1);
        marqueeView = (MarqueeView) marquee.findViewById(R.id.marquee);
        marqueeLayout = (LinearLayout) marquee.findViewById(R.id.layout_marquee);
        autoScroll = new AutoScrollController(loopPager, handler);

        if (presenter != null) {
            presenter.attachView(this);
            presenter.onStart();
            presenter.setSelectedIndex(categoryId);
            presenter.refresh();
        }

        // The two notice feeds, the banners and the first page are requested together and may
        // answer in any order.
        loadNotices();
        loadBannerList();
        loadMarquee();
        scheduleLoad();
        bindListeners();

    }

    @Override
    public void onStart() {
        super.onStart();
        // Registers again after an onStop, but only once onLazyWork has built the adapter.
        if (adapter != null && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Unregisters on stop; onStart registers again once onLazyWork has run.
        EventBus.getDefault().unregister(this);

    }

    @Override
    protected void onVisible() {
        if (presenter != null) {
            presenter.onDataLoaded();
        }
    }

    /**
     * Receives classify pages from the event bus; an empty item list is ignored, since item 0
     * decides the category and type.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void result(ClassifyPageEntity data) {
        OwnerTVApp.log(TAG, "result:" + data.getItems().size());
        // An empty list is ignored since item 0 is needed below.
        if (data.getItems().isEmpty()) {
            return;
        }

        // Events for other categories are dropped, which is why categoryId must be set first.
        if (categoryId != data.getItems().get(0).getClassifyContentId()) {
            return;
        }
        switch (data.getItems().get(0).getType()) {
            case 3:
                // The list is already known to be non-empty, so a type 3 event only stores it in
                // recommendList and returns.
                recommendList = data.getItems();
                if (recommendList.size() != 0) return;

            case 1:

                break;
            case 2:
                // Page 1 replaces the grid with a copy of the event's items and hides the spinner;
                // later pages append. Fewer than 20 items ends load-more, e.g. 20 items on page 2
                // calls loadMoreComplete instead.
                if (page == 1) {
                    itemList = new ArrayList<>();
                    fetchedItems = new ArrayList<>();
                    fetchedItems = data.getItems();
                    itemList.addAll(fetchedItems);
                    setRecommendData(itemList);


                    hideRefresh();
                    if (itemList.size() < 20) {
                        adapter.loadMoreEnd();
                    }
                } else {
                    List<ClassifyPageEntity.ClassifyItemEntity> items = data.getItems();
                    adapter.addData(items);
                    if (items.size() < 20) {
                        adapter.loadMoreEnd();
                    } else {
                        adapter.loadMoreComplete();
                    }



                }
                return;

            default:
                return;

        }
        // Reached only by type 1 events, which get the same page-1 replace or append handling as
        // type 2.
        if (page == 1) {
            itemList = new ArrayList<>();
            fetchedItems = new ArrayList<>();
            fetchedItems = data.getItems();
            itemList.addAll(fetchedItems);
            setRecommendData(itemList);


            hideRefresh();
            if (itemList.size() < 20) {
                adapter.loadMoreEnd();
            }
        } else {
            List<ClassifyPageEntity.ClassifyItemEntity> items = data.getItems();
            adapter.addData(items);
            if (items.size() < 20) {
                adapter.loadMoreEnd();
            } else {
                adapter.loadMoreComplete();
            }

        }
    }
}
