/*
 * Shows a gas-station page as a pull-to-refresh two-column grid whose header holds a banner
 * carousel, a scrolling notice marquee, two column images and a small nested station grid. Setup
 * is lazy: onLazyWork builds the views, starts four independent requests, then binds the click and
 * refresh listeners. Each response fills only its own header part, so the answers may arrive in
 * any order. The header is attached to stationAdapter, while fetched stations go into listAdapter
 * on the nested grid. The marquee is stopped when the fragment is hidden and restarted when it is
 * shown again.
 */
package com.obvonia.ownertv.live.classify.gasstation;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obvonia.commonsdk.uikit.marquee.MarqueeView;
import com.obvonia.commonsdk.uikit.viewpager.AutoScrollController;
import com.obvonia.commonsdk.uikit.viewpager.LoopViewPager;
import com.obvonia.commonsdk.util.display.DensityUtil;
import com.obvonia.lib_data.entity.ClassifyPageEntity;
import com.obvonia.lib_data.entity.SetColumnEntity;
import com.obvonia.lib_data.response.BaseResponse;
import com.obvonia.ownertv.R;
import com.obvonia.ownertv.application.OwnerTVApp;
import com.obvonia.ownertv.databinding.FragmentRefreshRecyclerBinding;
import com.obvonia.ownertv.databinding.NetGasstationHeadBinding;
import com.obvonia.ownertv.image.CommonUtils;
import com.obvonia.ownertv.image.ImageLoader;
import com.obvonia.ownertv.image.IntentNavigator;
import com.obvonia.ownertv.live.classify.ClassifyMultiAdapter;
import com.obvonia.ownertv.live.classify.GridEdgeItemDecoration;
import com.obvonia.ownertv.live.classify.GridSpacingItemDecoration;
import com.obvonia.ownertv.live.model.TitledPageItem;
import com.obvonia.ownertv.net.ApiClient;
import com.obvonia.ownertv.net.JsonCallback;
import com.obvonia.ownertv.tab1.information.InformationApi;
import com.obvonia.ownertv.tab1.modle.NewsModel;
import com.obvonia.ownertv.ui.activity.BaseActivity;
import com.obvonia.ownertv.ui.fragment.LazyFragment;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Implementing LoopViewPager.ImageLoader lets the banner pager call back into loadImage for each
 * page it displays.
 */
public class NetGasStationFragment extends LazyFragment implements LoopViewPager.ImageLoader<TitledPageItem> {
    private static final String TAG = NetGasStationFragment.class.getSimpleName();
    private FragmentRefreshRecyclerBinding contentBinding;
    private NetGasstationHeadBinding listBinding;
    ClassifyMultiAdapter stationAdapter;
    ClassifyMultiAdapter listAdapter;
    private AutoScrollController bannerHelper;
    private Handler handler;

    /**
     * Reset to 1 by pull-to-refresh.
     */
    int page = 1;
    /**
     * Sent with the station id whenever a station tile opens a live window, so it must be set
     * through setColumnId before the user taps.
     */
    int columnId;
    /**
     * The first two entries of the column answer; they stay null until loadColumns gets at least
     * two entries, and the side click handlers check for that.
     */
    SetColumnEntity firstColumn;
    SetColumnEntity secondColumn;
    /**
     * Shared by loadNotices, refreshNotices and the marquee click handler; marquee position i
     * refers to element i, so the list is replaced only when a non-empty answer arrives.
     */
    ArrayList<NewsModel.NewsItem> notices = new ArrayList<>();

    /**
     * The four requests are sent one after another without waiting, and each callback updates a
     * different part of the header.
     */
    public void loadData() {
        loadBanners();
        loadStations();
        loadNotices();
        //左右栏目
        loadColumns();
    }

    public void setColumnId(int columnId) {
        this.columnId = columnId;
    }

