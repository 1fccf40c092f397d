/*
 * Builds the LOL details screen from local data only: initView fills two lists with six empty
 * entries and uses the string list both for a vertical RecyclerView and for an image banner laid
 * out like the one on the player list screen. No request is made, so nothing here shows or
 * dismisses progress.
 */
package sz.kemean.zaoban.activity.index;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cyvivio.view.banner.Banner;
import com.zhy.adapter.recyclerview.CommonAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import sz.kemean.zaoban.R;
import sz.kemean.zaoban.adapter.BannerAdapter;
import sz.kemean.zaoban.adapter.PlayLOLRecyclerviewAdapter;
import sz.kemean.zaoban.base.BaseActivity;
import sz.kemean.zaoban.tools.Utils;
import sz.kemean.zaoban.ui.titlebar.PlayInterface;

/**
 * Description:陪玩大神【LOL】详情
 */
@Route(path = "/activity/PlayWithGodLolDataActivity")
public class PlayWithGodLolDataActivity extends BaseActivity {
    @BindView(R.id.banner)
    Banner otherBanner3;
    @BindView(R.id.id_personal_recyclerview)
    RecyclerView id_personal_recyclerview;
    private CommonAdapter<HashMap<String, String>> dashen_type;
    private ArrayList<HashMap<String, String>> categoryList = new ArrayList<>();
    /**
     * Empty strings whose count sets the number of items in both the detail list and the banner.
     */
    private List<String> stringList = new ArrayList<>();

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_dashen_lol_data;
    }

    @Override
    protected void regUIEvent() {

    }

    @Override
    protected void initView() {
        // Runs six times, so both lists end with six entries; the banner therefore gets six pages
        // whose image values are empty strings.
        for (int i = 0; i < 6; i++) {
            HashMap<String, String> stringHashMap = new HashMap<>();
            categoryList.add(stringHashMap);
            stringList.add("");
        }

        //LOL数据
        PlayLOLRecyclerviewAdapter recyclerviewAdapter = new PlayLOLRecyclerviewAdapter(PlayWithGodLolDataActivity.this, stringList, new PlayInterface() {
            @Override
            public void callback(int position) {
            }
        });
        id_personal_recyclerview.setLayoutManager(new LinearLayoutManager(this));
        id_personal_recyclerview.setAdapter(recyclerviewAdapter);

        //轮播图
        otherBanner3.getViewPager().setClipChildren(false);
        // The cast assumes the pager sits in a RelativeLayout, otherwise it throws
        // ClassCastException; margins are 5 dp on the sides and 5 raw pixels on top.
        RelativeLayout.LayoutParams bannerLp2 = (RelativeLayout.LayoutParams) otherBanner3.getViewPager().getLayoutParams();
        bannerLp2.setMargins(Utils.dp2px(this, 5), 5, Utils.dp2px(this, 5), 0);
        otherBanner3.getViewPager().setLayoutParams(bannerLp2);
        // Page margin of 10 dp and an offscreen limit of 3 are applied before the banner adapter
        // is attached.
        otherBanner3.setPageMargin(Utils.dp2px(this, 10))
                .setOffscreenPageLimit(3)
                .setAdapter(new BannerAdapter(PlayWithGodLolDataActivity.this,
                        stringList,
                        new BannerAdapter.OnBannerClickListener() {
                            @Override
                            public void onBannerClick(int position) {

                            }
                        }));
    }

}
