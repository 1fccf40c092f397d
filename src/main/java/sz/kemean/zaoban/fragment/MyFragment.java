/*
 * Shows the "mine" page, whose three tappable views each open a different activity. initView and
 * regUIEvent do nothing; the click wiring comes from the @OnClick annotation on itemClickListener.
 */
package sz.kemean.zaoban.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import sz.kemean.zaoban.R;
import sz.kemean.zaoban.base.BaseFragment;
import sz.kemean.zaoban.tools.StartActivityTools;

/**
 * 我的
 */
public class MyFragment extends BaseFragment {


    @BindView(R.id.tv_my_per)
    TextView tv_my_per;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_my_page;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void regUIEvent() {

    }

    /**
     * One handler serves all three ids and picks the destination by the clicked view's id; any
     * other id passes through the switch without action.
     */
    @OnClick({R.id.tv_my_per, R.id.btn_withdraw, R.id.tv_my_order})
    void itemClickListener(View view) {
        switch (view.getId()) {
            case R.id.tv_my_per:
                StartActivityTools.toPersonalHomepageActivity();
                break;
            case R.id.btn_withdraw:
                StartActivityTools.toWithdrawActivity();
                break;
            case R.id.tv_my_order:
                StartActivityTools.toOrderActivity();
                break;
        }
    }
}
