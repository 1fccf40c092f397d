/*
 * Shows one news column as a pull-to-refresh, paged list with three headers above it: an
 * auto-scrolling banner pager, a scrolling marquee bar and a divider. onCreateView builds the
 * views and starts three separate requests, for the column's news page, the marquee items and the
 * banner items. It then wires up the listener classes of this package, which call back into this
 * fragment's package-visible fields and methods. pageIndex is the paging state they share: the
 * refresh listener resets it to 1, loadNextPage raises it, and a failed request lowers it again. A
 * presenter is attached later in onViewCreated, but its callbacks here draw nothing.
 */
package com.obvonia.ownertv.live.classify.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.obvonia.commonsdk.uikit.marquee.MarqueeView;
import com.obvonia.commonsdk.uikit.decoration.MultiTypeDividerItemDecoration;
import com.obvonia.commonsdk.uikit.viewpager.AutoScrollController;
import com.obvonia.commonsdk.uikit.viewpager.CircleIndicatorWithTitleViewPager;
import com.obvonia.commonsdk.uikit.viewpager.LoopViewPager;
import com.obvonia.lib_data.response.BaseResponse;
import com.obvonia.ownertv.R;
import com.obvonia.ownertv.application.OwnerTVApp;
import com.obvonia.ownertv.databinding.FragmentRefreshRecyclerBinding;
import com.obvonia.ownertv.image.CommonUtils;
import com.obvonia.ownertv.image.ImageLoader;
import com.obvonia.ownertv.image.IntentNavigator;
import com.obvonia.ownertv.live.model.ItemTypeModel;
import com.obvonia.ownertv.live.model.TitledPageItem;
import com.obvonia.ownertv.net.ApiClient;
import com.obvonia.ownertv.net.JsonCallback;
import com.obvonia.ownertv.tab1.information.InformationApi;
import com.obvonia.ownertv.tab1.modle.NewsModel;
import com.obvonia.ownertv.ui.activity.BaseActivity;
import com.obvonia.ownertv.ui.fragment.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 资讯分类Fragment
 */
public class NewsClassifyFragment extends BaseFragment implements LoopViewPager.ImageLoader<TitledPageItem>, NewsClassifyContract.NewsClassifyView {
    /**
     * Package-visible so the banner click listener can log under the same tag.
     */
    static final String TAG = NewsClassifyFragment.class.getSimpleName();

    /**
     * The loop pager calls this for each page once showBannerItems has passed this fragment to
     * setData. It draws the item's image into a 600 by 300 rectangle and uses the default logo as
     * the placeholder.
     */
    @Override
    public void loadImage(final Context context, ImageView imageView, TitledPageItem pageItem) {
        OwnerTVApp.log(TAG, pageItem.getImage() + "");
        ImageLoader.loadRectRes(context, pageItem.getImage(), imageView, 600, 300, R.mipmap.default_logo_l);
    }

    /**
     * Marquee items in notice order, replaced as a whole by loadMarqueeData. The marquee click
     * listener reads an item here by the tapped notice's position, so this list and the notices
     * given to the marquee must keep the same order.
     */
    ArrayList<NewsModel.NewsItem> newsItems = new ArrayList<>();

    private CircleIndicatorWithTitleViewPager<TitledPageItem> loopPager;

    /**
     * Pages loopPager automatically on the activity's handler. It is created in addHeaders and
     * started each time banner data arrives.
     */
    private AutoScrollController pagerHelper;
    private MarqueeView marqueeView;
    private LinearLayout marqueeLayout;
    private Handler handler;
    NewsClassifyPresenter presenter;
    FragmentRefreshRecyclerBinding binding;
    NewsAdapter adapter;
    /**
     * Page number of the news list, starting at 1. Page 1 replaces the list and higher pages are
     * appended to it.
     */
    int pageIndex = 1;
    /**
     * Column whose news the list shows. It is sent as text with every request and must be set
     * before onCreateView, because loading starts there. It defaults to 0.
     */
    int columnId;

    public int getColumnId() {
        return columnId;
    }

    public void setColumnId(int columnId) {
        this.columnId = columnId;
    }

    /**
     * Receives the presenter's section types; the body leaves the screen unchanged.
     */
    @Override
    public void showSections(List<ItemTypeModel> types) {

    }

    /**
     * Receives the presenter's banner pages; the pager is filled only by showBannerItems.
     */
    @Override
    public void showBanners(List<TitledPageItem> items) {

    }

