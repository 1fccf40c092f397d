/*
 * Shows the companion-player screen: view setup fires two server requests, a POST for the first
 * page of players and a GET for the header data. Each success callback parses JSON into lists of
 * string maps held in fields. The player list feeds a vertical RecyclerView whose item clicks open
 * PlayWithDataActivity with the row's uid. The header fills the image banner and a horizontal
 * category strip. Both requests show the progress indicator, and each callback dismisses it on
 * success or failure; the two responses can arrive in either order because they write to separate
 * fields and views.
 */
package sz.kemean.zaoban.activity.index;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cyvivio.view.banner.Banner;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.FormBody;

import org.json.JSONArray;
import org.json.JSONObject;

import sz.kemean.zaoban.R;
import sz.kemean.zaoban.adapter.BannerAdapter;
import sz.kemean.zaoban.adapter.RecyclerviewAdapter;
import sz.kemean.zaoban.base.AppBaseUrl;
import sz.kemean.zaoban.base.BaseActivity;
import sz.kemean.zaoban.base.MyRecyclerView;
import sz.kemean.zaoban.tools.Utils;
import sz.kemean.zaoban.ui.titlebar.PlayInterface;

/**
 * Description: 陪玩大神
 */
@Route(path = "/activity/PlayWithGodActivity")
public class PlayWithGodActivity extends BaseActivity {
    @BindView(R.id.banner)
    Banner otherBanner3;
    @BindView(R.id.rv_as_color)
    MyRecyclerView rv_as_color;
    @BindView(R.id.id_dashen_recyclerview)
    RecyclerView id_dashen_recyclerview;

