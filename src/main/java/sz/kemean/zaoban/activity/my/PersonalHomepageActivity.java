/*
 * Builds the personal homepage from one list of six strings. The list supplies both the rows of a
 * vertical RecyclerView and the pages of a banner. The banner's ViewPager is set not to clip its
 * children and is given side margins, a page margin and an offscreen page limit.
 */
package sz.kemean.zaoban.activity.my;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cyvivio.view.banner.Banner;

import java.util.ArrayList;
import java.util.List;

import sz.kemean.zaoban.R;
import sz.kemean.zaoban.adapter.BannerAdapter;
import sz.kemean.zaoban.adapter.RecyclerviewFindAdapter;
import sz.kemean.zaoban.base.BaseActivity;
import sz.kemean.zaoban.tools.Utils;

@Route(path = "/activity/PersonalHomepageActivity")
public class PersonalHomepageActivity extends BaseActivity {
    RecyclerviewFindAdapter adapter ;

    @BindView(R.id.banner)
    Banner otherBanner3;
    @BindView(R.id.id_personal_recyclerview)
    RecyclerView id_personal_recyclerview;

    private List<String> stringList = new ArrayList<>();

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_personal_homepage;
    }

    @Override
    protected void initView() {
        // Only the count matters here: six entries give six list rows and six banner pages.
        for (int i=0;i<6;i++){
            stringList.add("");
        }
        adapter=new RecyclerviewFindAdapter(this,stringList);
        id_personal_recyclerview.setLayoutManager(new LinearLayoutManager(this));
        id_personal_recyclerview.setAdapter(adapter);

        otherBanner3.getViewPager().setClipChildren(false);
        // The cast assumes the ViewPager sits in a RelativeLayout; any other parent type would
        // throw ClassCastException.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) otherBanner3.getViewPager().getLayoutParams();
        // The left and right margins are 5dp converted to pixels, while the top margin is 5 raw
        // pixels.
        lp.setMargins(Utils.dp2px(this,5), 5, Utils.dp2px(this,5), 0);
        otherBanner3.getViewPager().setLayoutParams(lp);


        // Pages are spaced 10dp apart, and the banner is asked to keep three offscreen pages.
        otherBanner3.setPageMargin(Utils.dp2px(this,10))
                .setOffscreenPageLimit(3)
                .setAdapter(new BannerAdapter(this, stringList, new BannerAdapter.OnBannerClickListener() {
                    @Override
                    public void onBannerClick(int position) {
                    }
                }));
    }

    @Override
    protected void regUIEvent() {

    }
}
