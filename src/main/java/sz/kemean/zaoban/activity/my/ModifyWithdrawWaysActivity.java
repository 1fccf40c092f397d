/*
 * Lists the withdrawal methods and opens the matching bind screen when one is tapped. The
 * generated view binding routes clicks on both items to itemClickListener.
 */
package sz.kemean.zaoban.activity.my;

import android.view.View;

import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;

import sz.kemean.zaoban.R;
import sz.kemean.zaoban.base.BaseActivity;
import sz.kemean.zaoban.tools.StartActivityTools;

@Route(path = "/activity/my/ModifyWithdrawWaysActivity")
public class ModifyWithdrawWaysActivity extends BaseActivity {
    @OnClick({
            R.id.itemBankInfo,
            R.id.itemZhiFuBaoInfo
    })
    void itemClickListener(View v) {
        // Dispatches on the clicked view's id. Any id other than the two bound items falls through
        // to the default case and does nothing.
        switch (v.getId()) {
            case R.id.itemBankInfo:
                StartActivityTools.toBindBankActivity();
                break;
            case R.id.itemZhiFuBaoInfo:
                StartActivityTools.toBindZhiFuBaoActivity();
                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_modify_withdraw_ways;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void regUIEvent() {

    }
}
