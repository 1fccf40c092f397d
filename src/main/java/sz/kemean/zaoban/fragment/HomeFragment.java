/*
 * Builds the home page: an image carousel at the top and a vertical list of provider entries, both
 * filled from server responses. On first display initView chains two requests, appInfo then home,
 * and shows an order dialog at the same time. home parses banner image paths into stringList and
 * provider records into arrayList, then builds the carousel and list adapters from them. If
 * stringList already holds paths, the stored fields are reused and the adapters are rebuilt
 * without any request. The two image views each open a different activity.
 */
package sz.kemean.zaoban.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.FormBody;

import org.json.JSONArray;
import org.json.JSONObject;

import sz.kemean.zaoban.R;
import sz.kemean.zaoban.activity.dialog.Dialog_dindan;
import sz.kemean.zaoban.adapter.BannerAdapter;
import sz.kemean.zaoban.adapter.RecyclerviewAdapter;
import sz.kemean.zaoban.base.AppBaseUrl;
import sz.kemean.zaoban.base.BaseFragment;
import sz.kemean.zaoban.base.PreferenceUtil;
import sz.kemean.zaoban.tools.StartActivityTools;
import sz.kemean.zaoban.tools.Utils;
import sz.kemean.zaoban.ui.titlebar.PlayInterface;

/**
 * 首页
 */

public class HomeFragment extends BaseFragment {

