/*
 * Shows a three-column grid of fixed car-owner app tiles above an auto-scrolling news banner.
 * onCreate builds the tiles from a drawable array paired by index with a string array, and answers
 * tile clicks with a toast naming the app. It then requests the first page of news; the response
 * callback parses the JSON with Gson and passes the list to showNews, which fills the looping
 * pager and starts its auto-scroll controller. The pager calls back into loadImage to draw each
 * banner image.
 */
package com.obvonia.ownertv.apps;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.widget.ImageView;

import com.obvonia.commonsdk.uikit.viewpager.AutoScrollController;
import com.obvonia.commonsdk.uikit.viewpager.CircleIndicatorWithTitleViewPager;
import com.obvonia.commonsdk.uikit.viewpager.LoopViewPager;
import com.obvonia.commonsdk.util.display.DensityUtil;
import com.obvonia.ownertv.R;
import com.obvonia.ownertv.application.OwnerTVApp;
import com.obvonia.ownertv.databinding.ActivityRefreshRecyclerBinding;
import com.obvonia.ownertv.image.ImageLoader;
import com.obvonia.ownertv.live.classify.GridSpacingItemDecoration;
import com.obvonia.ownertv.live.model.TitledPageItem;
import com.obvonia.ownertv.tab1.information.InformationApi;
import com.obvonia.ownertv.tab1.modle.NewsModel;
import com.obvonia.ownertv.ui.activity.BaseActivity;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class TabAppsActivity extends BaseActivity implements LoopViewPager.ImageLoader<TitledPageItem> {

    private static final String TAG = TabAppsActivity.class.getSimpleName();
    ActivityRefreshRecyclerBinding binding;
    private AppsAdapter appAdapter;
    private CircleIndicatorWithTitleViewPager<TitledPageItem> indicatorViewPager;
    private AutoScrollController viewPagerAdapter;

    private String[] appNames;

    private Handler handler;

    /**
     * Paired by index with appNames; buildAppItems loops over this array's length, so the string
     * array needs at least as many entries or the loop throws ArrayIndexOutOfBoundsException.
     */
    private int[] appIcons = {

            R.drawable.background_app_daohang_selector, R.drawable.background_app_carshop_find_selector,
            R.drawable.background_app_add_oil_selector, R.drawable.background_app_cheguan_selector,
            R.drawable.background_app_weizhang_selector, R.drawable.background_app_nianshen_selector,
            R.drawable.background_app_shigu_selector,
            R.drawable.background_app_luqiaofei_selector, R.drawable.background_app_lukuang_selector,
            R.drawable.background_app_jiashizheng_selector, R.drawable.background_app_jiashizheng_nianshen_selector,
            R.drawable.background_app_jiaotong_shigu_selector
    };

    private List<AppItem> buildAppItems() {
        List<AppItem> list = new ArrayList<>();
        for (int i = 0; i < appIcons.length; i++) {
            AppItem item = new AppItem();
            item.setTitle(appNames[i]);
            item.setIconRes(appIcons[i]);
            list.add(item);
        }
        return list;
    }

    @Override
    public void loadImage(Context context, ImageView imageView, TitledPageItem data) {
        OwnerTVApp.log(TAG, "广告：" + data.getImage());

        ImageLoader.loadRectRes(context, data.getImage(), imageView, 600, 300, R.mipmap.default_logo_l);
    }

    public void showNews(List<NewsModel.NewsItem> itemList) {
        // An empty list leaves the pager untouched and auto-scroll not started; otherwise the
        // detail URL goes into the subtitle, and auto-scroll starts only after the data and
        // indicator radii are set.
        if (itemList.size() > 0) {
            ArrayList<TitledPageItem> data_list = new ArrayList<>();
            for (int i = 0; i < itemList.size(); i++) {
                TitledPageItem text = new TitledPageItem();

                text.setSubtitle(itemList.get(i).getDetailUrl());
                text.setTitle(itemList.get(i).getTitle());
                text.setImage(itemList.get(i).getShowPath());
                data_list.add(text);
            }
            indicatorViewPager.setData(this, data_list);
            indicatorViewPager.setRadius(getResources().getDimension(R.dimen.x7),
                    getResources().getDimension(R.dimen.x15));
            viewPagerAdapter.start();

        }

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_refresh_recycler);
        setTitle("车主应用");

        // Must be loaded before buildAppItems runs below.
        appNames = getResources().getStringArray(R.array.my_application_txt);


        // Three columns here match the width / 3 tile sizing in AppsAdapter.
        GridLayoutManager linearLayoutManager = new GridLayoutManager(this, 3);
        int pad = (int) getResources().getDimension(R.dimen.x20);

        // The handler must exist before the AutoScrollController is created with it.
        this.handler = getHandler();
        binding.recycler.setLayoutManager(linearLayoutManager);
        GridSpacingItemDecoration gridSpacingItemDecoration =
                new GridSpacingItemDecoration(DensityUtil.dpToPx(this, 10.0F), DensityUtil.dpToPx(this, 14.0F));
        binding.recycler.addItemDecoration(gridSpacingItemDecoration);
        appAdapter = new AppsAdapter();

        binding.recycler.setAdapter(appAdapter);
        appAdapter.setNewData(buildAppItems());


        // Both indicatorViewPager and viewPagerAdapter are set before the news request is sent,
        // because showNews uses both when the response arrives.
        indicatorViewPager =
                findView(R.id.loop_viewpager);
        viewPagerAdapter = new AutoScrollController(indicatorViewPager, handler);

        appAdapter.setOnAppClickListener(new AppsAdapter.OnAppClickListener() {
            @Override
            public void onAppClick(int position, AppItem item) {
                String str = item.getTitle();
                // Carriage returns and line feeds are removed from the title before the
                // not-yet-available notice is appended for the toast.
                str = str.replaceAll("\r|\n", "");
                TabAppsActivity.this.toast(str + "功能暂未开通");

            }
        });

        // Requests news page 1 with requestTag, which already holds 5 because field initializers
        // run at construction, well before onCreate.
        InformationApi.getInstance().loadInformationPage(1, requestTag, 1, newsCallback);

    }

    /**
     * Whatever parseNetworkResponse returns is what onResponse receives, so onResponse casts it
     * back to the rebuilt okhttp Response.
     */
    com.zhy.http.okhttp.callback.Callback newsCallback = new com.zhy.http.okhttp.callback.Callback() {
        @Override
        public void onError(Call call, Exception e, int id) {

        }

        @Override
        public void onResponse(Object response, int id) {
            String str = null;
            Response httpResponse = (Response) response;

            // The request tag must be an Integer; any other tag fails this cast.
            int tag = (Integer) httpResponse.request().tag();
            try {
                // If reading fails, str stays null; Gson returns null for null input, so the null
                // check below skips showNews.
                str = httpResponse.body().string();
            } catch (IOException e) {
                e.printStackTrace();
            }

            OwnerTVApp.log(TAG, "bodyStr:" + str + " tag：" + tag);
            Gson gson = new Gson();
            NewsModel newsModel = gson.fromJson(str, NewsModel.class);
            if (newsModel != null && newsModel.getMlist() != null) {
                int nlistSzie = newsModel.getMlist().size();

                OwnerTVApp.log(TAG, "当前tag：" + tag + " 条数:" + newsModel.getMlist().size());
                showNews(newsModel.getMlist());
            }
        }

        @Override
        public Object parseNetworkResponse(Response response, int id) throws IOException {
            // The body can be read only once, so the response is rebuilt around the buffered text.
            MediaType mediaType = response.body().contentType();
            String string = response.body().string();
            return response.newBuilder().body(ResponseBody.create(mediaType, string)).build();
        }
    };
    private int requestTag = 5;

    /**
     * These lifecycle overrides only delegate to the superclass.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
    }


}
