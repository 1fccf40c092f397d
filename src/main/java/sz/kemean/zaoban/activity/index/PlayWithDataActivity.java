/*
 * Profile screen for one user, whose uid arrives as the Intent extra "uid". initView adds three
 * fixed tabs, sets a scroll listener and starts homepage. homepage GETs the profile with the
 * stored token, fills the header views, collects image URLs into stringList and skill maps into
 * arrayList, then calls setBanner. setBanner shows the images in a banner and the skills in a
 * vertical list. Tapping a skill opens ConfirmOrder with that skill's fields plus the nickname and
 * imageString saved from the same reply.
 */
package sz.kemean.zaoban.activity.index;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.cyvivio.view.banner.Banner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.HttpUrl;

import org.json.JSONArray;
import org.json.JSONObject;

import sz.kemean.zaoban.R;
import sz.kemean.zaoban.activity.Order.ConfirmOrder;
import sz.kemean.zaoban.adapter.BannerAdapter;
import sz.kemean.zaoban.adapter.SkillRecyclerviewAdapter;
import sz.kemean.zaoban.application.CatLitterTrayApp;
import sz.kemean.zaoban.base.AppBaseUrl;
import sz.kemean.zaoban.base.BaseActivity;
import sz.kemean.zaoban.base.PreferenceUtil;
import sz.kemean.zaoban.tools.Utils;
import sz.kemean.zaoban.ui.titlebar.PlayInterface;
import sz.kemean.zaoban.view.CoverScrollView;

@Route(path = "/activity/PlayWithDataActivity")
public class PlayWithDataActivity extends BaseActivity {
    @BindView(R.id.banner)
    Banner otherBanner3;
    @BindView(R.id.id_dashen_recyclerview)
    RecyclerView id_dashen_recyclerview;
    /**
     * Image URLs from the reply's "img" array, in order; this is the banner's data source.
     */
    private List<String> stringList = new ArrayList<>();
    @BindView(R.id.tablayout_play)
    TabLayout tablayout_play;
    @BindView(R.id.sc_play_with)
    CoverScrollView sc_play_with;

    /**
     * Set by homepage and passed to ConfirmOrder when a skill is tapped.
     */
    String nickname;

    /**
     * After homepage this holds the last element of the "img" array; it stays null when that array
     * is missing or empty.
     */
    String imageString;
    /**
     * 皇冠用户名
     */
    @BindView(R.id.tv_with_name)
    TextView tv_with_name;
    /**
     * 皇冠图片
     */
    @BindView(R.id.iv_with_vip)
    ImageView iv_with_vip;
    /**
     * 真实图片
     */
    @BindView(R.id.iv_with_real)
    ImageView iv_with_real;
    /**
     * 真实年龄
     */
    @BindView(R.id.tv_with_age)
    TextView tv_with_age;
    /**
     * 粉丝数量
     */
    @BindView(R.id.tv_with_fans_num)
    TextView tv_with_fans_num;
    /**
     * 点赞数量
     */
    @BindView(R.id.tv_with_like_num)
    TextView tv_with_like_num;
    /**
     * 住址
     */
    @BindView(R.id.tv_with_address)
    TextView tv_with_address;
    /**
     * 签名
     */
    @BindView(R.id.tv_with_title)
    TextView tv_with_title;
    /**
     * Skill maps built by homepage; a tapped position in the skill list indexes into this list.
     */
    private ArrayList<HashMap<String, String>> arrayList = new ArrayList<>();

    @Override
    protected void regUIEvent() {

    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_play_with_data;
    }