    @BindView(R.id.banner)
    com.cyvivio.view.banner.Banner otherBanner3;
    @BindView(R.id.id_recyclerview)
    RecyclerView id_recyclerview;
    @BindView(R.id.sc_home)
    ScrollView sc_home;
    /**
     * Banner image paths from the home response; whether it is empty decides in initView whether
     * to fetch again.
     */
    private List<String> stringList = new ArrayList<>();
    @BindView(R.id.iv_image_dashen)
    ImageView iv_image_dashen;
    @BindView(R.id.iv_image_meinv)
    ImageView iv_image_meinv;
    RecyclerviewAdapter adapter;
    private Dialog_dindan dialog_dindan;
    /**
     * One map per provider record from the "master" array, keyed by the same names as the JSON
     * fields; handed to RecyclerviewAdapter and cleared at the start of each home response.
     */
    private ArrayList<HashMap<String, String>> arrayList = new ArrayList<>();

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_home_page;
    }

    @Override
    protected void initView() {

        // stringList lives as long as the fragment instance, so a non-empty list means data was
        // loaded earlier and only the views need rebuilding.
        if (stringList.size() <= 0) {
            appInfo();
            // The dialog opens right away, alongside the requests rather than after them; its
            // callback ignores the input string and opens the forgot-password screen.
            dialog_dindan();
        } else {
            Banner(stringList);
            view_lis();
        }
        // scrollTo takes pixels, so this sets the page 20 px down from the top after setup.
        sc_home.scrollTo(0, 20);
    }

    private void dialog_dindan() {
        dialog_dindan = new Dialog_dindan(getActivity(), new Dialog_dindan.backString() {
            @Override
            public void backResult(String input) {
                StartActivityTools.toForgetPasswordActivity();
            }
        });
        dialog_dindan.show(0);
    }

    private void dashen() {
        StartActivityTools.toPlayWithGodActivity();
    }

    private void toBeautyActivity() {
        StartActivityTools.toBeautyActivity();
    }

    @Override
    protected void regUIEvent() {
        iv_image_dashen.setOnClickListener(v -> dashen());
        iv_image_meinv.setOnClickListener(v -> toBeautyActivity());
    }


    /**
     * 获取banner信息
     */
    private void home() {
        // The progress indicator opened here is closed in both the success and the failure
        // callback.
        showProgress();
        AppBaseUrl.OKHttpGet(AppBaseUrl.index(), new AppBaseUrl.CallBackResult() {
            @Override
            public void onSuccess(JSONObject response) {
                // Clears earlier provider records so a repeated response does not duplicate rows;
                // stringList is not cleared here and keeps growing with each response.
                if (arrayList != null && arrayList.size() > 0) {
                    arrayList.clear();
                }
                dismissProgress();
                // Shows the server's status value as a toast.
                showShortToast(response.optString("status"));
                JSONObject jsonObject1 = response.optJSONObject("data");
                // optJSONArray returns null for a missing key, so the guards skip an absent or
                // empty "banner" or "master" array and leave that list as it was.
                JSONArray array = jsonObject1.optJSONArray("banner");
                if (array != null && array.length() > 0) {
                    for (int i = 0; i < array.length(); i++) {
                        stringList.add(array.optJSONObject(i).optString("img"));
                    }
                }
                JSONArray master = jsonObject1.optJSONArray("master");
                Log.e("master~~~", "" + master);
                if (master != null && master.length() > 0) {
                    for (int i = 0; i < master.length(); i++) {
                        // optString yields an empty string for a missing key, so every map holds
                        // all ten keys even when the record lacks some.
                        HashMap<String, String> map = new HashMap<>();
                        map.put("uid", master.optJSONObject(i).optString("uid"));
                        map.put("skid", master.optJSONObject(i).optString("skid"));
                        map.put("nickname", master.optJSONObject(i).optString("nickname"));
                        map.put("avatar", master.optJSONObject(i).optString("avatar"));
                        map.put("city", master.optJSONObject(i).optString("city"));
                        map.put("price", master.optJSONObject(i).optString("price"));
                        map.put("score", master.optJSONObject(i).optString("score"));
                        map.put("server_num", master.optJSONObject(i).optString("server_num"));
                        map.put("rate", master.optJSONObject(i).optString("rate"));
                        map.put("game", master.optJSONObject(i).optString("game"));
                        arrayList.add(map);
                    }
                }
                // Both views are rebuilt only after parsing, so they read the freshly filled
                // lists.
                Banner(stringList);
                view_lis();
            }

            @Override
            public void onFailure(JSONObject errorResponse) {
                dismissProgress();
            }
        });
    }

    /**
     * Posts an empty form to the app-info endpoint, stores data.img_path in preferences under
     * "img_path", and only then calls home, so the stored path is set before banner data arrives;
     * on failure nothing follows and no banner request is made.
     */
    private void appInfo() {
        FormBody.Builder formBody = new FormBody.Builder();
        AppBaseUrl.OKHttpPost(AppBaseUrl.appInfo(), formBody, new AppBaseUrl.CallBackResult() {
            @Override
            public void onSuccess(JSONObject response) {
                PreferenceUtil.setStringValue(getActivity(),"img_path",response.optJSONObject("data").optString("img_path"));
                home();
            }

            @Override
            public void onFailure(JSONObject errorResponse) {
            }
        });
    }

    /**
     * Lets neighbouring pages show beside the current one: clipping is off, the pager gets 5 dp
     * side margins, pages are spaced 10 dp apart and three offscreen pages stay loaded. Banner
     * clicks are accepted but do nothing. The parameter hides the field of the same name; both
     * callers pass that field.
     */
    private void Banner(List<String> stringList) {
        otherBanner3.getViewPager().setClipChildren(false);
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) otherBanner3.getViewPager().getLayoutParams();
        lp.setMargins(Utils.dp2px(getActivity(), 5), 5, Utils.dp2px(getActivity(), 5), 0);
        otherBanner3.getViewPager().setLayoutParams(lp);
        otherBanner3.setPageMargin(Utils.dp2px(getActivity(), 10)).setOffscreenPageLimit(3)
                .setAdapter(new BannerAdapter(getActivity(), stringList, new BannerAdapter.OnBannerClickListener() {
                    @Override
                    public void onBannerClick(int position) {
                    }
                }));

    }

    /**
     * Creates a new adapter over arrayList on each call; tapping any row opens the same activity
     * whatever position is passed to callback.
     */
    private void view_lis() {
        adapter = new RecyclerviewAdapter(getActivity(), arrayList, new PlayInterface() {
            @Override
            public void callback(int p) {
                StartActivityTools.toPlayWithGodLolDataActivity();
            }
        });
        id_recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        id_recyclerview.setAdapter(adapter);
    }
}
