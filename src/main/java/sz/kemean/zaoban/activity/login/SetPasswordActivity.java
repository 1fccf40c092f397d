/*
 * Takes a phone number and prefix from the launching intent, checks the new password and its
 * repeat, and sends all four values to SetPasswordPresenter in a RegisterRequest. On setPwdSuccess
 * it opens LoginActivity with the phone and finishes; errors that have text appear as toasts.
 * initView must run before setPwd, because it fills in phone and pre.
 */
package sz.kemean.zaoban.activity.login;

import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;

import com.ai.obmevel.lib_net.request.RegisterRequest;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.obmevel.base.util.StringTools;

import sz.kemean.zaoban.R;
import sz.kemean.zaoban.activity.login.contract.SetPasswordContract;
import sz.kemean.zaoban.activity.login.presenter.SetPasswordPresenter;
import sz.kemean.zaoban.base.BaseActivity;
import sz.kemean.zaoban.tools.RegTools;
import sz.kemean.zaoban.tools.StartActivityTools;

@Route(path = "/activity/SetPasswordActivity")
public class SetPasswordActivity extends BaseActivity implements SetPasswordContract.View {


    private SetPasswordPresenter mPresenter;

    /**
     * Both are read from intent extras and passed on unchanged; each is null if the launcher did
     * not supply it.
     */
    private String phone;
    private String pre;

    @BindView(R.id.btn_set_pwd)
    Button btn_set_pwd;
    @BindView(R.id.login_ed_password)
    EditText login_ed_password;
    @BindView(R.id.et_set_pwd_again)
    EditText et_set_pwd_again;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_set_password;
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        // These keys are literal strings and must match the ones the launcher puts in.
        phone = intent.getStringExtra("KEY_STRING");
        pre = intent.getStringExtra("KEY_STRING_PRE");
    }

    @Override
    protected void regUIEvent() {
        btn_set_pwd.setOnClickListener(v -> {
            setPwd();
        });
    }

    /**
     * Checks run in order: empty password, RegTools.isPassword format, empty repeat, then
     * mismatch. The first failure shows a toast and stops, so the repeat field is read only after
     * the first password passes.
     */
    private void setPwd() {
        String pwd = getEtitText(login_ed_password);
        if (StringTools.isEmpty(pwd)) {
            toast(getString(R.string.s_please_enter_pwd));
        } else if (!RegTools.isPassword(pwd)) {
            // This format prompt is written inline, unlike the other prompts, which come from
            // string resources.
            toast("请输入8-16位数字或字母组成的密码");
        } else {
            String pwd_again = getEtitText(et_set_pwd_again);
            if (StringTools.isEmpty(pwd_again)) {
                toast(getString(R.string.s_please_enter_pwd_again));
            } else if (!pwd.equals(pwd_again)) {
                toast(getString(R.string.s_enter_pwd_again_err));
            } else {

                RegisterRequest request = new RegisterRequest();
                request.setPhone(phone);
                request.setPre(pre);
                request.setPassword(pwd);
                // The confirmation is sent alongside the password even though the two are already
                // known to match.
                request.setPassword_confirm(pwd_again);
                getPresenter().setPwd(request);
            }
        }
    }

    @Override
    public void showLoading() {
        showProgress();
    }

    @Override
    public void hideLoading() {
        dismissProgress();
    }

    @Override
    public void showError(String message) {
        if (StringTools.isNotEmpty(message)){
            toast(message);
        }
    }

    @Override
    public void setPwdSuccess(String phone) {
        // Sends the phone back so the login screen can fill it in.
        StartActivityTools.toLoginActivity(phone);
        finish();
    }

    @Override
    public SetPasswordPresenter getPresenter() {
        // Made on first use and then reused, with the view and context attached once.
        if (null == mPresenter) {
            mPresenter = new SetPasswordPresenter();
            mPresenter.setView(this);
            mPresenter.setContext(this);
        }
        return mPresenter;
    }
}
