/*
 * Shows an order confirmation built from intent extras: two images, a nickname and a price. On the
 * pay button it posts an order with the extra "skid", quantity 1 and the user's note. A progress
 * indicator covers the request and is dismissed in both callbacks. Only on success does it show
 * the server's message and then open a DialogZF payment dialog. Either dialog button leads to the
 * order screen and closes this one.
 */
package sz.kemean.zaoban.activity.Order;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;

import okhttp3.FormBody;

import org.json.JSONObject;

import sz.kemean.zaoban.R;
import sz.kemean.zaoban.activity.dialog.DialogZF;
import sz.kemean.zaoban.base.AppBaseUrl;
import sz.kemean.zaoban.base.BaseActivity;
import sz.kemean.zaoban.base.PreferenceUtil;
import sz.kemean.zaoban.tools.StartActivityTools;

@Route(path = "/activity/ConfirmOrder")
public class ConfirmOrder extends BaseActivity {
    @BindView(R.id.iv_confirm_tou)
    ImageView iv_confirm_tou;
    @BindView(R.id.iv_confirm_gname)
    ImageView iv_confirm_gname;
    @BindView(R.id.tv_confirm_name)
    TextView tv_confirm_name;
    @BindView(R.id.tv_confirm_pic)
    TextView tv_confirm_pic;
    @BindView(R.id.tv_confirm_zhpic)
    TextView tv_confirm_zhpic;
    @BindView(R.id.ed_confirm_edd)
    EditText ed_confirm_edd;
    @BindView(R.id.tv_confirm_zzz)
    TextView tv_confirm_zzz;
    @BindView(R.id.bt_confirm_zf)
    Button bt_confirm_zf;
    DialogZF dialogZF;

    @Override
    protected void regUIEvent() {
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_confirm_order;
    }

    @Override
    protected void initView() {
        // Both image URLs are the stored "img_path" prefix followed by a relative path taken from
        // the intent.
        Glide.with(this).load(PreferenceUtil.getStringValue(this, "img_path") + getIntent().getStringExtra("imageString")).into(iv_confirm_tou);
        Glide.with(this).load(PreferenceUtil.getStringValue(this, "img_path") + getIntent().getStringExtra("gavatar")).into(iv_confirm_gname);
        tv_confirm_name.setText(getIntent().getStringExtra("nickname"));
        // The same "price" extra fills the per-hour label and both total labels. The totals match
        // the unit price because the order always sends num = 1.
        tv_confirm_pic.setText(getIntent().getStringExtra("price") + "币/每小时");
        tv_confirm_zhpic.setText(getIntent().getStringExtra("price") + "币");
        tv_confirm_zzz.setText(getIntent().getStringExtra("price") + "币");
        bt_confirm_zf.setOnClickListener(v -> addOrder());
    }

    private void addOrder() {
        showProgress();
        FormBody.Builder formBody = new FormBody.Builder();
        formBody.add("skid", getIntent().getStringExtra("skid"));
        // The quantity is fixed at one and nothing on this screen changes it.
        formBody.add("num", "1");
        formBody.add("desc", getEtitText(ed_confirm_edd));
        AppBaseUrl.OKHttpPost(AppBaseUrl.addOrder(), formBody, new AppBaseUrl.CallBackResult() {
            @Override
            public void onSuccess(JSONObject response) {
                // The progress indicator is dismissed on both success and failure. Failure shows
                // no message and stays on this screen.
                dismissProgress();
                toast(response.optString("msg"));
                toOrder();
            }

            @Override
            public void onFailure(JSONObject errorResponse) {
                dismissProgress();
            }
        });
    }

    private void toOrder() {
        // The dialog's result string is ignored, so both of DialogZF's buttons ("1" and "2") take
        // the same path.
        dialogZF = new DialogZF(this, getIntent().getStringExtra("price"), new DialogZF.backString() {
            @Override
            public void backResult(String result) {
                StartActivityTools.toOrderActivity();
                // Finishing stops Back from returning to an order that has already been placed.
                ConfirmOrder.this.finish();
            }
        });
        dialogZF.show();
    }
}
