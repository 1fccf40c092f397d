/*
 * Shows a horizontal strip of game categories and a vertical list of skill providers, both loaded
 * from the server. initView starts gameList, which fills categoryList and appends one extra entry
 * with a fixed name and empty gid, avatar and master. Only when that request succeeds does
 * gameList call masterList, so the two requests always run one after the other. masterList posts a
 * fixed query, rebuilds arrayList from the reply and calls setAdapter, which builds new adapters
 * for both lists. A failure at either step only hides the progress indicator, so if the category
 * load fails the provider list is never requested.
 */
package sz.kemean.zaoban.activity.index;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.FormBody;

import org.json.JSONArray;
import org.json.JSONObject;

import sz.kemean.zaoban.R;
import sz.kemean.zaoban.adapter.RecyclerviewAdapter;
import sz.kemean.zaoban.base.AppBaseUrl;
import sz.kemean.zaoban.base.BaseActivity;
import sz.kemean.zaoban.base.MyRecyclerView;
import sz.kemean.zaoban.base.PreferenceUtil;
import sz.kemean.zaoban.tools.StartActivityTools;
import sz.kemean.zaoban.ui.titlebar.PlayInterface;

@Route(path = "/activity/BeautyActivity")
public class BeautyActivity extends BaseActivity {



    /**
     * Vertical provider list; this field and rv_game_lis are assigned by
     * BeautyActivity_ViewBinding from the inflated layout.
     */
    @BindView(R.id.id_dashen_recyclerview)
    RecyclerView id_dashen_recyclerview;
    @BindView(R.id.rv_game_lis)
    MyRecyclerView rv_game_lis;
    /**
     * One map per provider with keys uid, skid, nickname, avatar, city, price, score, server_num,
     * rate and game; its contents are replaced on each masterList success.
     */
    private ArrayList<HashMap<String, String>> arrayList = new ArrayList<>();

    /**
     * Game entries with keys gid, name, avatar and master, followed by the extra entry that
     * gameList appends; this is the data source of the horizontal strip.
     */
    private ArrayList<HashMap<String, String>> categoryList = new ArrayList<>();

    /**
     * Adapter of the horizontal strip; setAdapter creates a new one on each call.
     */
    private CommonAdapter<HashMap<String,String>> dashen_type;
    private List<String> stringList = new ArrayList<>();

    @Override
    protected void regUIEvent() {

    }

    @Override
    protected int getLayoutResource() {
        // The layout must contain both ids the binding looks up, or binding throws at startup.
        return R.layout.activity_beauty;
    }

    @Override
    protected void initView() {
        // Only the category request starts here; the provider request is chained from its success
        // callback.
        gameList();
    }

    /**
     * Posts a fixed query: sort 1, page 1, 15 rows, gid 1, and empty strings for the price range,
     * area, location, level and gender filters.
     */
    private void masterList(){
            showProgress();
            FormBody.Builder formBody=new FormBody.Builder();
            formBody.add("sort","1");
            formBody.add("page","1");
            formBody.add("num","15");
            formBody.add("minprice","");
            formBody.add("maxprice","");
            formBody.add("area","");
            formBody.add("location","");
            formBody.add("level","");
            formBody.add("gender","");
            formBody.add("gid","1");
            AppBaseUrl.OKHttpPost(AppBaseUrl.skillList(), formBody, new AppBaseUrl.CallBackResult() {
                @Override
                public void onSuccess(JSONObject response) {
                    // Emptying the list before refilling it keeps results from an earlier call
                    // from piling up alongside the new rows.
                    if(arrayList!=null&&arrayList.size()>0){
                        arrayList.clear();
                    }
                    dismissProgress();
                    // Provider rows are read from the array nested at data.data in the reply.
                    JSONArray master= response.optJSONObject("data").optJSONArray("data");
                    Log.e("master~~~",""+master);
                    // A missing or empty array leaves arrayList empty, but setAdapter still runs
                    // below, so the list is shown empty.
                    if(master!=null&&master.length()>0){
                        for(int i=0;i<master.length();i++){
                            HashMap<String,String> map=new HashMap<>();
                            map.put("uid",master.optJSONObject(i).optString("uid"));
                            map.put("skid",master.optJSONObject(i).optString("skid"));
                            map.put("nickname",master.optJSONObject(i).optString("nickname"));
                            map.put("avatar",master.optJSONObject(i).optString("avatar"));
                            // The server field "address" is stored under the key "city".
                            map.put("city",master.optJSONObject(i).optString("address"));
                            map.put("price",master.optJSONObject(i).optString("price"));
                            map.put("score",master.optJSONObject(i).optString("score"));
                            map.put("server_num",master.optJSONObject(i).optString("server_num"));
                            map.put("rate",master.optJSONObject(i).optString("rate"));
                            map.put("game",master.optJSONObject(i).optString("game"));
                            arrayList.add(map);

                        }
                    }
                    // Runs on every success, including when no rows were added.
                    setAdapter();
                }

                @Override
                public void onFailure(JSONObject errorResponse) {
                    dismissProgress();
                }
            });
    }