    @Override
    protected void initView() {
        for (int i = 0; i < 6; i++) {
            HashMap<String, String> hashMap = new HashMap<>();
        }
        // The request is asynchronous, so the tabs below are added before any profile data
        // arrives.
        homepage();
        tablayout_play.addTab(tablayout_play.newTab().setText("技能"));
        tablayout_play.addTab(tablayout_play.newTab().setText("动态888"));
        tablayout_play.addTab(tablayout_play.newTab().setText("评价999"));
        // Fixed mode with centred gravity keeps the three tabs side by side in the middle.
        tablayout_play.setTabMode(TabLayout.MODE_FIXED);
        tablayout_play.setTabGravity(TabLayout.GRAVITY_CENTER);
        sc_play_with.setonScrollViewListener(new CoverScrollView.ScrollViewListener() {
             @Override
             public void onScrollChanged(CoverScrollView scrollView, int x, int y, int oldx, int oldy) {
             }
         });


    }
    /**
     * Loads the profile of the user named by the "uid" extra and fills every header view from the
     * reply's "data" object.
     */
    private void homepage() {
        showProgress();
        // The query carries the token saved in app preferences and the uid from the launching
        // Intent.
        HttpUrl.Builder urlBuilder = HttpUrl.parse(AppBaseUrl.homepage()).newBuilder();
        urlBuilder.addQueryParameter("token", PreferenceUtil.getStringValue(CatLitterTrayApp.context, "token"));
        urlBuilder.addQueryParameter("uid", getIntent().getStringExtra("uid"));
        AppBaseUrl.OKHttpGetCan(AppBaseUrl.homepage(), urlBuilder, new AppBaseUrl.CallBackResult() {
            @Override
            public void onSuccess(JSONObject response) {
                dismissProgress();
                JSONObject jsonObject1 = response.optJSONObject("data");
                tv_with_title.setText(jsonObject1.optString("title"));
                tv_with_address.setText(jsonObject1.optString("address"));
                // Like and fan counts are shown after a fixed label, e.g. like_num 12 shows the
                // label followed by 12.
                tv_with_like_num.setText("点赞：" + jsonObject1.optString("like_num"));
                tv_with_fans_num.setText("粉丝：" + jsonObject1.optString("fans_num"));
                // Kept in a field as well as shown, because the skill click handler sends it to
                // ConfirmOrder.
                nickname=jsonObject1.optString("nickname");
                tv_with_name.setText(jsonObject1.optString("nickname"));
                tv_with_age.setText(jsonObject1.optString("age"));
                // The crown image loads only when "level" is an object; any other value skips it.
                if(jsonObject1.optJSONObject("level")!=null) {
                    Glide.with(PlayWithDataActivity.this).load(PreferenceUtil.getStringValue(PlayWithDataActivity.this, "img_path") + jsonObject1.optJSONObject("level").optString("img")).into(iv_with_vip);
                }
                // Only the exact string "1" shows the badge; any other value, or a missing field,
                // hides it.
                if ("1".equals(jsonObject1.optString("real_name"))) {
                    iv_with_real.setVisibility(View.VISIBLE);
                } else {
                    iv_with_real.setVisibility(View.GONE);
                }
                JSONArray jsonArray = jsonObject1.optJSONArray("img");
                if(jsonArray!=null&&jsonArray.length()>0) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        stringList.add(jsonArray.optString(i));
                        // Overwritten on each pass, so only the last image remains here.
                        imageString = jsonArray.optString(i);
                    }
                }
                // Each skill object becomes one map with the ten keys the skill list and the order
                // screen read.
                JSONArray skill=jsonObject1.optJSONArray("skill");
                if(skill!=null&&skill.length()>0) {
                    for (int i = 0; i < skill.length(); i++) {
                        HashMap<String, String> hashMap = new HashMap<>();
                        hashMap.put("skid", skill.optJSONObject(i).optString("skid"));
                        hashMap.put("gname", skill.optJSONObject(i).optString("gname"));
                        hashMap.put("gavatar", skill.optJSONObject(i).optString("gavatar"));
                        hashMap.put("level", skill.optJSONObject(i).optString("level"));
                        hashMap.put("price", skill.optJSONObject(i).optString("price"));
                        hashMap.put("server_num", skill.optJSONObject(i).optString("server_num"));
                        hashMap.put("score", skill.optJSONObject(i).optString("score"));
                        hashMap.put("master_tag", skill.optJSONObject(i).optString("master_tag"));
                        hashMap.put("rate", skill.optJSONObject(i).optString("rate"));
                        hashMap.put("inorder", skill.optJSONObject(i).optString("inorder"));
                        arrayList.add(hashMap);
                    }
                }
                // Runs on every success, even when both lists are empty.
                setBanner(stringList,arrayList);
            }

            @Override
            public void onFailure(JSONObject errorResponse) {
                dismissProgress();
            }
        });
    }
    /**
     * Sets up the banner and the skill list from the collected data; it is called once per
     * successful profile load.
     */
    private void setBanner(List<String> stringList,ArrayList<HashMap<String, String>> arrayList) {
        // With clipping off, neighbouring pages can draw into the side margins set below.
        otherBanner3.getViewPager().setClipChildren(false);//No clip
        // The cast requires the banner's ViewPager to sit inside a RelativeLayout, or it throws
        // ClassCastException.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) otherBanner3.getViewPager().getLayoutParams();
        // Left and right margins are 5 dp, the top margin is 5 raw pixels and the bottom margin is
        // 0.
        lp.setMargins(Utils.dp2px(this,5), 5, Utils.dp2px(this,5), 0);
        otherBanner3.getViewPager().setLayoutParams(lp);
        // 10 dp between pages, and up to 3 pages on each side of the current one are kept alive.
        otherBanner3.setPageMargin(Utils.dp2px(this,10))
                .setOffscreenPageLimit(3)
                .setAdapter(new BannerAdapter(this, stringList, new BannerAdapter.OnBannerClickListener() {
                    // Banner clicks are ignored.
                    @Override
                    public void onBannerClick(int position) {
                    }
                }));// 更新banner资源
        // p is a position in the skill list and indexes straight into arrayList, so the list and
        // the adapter must hold the same rows.
        SkillRecyclerviewAdapter adapter = new SkillRecyclerviewAdapter(this, arrayList, new PlayInterface() {
            @Override
            public void callback(int p) {
                Intent intent=new Intent(PlayWithDataActivity.this, ConfirmOrder.class);
                // The order screen receives the skill's skid, gname, gavatar and price, plus the
                // user's nickname and imageString.
                intent.putExtra("skid",arrayList.get(p).get("skid"));
                intent.putExtra("gname",arrayList.get(p).get("gname"));
                intent.putExtra("gavatar",arrayList.get(p).get("gavatar"));
                intent.putExtra("price",arrayList.get(p).get("price"));
                intent.putExtra("nickname",nickname);
                intent.putExtra("imageString",imageString);
                startActivity(intent);
            }
        });
        // Vertical list.
        id_dashen_recyclerview.setLayoutManager(new LinearLayoutManager(this));
        id_dashen_recyclerview.setAdapter(adapter);
    }

}
