/*
 * Shows a traffic news feed: a header with an auto-scrolling banner, a notice marquee and four
 * radio tabs sits above a paged list backed by TrafficAdapter. Once onLazyWork has built the
 * views, it fires the banner, marquee and list requests. The radio tabs then set currentType,
 * which decides whether the list comes from getTrafficNewsByPage or, for type 6, from
 * getPaPaPaEssays. Both list loaders share pageNumber: the static access$ helpers reset it for a
 * refresh or advance it for load-more, and a failed request steps it back. newsList is shared
 * between the two marquee loaders and the marquee click handler, which indexes into it by
 * position.
 */
package com.obvonia.ownertv.live.classify.traffic;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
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
import com.obvonia.ownertv.databinding.HomeHeadBinding;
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
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TrafficFragment extends LazyFragment implements LoopViewPager.ImageLoader<TitledPageItem>, ClassifyContract.ClassifyView {
    static final String TAG = TrafficFragment.class.getSimpleName();
    private TrafficAdapter trafficAdapter;
    /**
     * 1-based page of the list being shown. Refresh and tab changes set it to 1, load-more raises
     * it, and a failed page request lowers it again when it is above 1.
     */
    int pageNumber = 1;
    private FragmentRefreshRecyclerBinding binding;
    private CircleIndicatorWithTitleViewPager<TitledPageItem> pagerView;
    private AutoScrollController pagerHelper;
    /**
     * Taken from the host activity in onCreate and shared with AutoScrollController, so showError
     * can remove the scroller's pending run from it.
     */
    private Handler handler;
    private HomeHeadBinding layoutBinding;
    /**
     * Labels for the four radio buttons, in order rb1 to rb4, applied by bindTitles.
     */
    private String[] titles = {"交警风采", "交通事故", "肇事追逃", "违章随手拍"};
    private int selectedIndex;

    public TrafficFragment() {
        // 5 is the tag that loadNotices requests and then matches against the response tag.
        defaultTag = 5;
    }

    //轮播图
    private int newsTagId = 1;

    //跑马灯显示的通告
    private int primaryTagId = 2;
    /**
     * Selected list source. Values 2, 3 and 4 are set by rb1 to rb3 and go to
     * getTrafficNewsByPage; 6 is set by rb4 and routes loads to loadTrafficList. The initial 2 is
     * the same value that rb1 sets.
     */
    int currentType = 2;
    /**
     * Sent unchanged with every getTrafficNewsByPage request.
     */
    private int typeCode = 3;
    /**
     * Notices currently behind the marquee. Marquee clicks index into it by position, so it should
     * only be replaced together with a call to updateNotices.
     */
    ArrayList<NewsModel.NewsItem> newsList = new ArrayList<>();

    /**
     * Refresh path: goes back to page 1 and reloads from the current source, at once for type 6
     * and otherwise after the 200 ms delay of loadDataDelayed.
     */
    static void access$3900(TrafficFragment fragment) {
        fragment.pageNumber = 1;
        if (fragment.currentType == 6) {
            fragment.loadTrafficList();
        } else {
            fragment.loadDataDelayed();
        }
    }

    /**
     * Opens the notice at the clicked marquee position and ignores positions outside newsList.
     * Content type 1 opens a news page built from the id; any other type opens the item's own
     * detail URL.
     */
    static void access$4000(TrafficFragment fragment, int position, TextView view) {
        if (position >= 0 && position < fragment.newsList.size()) {
            NewsModel.NewsItem entry = fragment.newsList.get(position);
            if (entry.getContentType() == 1) {
                String url = CommonUtils.buildNewsUrl("" + entry.getId());
                IntentNavigator.openHtml5(fragment.getActivity(), url);
            } else {
                IntentNavigator.openHtml5(fragment.getActivity(), fragment.newsList.get(position).getDetailUrl());
            }
        }
    }

    /**
     * Types 1 and 2 both open a news page built from feedId, type 3 opens a live window through
     * openItem, and any other type does nothing.
     */
    static void access$4200(TrafficFragment fragment, BaseQuickAdapter adapter, View view, int position) {
        NewsItem item = (NewsItem) adapter.getItem(position);
        int type = item.getContentType();
        if (type == 1) {
            String url = CommonUtils.buildNewsUrl("" + item.getFeedId());
            IntentNavigator.openHtml5(fragment.getActivity(), url);
        } else if (type == 2) {
            String url = CommonUtils.buildNewsUrl("" + item.getFeedId());
            IntentNavigator.openHtml5(fragment.getActivity(), url);
        } else if (type == 3) {
            fragment.openItem(position);
        }
    }

    /**
     * Routes a banner tap using the fields that showBanners packed into the page item: index holds
     * the content type, count holds the id and subtitle holds the detail URL. Types 4 and 5 open
     * the sign-up screen, type 1 opens a news page for the id, and anything else opens the detail
     * URL itself.
     */
    static void access$4300(TrafficFragment fragment, TitledPageItem item) {
        OwnerTVApp.log(TAG, "bean:" + item.getSubtitle());
        if (item.getIndex() != 4 && item.getIndex() != 5) {
            if (item.getIndex() == 1) {
                String url = CommonUtils.buildNewsUrl("" + item.getCount());
                IntentNavigator.openHtml5(fragment.getActivity(), url);
            } else {
                IntentNavigator.openHtml5(fragment.getActivity(), item.getSubtitle());
            }
        } else {
            IntentNavigator.openRepresentSignUp(fragment.getActivity());
        }
    }

    /**
     * Load-more path: asks for the next page of the current source. If that request fails, the
     * loader steps pageNumber back, so page 3 failing leaves 2 and the next load-more asks for 3
     * again.
     */
    static void access$4500(TrafficFragment fragment) {
        OwnerTVApp.log(TAG, "setOnLoadMoreListener PAGE:" + fragment.pageNumber);
        fragment.pageNumber++;
        if (fragment.currentType == 6) {
            fragment.loadTrafficList();
        } else {
            fragment.loadDataDelayed();
        }
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    @Override
    public void loadImage(Context context, ImageView imageView, TitledPageItem item) {
        // Banner pages load at 600 by 300, with default_logo_l passed as the fallback resource.
        ImageLoader.loadRectRes(context, item.getImage(), imageView, 600, 300, R.mipmap.default_logo_l);
    }

    @Override
    public void showTips(List<String> list) {

    }

    @Override
    public void showContent() {
        // Resumes banner auto-scrolling.
        pagerHelper.start();
    }

    @Override
    public void showError() {
        // Stops auto-scrolling by removing pagerHelper, which is posted to the shared handler as a
        // Runnable, from that handler's queue.
        this.handler.removeCallbacks(pagerHelper);
    }


    public void openItem(int position) {
        NewsItem newsItem = (NewsItem) trafficAdapter.getItem(position);
        // The live-window id is parsed from the item's detailUrl, not taken from feedId.
        int newsId = CommonUtils.parseId(newsItem.getDetailUrl());
        IntentNavigator.openWindowLive(mContext, newsId, 36);
    }

    /**
     * An empty list leaves the banner unchanged and does not start auto-scrolling, and so does an
     * answer that comes after the fragment has left its screen.
     */
    public void showBanners(List<NewsModel.NewsItem> newsList) {
        if (newsList.size() > 0 && isAdded()) {
            // Each news item becomes one pager page, in list order.
            ArrayList<TitledPageItem> pics = new ArrayList<>();
            for (int i = 0; i < newsList.size(); i++) {
                TitledPageItem item = new TitledPageItem();
                item.setSubtitle(newsList.get(i).getDetailUrl());
                item.setTitle(newsList.get(i).getTitle());
                item.setImage(newsList.get(i).getShowPath());
                item.setIndex(newsList.get(i).getContentType());
                item.setCount(newsList.get(i).getId());
                pics.add(item);
            }
            pagerView.setData(this, pics);
            // The radius values come from the x7 and x15 dimension resources; they are read only
            // after isAdded has confirmed that getResources has an attached context.
            pagerView.setRadius(getResources().getDimension(R.dimen.x7), getResources().getDimension(R.dimen.x15));
            pagerHelper.start();
        }
    }


    @Override
    public void hideLoading() {

    }

    @Override
    public void hideRefreshing() {
        layoutBinding.marquee.stopFlipping();
    }

    @Override
    public void showLoading() {
        binding.swipeRefresh.setRefreshing(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void error(TokenHolder token) {
        // Shows the event's token text as a toast on the main thread. Events arrive only while the
        // fragment is registered, which runs from onLazyWork or onStart until onStop.
        ToastUtils.show(getActivity(), token.token);
    }


    public void loadTrafficList() {
        // Loads page pageNumber of the getPaPaPaEssays list, 20 items per page. A non-empty page 1
        // replaces the rows and later pages are appended. An empty answer ends load-more, and on
        // page 1 it also clears the rows and shows the empty view under the header.
        ApiClient.getInstance().getPaPaPaEssays(20, pageNumber, new JsonCallback<BaseResponse<List<NewsItem>>>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                OwnerTVApp.log(TAG, "onError:" + e.getMessage());
                toast("操作失败,请重试");
                binding.swipeRefresh.setRefreshing(false);
                trafficAdapter.loadMoreComplete();
                // Keeps pageNumber on the last page that loaded, so a retry asks for the failed
                // page again; page 1 is never lowered.
                if (pageNumber > 1) {
                    pageNumber--;
                }
            }

            @Override
            public void onResponse(BaseResponse<List<NewsItem>> response, int id) {
                binding.swipeRefresh.setRefreshing(false);
                trafficAdapter.loadMoreComplete();
                OwnerTVApp.log(TAG, "随手拍:" + response.getBody().size());
                if (response.getBody().size() > 0) {
                    if (pageNumber <= 1) {
                        trafficAdapter.setNewData(response.getBody());
                    } else {
                        trafficAdapter.addData(response.getBody());
                    }
                } else {
                    trafficAdapter.loadMoreEnd(false);
                    if (pageNumber <= 1) {
                        trafficAdapter.setNewData(null);
                        trafficAdapter.setHeaderAndEmpty(true);
                        trafficAdapter.setEmptyView(R.layout.view_data_empty);
                    }
                }
            }
        });
    }

    /**
     * Defers loadTrafficDataByType by 200 ms on a new Handler. That Handler is tied to the calling
     * thread's Looper, so this must be called from a thread that has one, such as the main thread.
     */
    public void loadDataDelayed() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                loadTrafficDataByType();
            }
        }, 200);
    }

    public void loadPrimaryNews() {
        // Requests page 1 of up to 20 items for primaryTagId and feeds the marquee from it. Errors
        // are only logged, which leaves the marquee and newsList as they were.
        InformationApi.getInstance().loadInformationPage(this.primaryTagId, 20, 1, new Callback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                OwnerTVApp.log(TrafficFragment.TAG, e.getMessage() + "");
            }

            @Override
            public Object parseNetworkResponse(Response response, int id) throws IOException {
                // Reads the whole body while the network response is still open and rebuilds the
                // response around that in-memory copy, so onResponse can call string() on it
                // later.
                return response.newBuilder().body(ResponseBody.create(response.body().contentType(), response.body().string())).build();
            }

            @Override
            public void onResponse(Object result, int id) {
                Response response = (Response) result;
                binding.swipeRefresh.setRefreshing(false);
                // The request's tag, read as an Integer, identifies the tag id the request was
                // made for; the answer is used only if it equals primaryTagId.
                int intValue = ((Integer) response.request().tag()).intValue();
                String body = null;
                try {
                    body = response.body().string();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                OwnerTVApp.log(TrafficFragment.TAG, "bodyStr:" + body + " tag：" + intValue);
                // A body that failed to read stays null, Gson then returns null, and the checks
                // below skip the update.
                NewsModel newsModel = new Gson().fromJson(body, NewsModel.class);
                if (newsModel != null && newsModel.getMlist() != null) {
                    int size = newsModel.getMlist().size();
                    OwnerTVApp.log(TrafficFragment.TAG, "当前tag：" + intValue + " 条数:" + newsModel.getMlist().size());
                    if (intValue == primaryTagId) {
                        // Replaces the shared newsList that marquee clicks index into, then
                        // rebuilds the marquee text from it; an empty answer keeps both.
                        if (size > 0) {
                            showView(layoutBinding.marqueeLayout);
                            newsList.clear();
                            newsList.addAll(newsModel.getMlist());
                        } else {
                            hideView(layoutBinding.marqueeLayout);
                        }
                        updateNotices();
                    }
                }
            }
        });
    }

    public void loadSecondaryNews() {
        // Requests page 1 of up to 20 items for newsTagId and passes the list to showBanners when
        // the response tag matches. The spinner is cleared on success, while errors are only
        // logged.
        InformationApi.getInstance().loadInformationPage(this.newsTagId, 20, 1, new Callback() {
            @Override
            public Object parseNetworkResponse(Response response, int id) throws IOException {
                return response.newBuilder().body(ResponseBody.create(response.body().contentType(), response.body().string())).build();
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                OwnerTVApp.log(TrafficFragment.TAG, e.getMessage() + "");
            }

            @Override
            public void onResponse(Object result, int id) {
                Response response = (Response) result;
                binding.swipeRefresh.setRefreshing(false);
                int intValue = ((Integer) response.request().tag()).intValue();
                String body = null;
                try {
                    body = response.body().string();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                OwnerTVApp.log(TrafficFragment.TAG, "bodyStr:" + body + " tag：" + intValue);
                NewsModel newsModel = new Gson().fromJson(body, NewsModel.class);
                if (newsModel != null && newsModel.getMlist() != null) {
                    newsModel.getMlist().size();
                    OwnerTVApp.log(TrafficFragment.TAG, "当前tag：" + intValue + " 条数:" + newsModel.getMlist().size());
                    if (intValue == newsTagId) {
                        showBanners(newsModel.getMlist());
                    }
                }
            }
        });
    }

    /**
     * Loads notices for defaultTag into the same newsList and marquee that loadPrimaryNews fills,
     * so whichever non-empty response arrives last wins.
     */
    public void loadNotices() {
        binding.swipeRefresh.setRefreshing(true);
        InformationApi.getInstance().loadInformationPage(this.defaultTag, 20, 1, new Callback() {
            @Override
            public Object parseNetworkResponse(Response response, int id) throws IOException {
                return response.newBuilder().body(ResponseBody.create(response.body().contentType(), response.body().string())).build();
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                OwnerTVApp.log(TrafficFragment.TAG, e.getMessage() + "");
            }

            @Override
            public void onResponse(Object result, int id) {
                Response response = (Response) result;
                int intValue = ((Integer) response.request().tag()).intValue();
                String body = null;
                try {
                    body = response.body().string();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                NewsModel newsModel = new Gson().fromJson(body, NewsModel.class);
                if (newsModel != null && newsModel.getMlist() != null) {
                    int size = newsModel.getMlist().size();
                    OwnerTVApp.log(TrafficFragment.TAG, body);
                    // As in loadPrimaryNews, an empty answer hides the marquee and keeps the
                    // previous newsList, and updateNotices then leaves the marquee text unchanged.
                    if (intValue == defaultTag) {
                        if (size > 0) {
                            showView(layoutBinding.marqueeLayout);
                            newsList.clear();
                            newsList.addAll(newsModel.getMlist());
                        } else {
                            hideView(layoutBinding.marqueeLayout);
                        }
                        updateNotices();
                    }
                }
            }
        });
    }

    public void updateNotices() {
        // Rebuilds the marquee from each newsList item's content in order, so three notices become
        // three marquee entries, and restarts it. An empty newsList leaves the marquee's current
        // text as it is.
        List<String> notices = new ArrayList<>();
        int count = newsList.size();
        if (count > 0) {
            for (int i = 0; i < count; i++) {
                notices.add(newsList.get(i).getContent());
            }
            layoutBinding.marquee.setNotices(notices);
            layoutBinding.marquee.startMarquee();
        }
    }

    public void bindListeners() {
        // Must run after onLazyWork has created trafficAdapter, pagerView and layoutBinding.
        // Load-more is tied to binding.recycler, and each helper listener is created with this
        // fragment.
        trafficAdapter.setOnLoadMoreListener(TrafficLoadMoreListener.create(this), binding.recycler);
        binding.swipeRefresh.setOnRefreshListener(TrafficRefreshListener.create(this));
        layoutBinding.marquee.setOnItemClickListener(TrafficMarqueeListener.create(this));
        pagerView.setOnPagerClickListener(TrafficPageListener.create(this));
        layoutBinding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // rb1 to rb3 select types 2 to 4 and reload page 1 after the usual delay with the
                // spinner showing. rb4 empties the list first, shows the empty view, and loads the
                // getPaPaPaEssays list at once.
                switch (checkedId) {
                    case R.id.rb1:
                        currentType = (2);
                        pageNumber = (1);
                        binding.swipeRefresh.setRefreshing(true);
                        loadDataDelayed();
                        break;
                    case R.id.rb2:
                        currentType = (3);
                        pageNumber = (1);
                        binding.swipeRefresh.setRefreshing(true);
                        loadDataDelayed();
                        break;
                    case R.id.rb3:
                        currentType = (4);
                        pageNumber = (1);
                        binding.swipeRefresh.setRefreshing(true);
                        loadDataDelayed();
                        break;
                    case R.id.rb4:
                        pageNumber = (1);
                        trafficAdapter.setNewData(null);
                        trafficAdapter.setHeaderAndEmpty(true);
                        trafficAdapter.setEmptyView(R.layout.view_data_empty);
                        currentType = (6);
                        loadTrafficList();
                        break;
                    default:
                        break;
                }
            }
        });
        trafficAdapter.setOnItemClickListener(TrafficItemClickListener.create(this));
    }

    public void loadTrafficDataByType() {
        // Follows the same paging rules as loadTrafficList, but requests currentType with
        // typeCode, 20 items per page.
        ApiClient.getInstance().getTrafficNewsByPage(currentType, typeCode, 20, pageNumber, new JsonCallback<BaseResponse<List<NewsItem>>>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                OwnerTVApp.log(TAG, "onError:" + e.getMessage());
                toast("操作失败,请重试");
                binding.swipeRefresh.setRefreshing(false);
                trafficAdapter.loadMoreComplete();
                // A failed later page steps back, so the next load-more retries it.
                if (pageNumber > 1) {
                    pageNumber--;
                }
            }

            @Override
            public void onResponse(BaseResponse<List<NewsItem>> response, int id) {
                binding.swipeRefresh.setRefreshing(false);
                trafficAdapter.loadMoreComplete();
                OwnerTVApp.log(TAG, "中国交通长度:" + response.getBody().size());
                if (response.getBody().size() > 0) {
                    if (pageNumber > 1) {
                        trafficAdapter.addData(response.getBody());
                    } else {
                        trafficAdapter.setNewData(response.getBody());
                    }
                } else {
                    trafficAdapter.loadMoreEnd(false);
                    if (pageNumber <= 1) {
                        trafficAdapter.setNewData(null);
                        trafficAdapter.setHeaderAndEmpty(true);
                        trafficAdapter.setEmptyView(R.layout.view_data_empty);
                    }
                }
            }
        });
    }

    public void bindTitles() {
        layoutBinding.radioButton1.setText(titles[0]);
        layoutBinding.radioButton2.setText(titles[1]);
        layoutBinding.radioButton3.setText(titles[2]);
        layoutBinding.radioButton4.setText(titles[3]);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host must be a BaseActivity. Its handler is kept for AutoScrollController, which
        // onLazyWork builds later.
        handler = ((BaseActivity) getActivity()).getHandler();
    }

    /**
     * Notice tag for loadNotices, fixed at 5 by the constructor.
     */
    private final int defaultTag;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only the list shell is inflated here; the adapter, header and requests wait for
        // onLazyWork.
        binding = FragmentRefreshRecyclerBinding.inflate(inflater);
        binding.swipeRefresh.setColorSchemeResources(R.color.color_00d8c1);
        binding.recycler.setVisibility(View.VISIBLE);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    protected void onLazyWork(LayoutInflater inflater, ViewGroup container) {
        // Builds everything in order. The adapter is bound to the recycler before the header is
        // added, pagerHelper needs the handler from onCreate, and setHeaderAndEmpty keeps the
        // header visible above the empty view. The requests start before bindListeners attaches
        // the click, refresh and load-more handlers.
        showLoading();
        EventBus.getDefault().register(this);
        binding.recycler.setLayoutManager(new LinearLayoutManager(mContext));
        MultiTypeDividerItemDecoration decoration = new MultiTypeDividerItemDecoration(getActivity(), 1);
        decoration.setDivider(getResources().getDrawable(R.drawable.divider_news));
        trafficAdapter = new TrafficAdapter();
        trafficAdapter.bindToRecyclerView(binding.recycler);
        binding.recycler.setAdapter(trafficAdapter);
        // Inflated with the container for layout params but not attached, because the adapter adds
        // it as a header row.
        View view = inflater.inflate(R.layout.view_home_head, container, false);
        layoutBinding = HomeHeadBinding.bind(view);
        pagerView = layoutBinding.loopViewPager;
        trafficAdapter.addHeaderView(view);
        pagerHelper = new AutoScrollController(pagerView, handler);
        trafficAdapter.setHeaderAndEmpty(true);
        trafficAdapter.setEmptyView(R.layout.view_data_empty);
        loadPrimaryNews();
        loadSecondaryNews();
        loadNotices();
        // Loads page 1 of type 2 after 200 ms.
        loadDataDelayed();
        bindTitles();
        bindListeners();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pairs with the registration in onLazyWork or onStart, so no events arrive while the
        // fragment is stopped.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Re-registers after a stop, but only once lazy work has run (trafficAdapter is set) and
        // only if not already registered, since EventBus rejects registering the same subscriber
        // twice.
        if (trafficAdapter != null && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }
}