    /**
     * Opens the live window for a list item of content type 3. The numeric id is parsed out of the
     * item's detail URL and passed along with the fixed value 36. position is the index the item
     * click listener gets from the adapter.
     */
    public void openNewsItem(int position) {
        int id = CommonUtils.parseId(((NewsModel.NewsItem) adapter.getItem(position)).getDetailUrl());
        IntentNavigator.openWindowLive(mContext, id, 36);
    }

    /**
     * Builds the binding, the list and the adapter, then the headers. It must run before
     * bindListeners, which needs the header views created here.
     */
    public void initViews(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentRefreshRecyclerBinding.inflate(inflater);
        // The host activity must be a BaseActivity. The handler has to be set before addHeaders
        // builds pagerHelper with it.
        handler = ((BaseActivity) getActivity()).getHandler();
        binding.swipeRefresh.setColorSchemeResources(R.color.color_00d8c1);
        binding.recycler.setLayoutManager(new LinearLayoutManager(mContext));

        final MultiTypeDividerItemDecoration divider = new MultiTypeDividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL);
        divider.setDivider(getResources().getDrawable(R.drawable.divider_news));
        binding.recycler.addItemDecoration(divider);

        adapter = new NewsAdapter();
        adapter.bindToRecyclerView(binding.recycler);

        binding.recycler.setAdapter(adapter);

