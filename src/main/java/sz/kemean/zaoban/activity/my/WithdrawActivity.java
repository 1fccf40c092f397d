/*
 * Screen at a route path that lays out activity_withdraw and sends taps on two items to other
 * screens through StartActivityTools. The click wiring is declared with @OnClick and attached by
 * WithdrawActivity_ViewBinding; initView and regUIEvent do nothing here.
 */
package sz.kemean.zaoban.activity.my;

import android.view.View;

import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;

import sz.kemean.zaoban.R;
import sz.kemean.zaoban.base.BaseActivity;
import sz.kemean.zaoban.tools.StartActivityTools;

/**
 * 提现界面: leads to the withdraw ways and the transaction details (no withdraw API is called).
 */
@Route(path = "/activity/my/WithdrawActivity")
public class WithdrawActivity extends BaseActivity {

    @OnClick({
            R.id.itemWithdrawWays,
            R.id.itemTransactionDetails
    })
    void itemClickListener(View v) {
        // One handler serves both ids: it branches on the tapped view's id, and any other id does
        // nothing.
        switch (v.getId()) {
            case R.id.itemWithdrawWays:
                StartActivityTools.toModifyWithdrawWaysActivity();
                break;
            case R.id.itemTransactionDetails:
                StartActivityTools.toTransactionDetailsActivity();
                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayoutResource() {
        // This layout must contain itemWithdrawWays and itemTransactionDetails, or the binding
        // throws.
        return R.layout.activity_withdraw;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void regUIEvent() {

    }
}