    /**
     * Adapter for the horizontal category strip; a new one is made each time the header response
     * is applied.
     */
    private CommonAdapter<HashMap<String, String>> dashen_type;
    /**
     * Category entries from the header response, each map holding the keys master and name;
     * cleared before each refill.
     */
    private ArrayList<HashMap<String, String>> categoryList = new ArrayList<>();
    /**
     * Player rows from the list response, one map per player with ten string keys, handed to the
     * vertical list adapter.
     */
    private ArrayList<HashMap<String, String>> arrayList = new ArrayList<>();
    /**
     * Banner image values taken from the img field of each banner entry.
     */
    private List<String> stringList = new ArrayList<>();

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_play_with_god;
    }

    @Override
    protected void regUIEvent() {

    }

    /**
     * Starts both requests back to back without waiting; masterList is sent first but its response
     * need not arrive first.
     */
    @Override
    protected void initView() {
        //大神列表
        masterList();

        //大神列表头部
        masterHeader();

    }

    //大神列表
    private void masterList() {
        showProgress();
        // Form for the first page of up to 15 players in sort mode 1; the filter fields are sent
        // with empty values rather than left out.
        FormBody.Builder formBody = new FormBody.Builder();
        formBody.add("sort", "1");
        formBody.add("page", "1");
        formBody.add("num", "15");
        formBody.add("minprice", "");
        formBody.add("maxprice", "");
        formBody.add("area", "");
        formBody.add("location", "");
        formBody.add("level", "");
        formBody.add("gender", "");
        formBody.add("master", "");
        AppBaseUrl.OKHttpPost(AppBaseUrl.masterList(), formBody, new AppBaseUrl.CallBackResult() {
            @Override
            public void onSuccess(JSONObject response) {
                // Drops the previous rows so a repeated response replaces the list instead of
                // appending to it.
                if (arrayList != null && arrayList.size() > 0) {
                    arrayList.clear();
                }
                dismissProgress();
                JSONObject jsonObject = response.optJSONObject("data");
                // The players sit under data.data; if that array is missing or empty the loop is
                // skipped and an empty list is still handed to the adapter.
                JSONArray students = jsonObject.optJSONArray("data");
                Log.e("master~~~", "" + students);
                if (students != null && students.length() > 0) {
                    for (int i = 0; i < students.length(); i++) {
                        HashMap<String, String> stringHashMap = new HashMap<>();
                        // optString yields an empty string for a missing field, so every map gets
                        // all ten keys.
                        stringHashMap.put("uid", students.optJSONObject(i).optString("uid"));
                        stringHashMap.put("skid", students.optJSONObject(i).optString("skid"));
                        stringHashMap.put("nickname", students.optJSONObject(i).optString("nickname"));
                        stringHashMap.put("avatar", students.optJSONObject(i).optString("avatar"));
                        // The key city is filled from the JSON field address, so readers of these
                        // maps must ask for city, not address.
                        stringHashMap.put("city", students.optJSONObject(i).optString("address"));
                        stringHashMap.put("price", students.optJSONObject(i).optString("price"));
                        stringHashMap.put("score", students.optJSONObject(i).optString("score"));
                        stringHashMap.put("server_num", students.optJSONObject(i).optString("server_num"));
                        stringHashMap.put("rate", students.optJSONObject(i).optString("rate"));
                        stringHashMap.put("game", students.optJSONObject(i).optString("game"));
                        arrayList.add(stringHashMap);
                    }
                }
                setAdapter(arrayList);


            }

            @Override
            public void onFailure(JSONObject errorResponse) {
                dismissProgress();
            }
        });
    }


    //大神列表头部
    private void masterHeader() {
        showProgress();
        AppBaseUrl.OKHttpGet(AppBaseUrl.masterHeader(), new AppBaseUrl.CallBackResult() {
            @Override
            public void onSuccess(JSONObject response) {
                if (categoryList != null && categoryList.size() > 0) {
                    categoryList.clear();
                }
                dismissProgress();
                JSONObject jsonObject = response.optJSONObject("data");
                // Banner entries contribute only their img value; this list is appended to without
                // being cleared first, so each response adds to what is already there.
                JSONArray banner = jsonObject.optJSONArray("banner");
                if (banner != null && banner.length() > 0) {
                    for (int i = 0; i < banner.length(); i++) {
                        stringList.add(banner.optJSONObject(i).optString("img"));
                    }
                }
                JSONArray master = jsonObject.optJSONArray("master");
                Log.e("大神~~~", "" + master);
                // Each category keeps master and name; the strip adapter below displays only name.
                if (master != null && master.length() > 0) {
                    for (int i = 0; i < master.length(); i++) {
                        HashMap<String, String> stringHashMap = new HashMap<>();
                        stringHashMap.put("master", master.optJSONObject(i).optString("master"));
                        stringHashMap.put("name", master.optJSONObject(i).optString("name"));
                        categoryList.add(stringHashMap);
                    }
                }
                // Runs even when both arrays were absent, giving an empty banner and strip.
                setBanner(stringList, categoryList);


            }

            @Override
            public void onFailure(JSONObject errorResponse) {
                dismissProgress();
            }
        });
    }


    //陪玩大神
    private void setAdapter(ArrayList<HashMap<String, String>> arrayList) {
        // The click callback looks up the uid at the clicked position in the list passed in, so
        // that list must stay in the same order as the rows on screen.
        RecyclerviewAdapter recyclerviewAdapter = new RecyclerviewAdapter(PlayWithGodActivity.this, arrayList, new PlayInterface() {
            @Override
            public void callback(int position) {
                Intent intent = new Intent(PlayWithGodActivity.this, PlayWithDataActivity.class);
                intent.putExtra("uid", arrayList.get(position).get("uid"));
                startActivity(intent);
            }
        });
        id_dashen_recyclerview.setLayoutManager(new LinearLayoutManager(this));
        id_dashen_recyclerview.setAdapter(recyclerviewAdapter);

    }

    //设置轮播图
    private void setBanner(final List<String> stringList, final ArrayList<HashMap<String, String>> arrayList) {
        // Turning off clipping lets the pager draw neighbouring pages outside its own bounds,
        // which together with the side margins and the page margin shows the edges of adjacent
        // images.
        otherBanner3.getViewPager().setClipChildren(false);
        // The cast requires the pager's parent to be a RelativeLayout; any other parent makes it
        // throw ClassCastException.
        RelativeLayout.LayoutParams bannerLp2 = (RelativeLayout.LayoutParams) otherBanner3.getViewPager().getLayoutParams();
        // Left and right margins are converted from 5 dp, while the top margin is 5 raw pixels.
        bannerLp2.setMargins(Utils.dp2px(this, 5), 5, Utils.dp2px(this, 5), 0);
        otherBanner3.getViewPager().setLayoutParams(bannerLp2);
        otherBanner3.setPageMargin(Utils.dp2px(this, 10))
                .setOffscreenPageLimit(3)
                .setAdapter(new BannerAdapter(PlayWithGodActivity.this,
                        stringList,
                        new BannerAdapter.OnBannerClickListener() {
                            @Override
                            public void onBannerClick(int position) {

                            }
                        }));


        //分类
        rv_as_color.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Binds each category's name into chk_name; the position argument is not used.
        dashen_type = new CommonAdapter<HashMap<String, String>>(PlayWithGodActivity.this, R.layout.item_dashen_type, arrayList) {
            @Override
            protected void convert(ViewHolder holder, HashMap<String, String> stringStringHashMap, int position) {
                TextView chk_name = holder.getView(R.id.chk_name);
                chk_name.setText(stringStringHashMap.get("name"));

            }

        };
        rv_as_color.setAdapter(dashen_type);

    }


}