    @Override
    public void loadImage(Context context, ImageView imageView, TitledPageItem data) {
        // Draws the page's image URL at a 600 by 300 target size, with the default logo as the
        // fallback resource.
        ImageLoader.loadRectRes(context, data.getImage(), imageView,600,300, R.mipmap.default_logo_l);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // The outer layout holds only the swipe container and the recycler; the header views are
        // inflated later, in initViews.
        contentBinding = FragmentRefreshRecyclerBinding.inflate(inflater);
        contentBinding.swipeRefresh.setColorSchemeResources(R.color.color_00d8c1);
        contentBinding.recycler.setVisibility(View.VISIBLE);
        return contentBinding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onInVisible() {
        super.onInVisible();
        // Stops the notice scrolling while the page is off screen; onVisible starts it again.
        listBinding.marquee.stopFlipping();
    }

    @Override
    protected void onLazyWork(LayoutInflater inflater, ViewGroup container) {
        // Views and adapters must exist before loadData, because every response callback writes
        // into listBinding or listAdapter.
        initViews(inflater, container);
        loadData();
        bindListeners();
    }

    public void initViews(LayoutInflater inflater, ViewGroup container) {
        // The banner controller posts its scroll steps on the host activity's handler, so the host
        // must be a BaseActivity for this cast.
        handler = ((BaseActivity) getActivity()).getHandler();
        stationAdapter = new ClassifyMultiAdapter();
        listAdapter = new ClassifyMultiAdapter();
        listBinding = NetGasstationHeadBinding.inflate(inflater, container, false);

        contentBinding.recycler.setLayoutManager(new GridLayoutManager(mContext, 2));
        // The spacing sizes are given in dp and converted to pixels for the current screen through
        // DensityUtil.
        android.support.v7.widget.RecyclerView.ItemDecoration itemDecoration =
                new GridSpacingItemDecoration(DensityUtil.dipToPx(mContext, 10.0F), DensityUtil.dipToPx(mContext, 14.0F), 0);

        // The nested station grid gets its own edge decoration, 6dp on both values, separate from
        // the outer grid's spacing.
        android.support.v7.widget.RecyclerView.ItemDecoration edegItemDecoration =
                new GridEdgeItemDecoration(DensityUtil.dipToPx(mContext, 6.0F), DensityUtil.dipToPx(mContext, 6.0F));

        contentBinding.recycler.addItemDecoration(itemDecoration);
        listBinding.gasStationRecycler.addItemDecoration(edegItemDecoration);
        listBinding.gasStationRecycler.setLayoutManager(new GridLayoutManager(mContext, 2));
        contentBinding.recycler.setAdapter(stationAdapter);
        listBinding.gasStationRecycler.setAdapter(listAdapter);
        // Adding the head layout as a header of the outer adapter makes the banner, marquee,
        // columns and nested grid scroll together with the outer grid.
        stationAdapter.addHeaderView(listBinding.getRoot());

        listBinding.leftImage.setType(1);
        listBinding.rightImage.setType(1);
        listBinding.leftImage.setRoundRadius(20);
        listBinding.rightImage.setRoundRadius(20);
        // The controller drives loopViewPager; it is created here but only started in showBanners
        // once pages exist.
        bannerHelper = new AutoScrollController(listBinding.loopViewPager, handler);

    }

    public void showBanners(List<NewsModel.NewsItem> featureNews) {
        // An empty list leaves any existing banners and auto-scroll untouched, and so does an answer
        // that comes after the fragment has left its screen.
        if (featureNews.size() > 0 && isAdded()) {
            // Each news item becomes one page: the detail URL goes into the subtitle, the content
            // type into index and the id into count.
            ArrayList<TitledPageItem> pageItems = new ArrayList<>();
            for (int i = 0; i < featureNews.size(); i++) {
                TitledPageItem itemTmp = new TitledPageItem();
                itemTmp.setSubtitle(featureNews.get(i).getDetailUrl());
                itemTmp.setTitle(featureNews.get(i).getTitle());
                itemTmp.setImage(featureNews.get(i).getShowPath());
                itemTmp.setIndex(featureNews.get(i).getContentType());
                itemTmp.setCount(featureNews.get(i).getId());
                pageItems.add(itemTmp);
            }
            listBinding.loopViewPager.setData(this, pageItems);
            // Both corner values are read from dimension resources, so they follow the
            // screen-specific x7 and x15 sizes.
            listBinding.loopViewPager.setRadius(getResources().getDimension(R.dimen.x7), getResources().getDimension(R.dimen.x15));
            //启动轮播图
            bannerHelper.startAutoScroll();

        }
    }

    public void loadNotices() {
        ApiClient.getInstance().getTrafficNewsByPage(6, 2, 10, 1, new JsonCallback<BaseResponse<List<NewsModel.NewsItem>>>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                OwnerTVApp.log(TAG, "onError:" + e.getMessage());
            }

            public void onResponse(BaseResponse<List<NewsModel.NewsItem>> body, int id) {
                // A null or empty body keeps the previous notices, so the marquee keeps showing
                // what it had.
                if (body.getBody() != null && body.getBody().size() > 0) {
                    notices.clear();
                    notices.addAll(body.getBody());
                    refreshNotices();
                }
            }

        });
    }

    public void loadColumns() {
        ApiClient.getInstance().getOildepotList(4, new JsonCallback<BaseResponse<List<SetColumnEntity>>>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                OwnerTVApp.log(TAG, "onError:" + e.getMessage());
            }

            public void onResponse(BaseResponse<List<SetColumnEntity>> body, int id) {
                // Fewer than two entries change nothing, and any entries after the second are
                // ignored.
                if (body.getBody() != null && body.getBody().size() >= 2) {
                    firstColumn = body.getBody().get(0);
                    secondColumn = body.getBody().get(1);
                    // Loading the icons only after both fields are set keeps the images and the
                    // click targets in step.
                    ImageLoader.load(getActivity(), firstColumn.iconPath, listBinding.leftImage);
                    ImageLoader.load(getActivity(), secondColumn.iconPath, listBinding.rightImage);
                }
            }

        });
    }

    /**
     * Copies each notice's content text into the marquee in the same order, so a clicked marquee
     * position maps straight back to the notices list.
     */
    public void refreshNotices() {
        List<CharSequence> notice = new ArrayList<>();
        int noticeLenth = notices.size();
        if (noticeLenth > 0) {
            for (int i = 0; i < noticeLenth; i++) {
                notice.add(notices.get(i).getContent());
            }
            listBinding.marquee.setNotices(notice);
            listBinding.marquee.startMarquee();
        }
    }

    public void loadBanners() {
        InformationApi.getInstance().loadInformationPage(1, 20, 1, new JsonCallback<BaseResponse<List<NewsModel.NewsItem>>>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                OwnerTVApp.log(TAG, "onError:" + e.getMessage());
            }

            // showBanners checks the size again and also drops the answer if the fragment is no
            // longer added.
            public void onResponse(BaseResponse<List<NewsModel.NewsItem>> body, int id) {
                if (body.getBody() != null && body.getBody().size() > 0) {
                    showBanners(body.getBody());
                }
            }

        });
    }

    public void loadStations() {
        // The list activity passes its page counter as the second argument; here it is fixed to 1,
        // so the nested grid only ever shows the first result set.
        ApiClient.getInstance().getCcListForOilStationByPage(4, 1, 3, new JsonCallback<BaseResponse<ClassifyPageEntity>>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // The spinner is also cleared on failure; otherwise a failed pull-to-refresh would
                // keep spinning.
                OwnerTVApp.log(TAG, "onError:" + e.getMessage());
                contentBinding.swipeRefresh.setRefreshing(false);
            }

            public void onResponse(BaseResponse<ClassifyPageEntity> body, int id) {
                // The refresh spinner is cleared by the station response, or its error.
                contentBinding.swipeRefresh.setRefreshing(false);
                // An empty item list keeps the stations already shown.
                if (body.getBody() != null && body.getBody().getItems().size() > 0) {
                    listAdapter.setNewData(body.getBody().getItems());

                }
            }

        });
    }

    public void bindListeners() {
        listBinding.moreGasText.setFocusableInTouchMode(false);
        stationAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Negative positions are skipped before the item is cast to a station entity.
                if (position >= 0) {
                    IntentNavigator.openWindowLive(mContext, ((ClassifyPageEntity.ClassifyItemEntity) stationAdapter.getItem(position)).getId(), columnId);
                }
            }
        });
        listAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (position >= 0) {
                    IntentNavigator.openWindowLive(mContext, ((ClassifyPageEntity.ClassifyItemEntity) listAdapter.getItem(position)).getId(), columnId);
                }
            }
        });
        contentBinding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh reruns all four requests, but only the station request stops the
                // spinner.
                page = 1;
                loadData();
            }
        });

        listBinding.marquee.setOnItemClickListener(new MarqueeView.OnItemClickListener() {
            @Override
            public void onItemClick(int position, TextView textView) {
                // Positions outside the current notices list are ignored, since the list may have
                // been replaced after the marquee was filled.
                if (position >= 0 && position < notices.size()) {
                    NewsModel.NewsItem item = notices.get(position);
                    String url = item.getDetailUrl();
                    // The notice's own detail URL is preferred; without one, a news URL is built
                    // from its id, for example id 42 is passed as the string "42".
                    if (!TextUtils.isEmpty(url)) {
                        IntentNavigator.openHtml5(mContext, url);
                    } else {
                        url = CommonUtils.buildNewsUrl("" + item.getId());
                        IntentNavigator.openHtml5(mContext, url);
                    }
                }
            }
        });
        listBinding.moreGasText.setFocusableInTouchMode(false);
        listBinding.moreGasText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentNavigator.openNetGasStationList(mContext);
            }
        });
        listBinding.leftLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps before the column answer arrives do nothing, because firstColumn is still
                // null.
                if (firstColumn != null) {
                    IntentNavigator.openHtml5(mContext, firstColumn.h5Url);
                }
            }
        });
        listBinding.rightLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (secondColumn != null) {
                    IntentNavigator.openHtml5(mContext, secondColumn.h5Url);
                }
            }
        });
        // The news title and its "more" label open the same news list.
        listBinding.newsTipText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentNavigator.openNewsOilList(mContext);
            }
        });
        listBinding.newsTipMoreText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentNavigator.openNewsOilList(mContext);
            }
        });

        listBinding.oilLocationText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentNavigator.openPoiAroundSearch(getActivity());
            }
        });
    }


    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        // Restarts the marquee that onInVisible stopped; it keeps the notices it last received.
        listBinding.marquee.startMarquee();
    }
}
