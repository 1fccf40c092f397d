/*
 * Loads one page of orders and shows them in a list. initView calls orderList, which posts page
 * and size form fields through AppBaseUrl. It copies a fixed set of fields from each returned
 * order into a string map and passes the accumulated list to setAdapter. setAdapter installs a new
 * adapter, layout manager and item spacing each time it runs, and the progress indicator is
 * dismissed on both success and failure.
 */
package sz.kemean.zaoban.activity.my;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.FormBody;

import org.json.JSONArray;
import org.json.JSONObject;

import sz.kemean.zaoban.R;
import sz.kemean.zaoban.adapter.OrderAdapter;
import sz.kemean.zaoban.base.AppBaseUrl;
import sz.kemean.zaoban.base.BaseActivity;
import sz.kemean.zaoban.ui.titlebar.PlayInterface;
import sz.kemean.zaoban.view.CommonItemDecoration;

@Route(path = "/activity/my/OrderActivity")
public class OrderActivity extends BaseActivity {

    @BindView(R.id.rv_order)
    RecyclerView mRecyclerView;

    /**
     * Holds one map per order row. Loads append to this list and never clear it first.
     */
    private ArrayList<HashMap<String, String>> arrayList = new ArrayList<>();

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_order;
    }

    @Override
    protected void initView() {
        orderList();
    }

    private void orderList(){
        showProgress();
        FormBody.Builder formBody = new FormBody.Builder();

        // Posts num as 15 and page as 1, both sent as form strings.
        formBody.add("num", "15");
        formBody.add("page", "1");

        AppBaseUrl.OKHttpPost(AppBaseUrl.orderList(), formBody, new AppBaseUrl.CallBackResult() {
            @Override
            public void onSuccess(JSONObject response) {

                // Dismissing before parsing means the indicator goes away even if reading the
                // response later throws.
                dismissProgress();

                // Orders are read from the array nested at data.data in the response.
                JSONArray array = response.optJSONObject("data").optJSONArray("data");

                for (int i = 0; i < array.length(); i++) {

                    HashMap<String, String> map = new HashMap<>();

                    // Each field is copied with optString, which returns a default string for a
                    // missing key. As a result, every map holds the same fifteen keys.
                    map.put("oid", array.optJSONObject(i).optString("oid"));
                    map.put("uid", array.optJSONObject(i).optString("uid"));
                    map.put("sid", array.optJSONObject(i).optString("sid"));
                    map.put("order_no", array.optJSONObject(i).optString("order_no"));
                    map.put("num", array.optJSONObject(i).optString("num"));
                    map.put("pay_price", array.optJSONObject(i).optString("pay_price"));
                    map.put("role", array.optJSONObject(i).optString("role"));
                    map.put("status", array.optJSONObject(i).optString("status"));
                    map.put("create_time", array.optJSONObject(i).optString("create_time"));
                    map.put("review", array.optJSONObject(i).optString("review"));
                    map.put("nickname", array.optJSONObject(i).optString("nickname"));
                    map.put("avatar", array.optJSONObject(i).optString("avatar"));
                    map.put("game", array.optJSONObject(i).optString("game"));
                    map.put("refund_status", array.optJSONObject(i).optString("refund_status"));
                    map.put("orid", array.optJSONObject(i).optString("orid"));

                    arrayList.add(map);
                }

                // The adapter is built only after the loop, so all parsed rows appear together.
                setAdapter(arrayList);
            }

            @Override
            public void onFailure(JSONObject errorResponse) {
                // On failure only the indicator is dismissed; no adapter is set, so the list stays
                // empty.
                dismissProgress();
            }

        });
    }

    private void setAdapter(ArrayList<HashMap<String,String>> arrayList){

        // The PlayInterface callback receives a row position and does nothing with it.
        OrderAdapter adapter = new OrderAdapter(this, arrayList, new PlayInterface() {
            @Override
            public void callback(int position) {

            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);
        // Item spacing comes from the x46 and y35 dimension resources, read as pixel sizes.
        mRecyclerView.addItemDecoration(new CommonItemDecoration(getResources().getDimensionPixelSize(R.dimen.x46), getResources().getDimensionPixelSize(R.dimen.y35)));
    }


    @Override
    protected void regUIEvent() {

    }
}