    /**
     * GETs the game list; each element of the reply's "data" array becomes one map in
     * categoryList.
     */
    private void gameList() {
        showProgress();
            AppBaseUrl.OKHttpGet(AppBaseUrl.gameList(), new AppBaseUrl.CallBackResult() {
                @Override
                public void onSuccess(JSONObject response) {
                    dismissProgress();
                    JSONArray jsonArray=response.optJSONArray("data");
                    for (int i= 0;i<jsonArray.length();i++) {
                        HashMap<String, String> map=new HashMap<>();
                        map.put("gid", jsonArray.optJSONObject(i).optString("gid"));
                        map.put("name", jsonArray.optJSONObject(i).optString("name"));
                        map.put("avatar", jsonArray.optJSONObject(i).optString("avatar"));
                        map.put("master", jsonArray.optJSONObject(i).optString("master"));
                        categoryList.add(map);
                    }
                    // This extra entry goes last in the strip; the strip's convert recognises it
                    // by its name and shows only text for it.
                    HashMap<String,String> hashMap1=new HashMap<>();
                    hashMap1.put("gid","");
                    hashMap1.put("name","在线找人");
                    hashMap1.put("avatar","");
                    hashMap1.put("master","");
                    categoryList.add(hashMap1);
                    Log.e("categoryList",""+categoryList);
                    // The provider request starts only after the categories are in place, so
                    // setAdapter always sees a filled categoryList.
                    masterList();
                }

                @Override
                public void onFailure(JSONObject errorResponse) {
                    dismissProgress();
                }
            });
    }


    /**
     * Builds new adapters for both lists from the current arrayList and categoryList each time it
     * is called.
     */
    private void setAdapter(){
        // 创建并设置Adapter
        RecyclerviewAdapter adapter = new RecyclerviewAdapter(this, arrayList,new PlayInterface() {
            // Every row opens the same screen; the tapped position p is not used.
            @Override
            public void callback(int p) {
                StartActivityTools.toPlayWithGodLolDataActivity();

            }
        });
        id_dashen_recyclerview.setLayoutManager(new LinearLayoutManager(this));
        id_dashen_recyclerview.setAdapter(adapter);


        // Horizontal and not reversed, so categories run left to right in list order.
        rv_game_lis.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false));
         dashen_type = new CommonAdapter<HashMap<String, String>>(this,R.layout.item_game_type,categoryList){

            @Override
            protected void convert(ViewHolder holder, HashMap<String, String> hashMap, int position) {
                TextView tv_game_name=holder.getView(R.id.tv_game_name);
                ImageView iv_game_pic=holder.getView(R.id.iv_game_pic);
                // Ordinary entries get their name and an image whose URL is the stored "img_path"
                // prefix joined to the avatar value, e.g. prefix "P/" and avatar "g.png" give
                // "P/g.png".
                if(!"在线找人".equals(hashMap.get("name"))) {
                    tv_game_name.setText(hashMap.get("name"));
                    Glide.with(BeautyActivity.this).load(PreferenceUtil.getStringValue(BeautyActivity.this, "img_path") + hashMap.get("avatar")).into(iv_game_pic);
                }else {
                    Log.e("游戏昵称",hashMap.get("name"));
                    // The extra entry gets only its text; nothing is loaded into its image view.
                    tv_game_name.setText("在线找人");
                }
            }
        };
        rv_game_lis.setAdapter(dashen_type);

    }
}