        addHeaders(inflater, container);
    }

    /**
     * Wires up the five listener classes, each holding this fragment. marqueeView and loopPager
     * stay null until addHeaders has run.
     */
    public void bindListeners() {
        binding.swipeRefresh.setOnRefreshListener(NewsClassifyRefreshListener.create(this));
        adapter.setOnLoadMoreListener(NewsClassifyLoadMoreListener.create(this), binding.recycler);
        adapter.setOnItemClickListener(NewsClassifyItemClickListener.create(this));
        marqueeView.setOnItemClickListener(NewsClassifyMarqueeClickListener.create(this));
        loopPager.setOnPagerClickListener(NewsClassifyPagerClickListener.create(this));
    }

    /**
     * Adds the headers in a fixed order above the news items: banner pager at 0, marquee bar at 1
     * and divider at 2. The marquee bar's layout is kept so loadMarqueeData can show or hide it.
     */
    public void addHeaders(LayoutInflater inflater, ViewGroup container) {
        loopPager = (CircleIndicatorWithTitleViewPager<TitledPageItem>)
                inflater.inflate(R.layout.item_live_loop_title_view, container, false);

        adapter.addHeaderView(loopPager, 0);

        View marqueeViewBarV = inflater.inflate(R.layout.item_live_marquee, container, false);
        marqueeLayout = (LinearLayout) marqueeViewBarV.findViewById(R.id.layout_marquee);
        marqueeView = (MarqueeView) marqueeViewBarV.findViewById(R.id.marquee);
        adapter.addHeaderView(marqueeViewBarV, 1);

        adapter.addHeaderView(inflater.inflate(R.layout.item_divider, container, false), 2);

        pagerHelper = new AutoScrollController(loopPager, handler);
    }

    /**
     * Requests the column's news for pageIndex. Both callbacks end the refresh spinner and the
     * load-more state, so neither stays stuck on any outcome.
     */
    public void requestNewsList() {
        ApiClient.getInstance().getInformationByPageNew(columnId + "", 20, pageIndex, new JsonCallback<BaseResponse<List<NewsModel.NewsItem>>>() {

            @Override
            public void onError(okhttp3.Call call, Exception e, int id) {
                OwnerTVApp.log(TAG, "onError:" + e.getMessage());
                showToast(e.getMessage() + "");
                binding.swipeRefresh.setRefreshing(false);
                adapter.loadMoreComplete();
                // The page number is rolled back so the next load-more asks for the same page
                // again. A failed page 3 leaves pageIndex at 2, and the next loadNextPage requests
                // 3 again; page 1 is never lowered.
                if (pageIndex > 1) {
                    pageIndex--;
                }
            }

            @Override
            public void onResponse(BaseResponse<List<NewsModel.NewsItem>> response, int id) {
                binding.swipeRefresh.setRefreshing(false);
                OwnerTVApp.log(TAG, "onResponse");
                adapter.loadMoreComplete();
                // A non-empty body replaces the list on page 1 and is appended on later pages. A
                // null or empty body only tells the adapter that loading has ended, so an empty
                // first page leaves the earlier items on screen.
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
     * Turns the spinner on and starts the three requests without waiting on each other. Only the
     * news list callback turns the spinner off, so the spinner does not wait for the marquee or
     * banner replies.
     */
    public void loadAllData() {
        binding.swipeRefresh.setRefreshing(true);
        requestNewsList();
        loadMarqueeData();
        loadBannerData();
    }

    /**
     * Turns news items into banner pages, storing fields under other names: subtitle holds the
     * detail URL, index holds the content type and count holds the item id. The pager click
     * listener reads them back with those meanings.
     */
    public void showBannerItems(List<NewsModel.NewsItem> bannerModel) {
        // an answer that comes after the fragment has left its screen is not shown
        if (bannerModel.size() > 0 && isAdded()) {
            ArrayList<TitledPageItem> items = new ArrayList<>();
            for (int i = 0; i < bannerModel.size(); i++) {
                TitledPageItem item = new TitledPageItem();
                item.setSubtitle(bannerModel.get(i).getDetailUrl());
                item.setTitle(bannerModel.get(i).getTitle());
                item.setImage(bannerModel.get(i).getShowPath());
                item.setIndex(bannerModel.get(i).getContentType());
                item.setCount(bannerModel.get(i).getId());
                items.add(item);
            }
            // Passing this fragment as the image loader makes loadImage draw each page.
            loopPager.setData(this, items);
            loopPager.setRadius(getResources().getDimension(R.dimen.x7), getResources().getDimension(R.dimen.x15));
            pagerHelper.start();
        }
    }

    /**
     * Loads marquee items through the same call as loadBannerData, differing only in the first
     * argument. Errors are only logged, so the bar stays as it was.
     */
    public void loadMarqueeData() {
        InformationApi.getInstance().loadInformationPage(2, 20, 1, new JsonCallback<BaseResponse<List<NewsModel.NewsItem>>>() {
            @Override
            public void onError(okhttp3.Call call, Exception e, int id) {

                OwnerTVApp.log(TAG, "onError:" + e.getMessage());
            }

            @Override
            public void onResponse(BaseResponse<List<NewsModel.NewsItem>> response, int id) {
                // The bar is shown only when items arrived. newsItems is cleared even for a null
                // body, so old items cannot be opened after an empty reply.
                if (response.getBody() != null && response.getBody().size() > 0) {
                    showView(marqueeLayout);
                } else {
                    hideView(marqueeLayout);
                }
                newsItems.clear();
                if (response.getBody() != null) {
                    newsItems.addAll(response.getBody());
                }
                updateMarquee();
            }
        });
    }

    /**
     * Fetches the banner items. An error or an empty reply leaves the pager showing its previous
     * pages.
     */
    public void loadBannerData() {
        InformationApi.getInstance().loadInformationPage(1, 20, 1, new JsonCallback<BaseResponse<List<NewsModel.NewsItem>>>() {
            @Override
            public void onError(okhttp3.Call call, Exception e, int id) {
                OwnerTVApp.log(TAG, "onError:" + e.getMessage());
            }

            @Override
            public void onResponse(BaseResponse<List<NewsModel.NewsItem>> response, int id) {
                if (response.getBody() != null && response.getBody().size() > 0) {
                    showBannerItems(response.getBody());
                }
            }
        });
    }

    /**
     * Raises the page and requests it after 500 ms, on a Handler of the calling thread. pageIndex
     * changes only when the delay ends, and requestNewsList rolls it back if the request fails.
     */
    public void loadNextPage() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                pageIndex += 1;
                requestNewsList();
            }
        }, 500);
    }

    /**
     * Builds the notice texts from each item's content in list order, so a notice's position
     * equals its index in newsItems for the click listener. With no items the marquee is neither
     * updated nor restarted; loadMarqueeData hides its bar in that case.
     */
    public void updateMarquee() {
        List<String> mo = new ArrayList<>();
        int size = newsItems.size();
        if (size > 0) {
            for (int i = 0; i < size; i++) {
                mo.add(newsItems.get(i).getContent());
            }
            marqueeView.setNotices(mo);
            marqueeView.startMarquee();
        }
    }

    /**
     * Order matters: views first, then loading, then listeners. The binding's root becomes this
     * fragment's view.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        initViews(inflater, container);
        loadAllData();
        bindListeners();
        return binding.getRoot();
    }

    /**
     * The presenter is made here, after the view exists. attachView must come before loadData,
     * because loadData calls showSections and showBanners on this fragment.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter = new NewsClassifyPresenter();
        presenter.attachView(this);
        presenter.start();
        presenter.loadData();
    }
}
