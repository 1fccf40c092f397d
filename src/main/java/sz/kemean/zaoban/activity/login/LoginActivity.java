/*
 * Logs a user in with a phone number and SMS code. The login button posts both as a form to
 * AppBaseUrl's login endpoint and saves the returned token in preferences. Type "1" then opens the
 * main screen, and any other type opens DialogInputQRcode, whose result opens
 * ForgetPasswordActivity. The send button asks LoginPresenter for a code and then runs the same
 * 60-tick countdown on the button that the binding screen uses. The login_vx image opens the
 * phone-binding screen, and loginSuccess and showError have empty bodies.
 */
package sz.kemean.zaoban.activity.login;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;

import com.ai.obmevel.lib_net.request.SendMsgRequest;
import com.ai.obmevel.lib_net.response.LoginResponse;
import com.ai.obmevel.lib_net.tools.CalculatorUtil;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.obmevel.base.util.StringTools;

import javax.inject.Inject;

import okhttp3.FormBody;

import org.json.JSONObject;

import sz.kemean.zaoban.R;
import sz.kemean.zaoban.activity.dialog.DialogInputQRcode;
import sz.kemean.zaoban.activity.login.contract.LoginContract;
import sz.kemean.zaoban.activity.login.presenter.LoginPresenter;
import sz.kemean.zaoban.base.AppBaseUrl;
import sz.kemean.zaoban.base.BaseActivity;
import sz.kemean.zaoban.base.PreferenceUtil;
import sz.kemean.zaoban.tools.KeyStringTools;
import sz.kemean.zaoban.tools.StartActivityTools;

@Route(path = "/activity/LoginActivity")
public class LoginActivity extends BaseActivity implements LoginContract.View, CalculatorUtil.OnOverListener {
    @BindView(R.id.login_ed_phone)
    EditText login_ed_phone;
    @BindView(R.id.login_ed_code)
    EditText login_ed_code;
    @BindView(R.id.login_btn)
    Button login_btn;
    @Inject
    ARouter mARouter;
    LoginPresenter mPresenter;

    @BindView(R.id.bt_bind_send)
    Button bt_bind_send;
    private CalculatorUtil calculatorUtil;
    private String TAG = "LoginActivity";
    private String select_pre = "+86";
    private String submit_pre;
    @BindView(R.id.login_vx)
    ImageView login_vx;
    private DialogInputQRcode dialogInputQRcode;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView() {
        // Fills the phone field from the launching intent's extra; if the extra is absent the
        // field shows as empty.
        login_ed_phone.setText(getIntent().getStringExtra(KeyStringTools.KEY_STRING));
    }

    @Override
    protected void regUIEvent() {

        login_btn.setOnClickListener(v -> {
            login();
        });

        bt_bind_send.setOnClickListener(v -> {
            sendMsg();
        });

        login_vx.setOnClickListener(v -> {
            bind();
        });

    }

    /**
     * Checks the phone and then the prefix, in the same order as the binding screen; this request
     * carries only the phone, and submit_pre is set here and again in sendMsgSuccess.
     */
    private void sendMsg() {
        String phone = getEtitText(login_ed_phone);
        if (StringTools.isEmpty(phone)) {
            toast(getString(R.string.s_please_enter_phone));
        } else if (StringTools.isEmpty(select_pre)) {
            toast(getString(R.string.s_please_select_pre));
        } else {
            submit_pre = select_pre;
            SendMsgRequest request = new SendMsgRequest();
            request.setPhone(phone);
            getPresenter().sendMsg(request);
        }
    }

    private void login_oc() {
        // Whatever text the dialog returns is not used; backResult only opens the forgot-password
        // screen.
        dialogInputQRcode = new DialogInputQRcode(this, new DialogInputQRcode.backString() {
            @Override
            public void backResult(String input) {
                StartActivityTools.toForgetPasswordActivity();
            }
        });
        dialogInputQRcode.show();
    }

    private void bind() {
        StartActivityTools.toBindMobileNumberActivity();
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

    }

    @Override
    public void loginSuccess(LoginResponse loginResponse) {

    }

    @Override
    public void sendMsgSuccess() {
        submit_pre = select_pre;
        toast(getString(R.string.s_code_send_success));
        calculatorUtil = new CalculatorUtil(this, 60, this);
        bt_bind_send.setClickable(false);
        // Blocks clicks until onOver, so a new code cannot be requested while the countdown runs.
        calculatorUtil.startTimer();
    }

    @Override
    public void onOver() {
        bt_bind_send.setClickable(true);
        bt_bind_send.setText(getString(R.string.login_send_verification_code));
        if (null != calculatorUtil) {
            calculatorUtil.stopTimer();
        }
    }

    @Override
    public void onTick(int tick) {
        bt_bind_send.setText(String.valueOf(tick) + "s");
    }

    @Override
    public LoginPresenter getPresenter() {
        // Made on first use and then reused, with the view and context attached once.
        if (null == mPresenter) {
            mPresenter = new LoginPresenter();
            mPresenter.setView(this);
            mPresenter.setContext(this);
        }
        return mPresenter;
    }

    /**
     * Posts phone and code directly through AppBaseUrl instead of the presenter.
     */
    private void login() {
        // Progress is shown before the request, and each callback dismisses it, so every path must
        // keep its dismissProgress call.
        showProgress();
        FormBody.Builder formBody = new FormBody.Builder();
        formBody.add("phone", getEtitText(login_ed_phone));
        formBody.add("code", getEtitText(login_ed_code));
        AppBaseUrl.OKHttpPost(AppBaseUrl.login(), formBody, new AppBaseUrl.CallBackResult() {
            @Override
            public void onSuccess(JSONObject response) {
                dismissProgress();
                // Expects a data object in the success response; its token is saved under the key
                // "token" before any screen change.
                PreferenceUtil.setStringValue(LoginActivity.this, "token", response.optJSONObject("data").optString("token"));
                // Only the exact string "1" opens the main screen; any other type, including a
                // missing one that optString reads as "", opens the dialog instead.
                if ("1".equals(response.optJSONObject("data").optString("type"))) {
                    StartActivityTools.toMainActivity();

                } else {
                    login_oc();
                }
                // The server's msg is shown after navigation starts, whichever branch ran.
                toast(response.optString("msg"));
            }

            @Override
            public void onFailure(JSONObject response) {
                dismissProgress();
                // Failure shows the server's msg and leaves the user on this screen.
                toast(response.optString("msg"));
            }
        });


    }
}
