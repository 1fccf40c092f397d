/*
 * Shows a screen whose root layout is pushed down by an estimated status bar height, plus a button
 * that goes straight to the main activity. initView sets the margin and wires the button, and
 * regUIEvent is left empty.
 */
package sz.kemean.zaoban.activity.login;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;

import sz.kemean.zaoban.R;
import sz.kemean.zaoban.base.BaseActivity;
import sz.kemean.zaoban.tools.StartActivityTools;

@Route(path = "/activity/ForgetPasswordActivity")
public class ForgetPasswordActivity extends BaseActivity {
    @BindView(R.id.ll_all) LinearLayout ll_all;
    @BindView(R.id.login_shouy) Button login_shouy;
    @Override
    protected int getLayoutResource() {
        return R.layout.activity_perfect_identity;
    }

    @Override
    protected void initView() {
        // Turns the rounded-up double height into an int so it can be used as the top margin.
        int num = new Double(getStatusBarHeight(this)).intValue();
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        lp.setMargins(0, num, 0, 0);
        ll_all.setLayoutParams(lp);
        login_shouy.setOnClickListener(v ->{login();});


    }
    private double getStatusBarHeight(Context context) {
        // Estimates the height as 25 dp times the screen density, rounded up, instead of reading
        // it from the system; a density of 2.75 gives ceil(68.75) = 69 pixels.
        double statusBarHeight = Math.ceil(25 * context.getResources().getDisplayMetrics().density);
        return statusBarHeight;
    }

    @Override
    protected void regUIEvent() {

    }

    private void login(){
       StartActivityTools.toMainActivity();
    }
}
