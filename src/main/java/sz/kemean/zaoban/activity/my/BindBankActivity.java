/*
 * Shows the bind-bank screen. Its only behaviour here is to fill the prompt text with a phone
 * number and colour the first character of that text.
 */
package sz.kemean.zaoban.activity.my;

import android.support.v4.content.ContextCompat;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;

import sz.kemean.zaoban.R;
import sz.kemean.zaoban.base.BaseActivity;

@Route(path = "/activity/my/BindBankActivity")
public class BindBankActivity extends BaseActivity {

    @BindView(R.id.tv_bink_get_code_phone)
    TextView tv_bink_get_code_phone;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_bind_bank;
    }

    @Override
    protected void initView() {
        // The string resource is formatted with a fixed masked number as its placeholder argument.
        SpannableStringBuilder ssb = new SpannableStringBuilder(getString(R.string.code_will_be_sent_to_your_phone,"133****1234"));
        // The span runs from index 0 up to 1, so only the first character takes the colour.
        // EXCLUSIVE_INCLUSIVE means text inserted right after that character would also be
        // coloured.
        ssb.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_ff2a2a)), 0, 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        tv_bink_get_code_phone.setText(ssb);
    }

    @Override
    protected void regUIEvent() {

    }
}
