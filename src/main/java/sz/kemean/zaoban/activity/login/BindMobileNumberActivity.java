/*
 * Lets the user request an SMS code for a phone number and then submit that code, and on success
 * opens password setup with the phone and dialing prefix. The send button runs sendMsg and the
 * next button runs checkCode, and each hands a request to BindMobilePresenter. The presenter
 * answers through the contract's view methods: loading, showError, sendMsgSuccess and
 * checkCodeSuccess. After a successful send, CalculatorUtil counts 60 ticks on the send button and
 * blocks it until onOver.
 */
package sz.kemean.zaoban.activity.login;

import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;

import com.ai.obmevel.lib_net.request.CheckCodeRequest;
import com.ai.obmevel.lib_net.request.SendMsgRequest;
import com.ai.obmevel.lib_net.tools.CalculatorUtil;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.obmevel.base.util.StringTools;

import sz.kemean.zaoban.R;
import sz.kemean.zaoban.activity.login.contract.BindMobileContract;
import sz.kemean.zaoban.activity.login.presenter.BindMobilePresenter;
import sz.kemean.zaoban.base.BaseActivity;
import sz.kemean.zaoban.tools.StartActivityTools;

@Route(path = "/activity/BindMobileNumberActivity")
public class BindMobileNumberActivity extends BaseActivity implements BindMobileContract.View, CalculatorUtil.OnOverListener {

    /**
     * Created again on each successful send, so it is null until the first one; checkCodeSuccess
     * and onOver check for null before stopping it.
     */
    private CalculatorUtil calculatorUtil;
    private BindMobilePresenter mPresenter;

    /**
     * Dialing prefix sent with both requests; this class never reassigns it, so it stays "+86".
     */
    private String select_pre = "+86";
    private String submit_pre;

    @BindView(R.id.login_ed_phone)
    EditText et_bind_phone;
    @BindView(R.id.login_ed_code)
    EditText login_ed_code;
    @BindView(R.id.bt_bind_send)
    Button bt_bind_send;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_binding_mobile_phone;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void regUIEvent() {
        bt_bind_send.setOnClickListener(v -> {
            sendMsg();
        });
        findViewById(R.id.bt_bind_next).setOnClickListener(v -> checkCode());
    }


    /**
     * Checks the phone first and then the prefix, and the first empty one gets a toast with no
     * request; otherwise the presenter sends the code and replies through sendMsgSuccess or
     * showError.
     */
    private void sendMsg() {
        String phone = getEtitText(et_bind_phone);
        if (StringTools.isEmpty(phone)) {
            toast(getString(R.string.s_please_enter_phone));
        } else if (StringTools.isEmpty(select_pre)) {
            toast(getString(R.string.s_please_select_pre));
        } else {
            SendMsgRequest request = new SendMsgRequest();
            request.setPhone(phone);
            request.setPre(select_pre);
            getPresenter().sendMsg(request);
        }
    }

    /**
     * 检验短信验证码
     */
    private void checkCode() {
        // The phone is checked before the code, so with both fields empty only the phone prompt
        // appears.
        String phone = getEtitText(et_bind_phone);
        if (StringTools.isEmpty(phone)) {
            toast(getString(R.string.s_please_enter_phone));
        } else {
            String code = getEtitText(login_ed_code);
            if (StringTools.isEmpty(code)) {
                toast(getString(R.string.s_please_enter_code));
            } else {
                // Records which prefix this check request was sent with.
                submit_pre = select_pre;

                CheckCodeRequest request = new CheckCodeRequest();
                request.setPhone(phone);
                request.setCode(code);
                request.setPre(submit_pre);
                getPresenter().checkCode(request);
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
        // Null or empty messages are dropped, so an error with no text shows nothing.
        if (StringTools.isNotEmpty(message)) {
            toast(message);
        }
    }

    @Override
    public void sendMsgSuccess() {
        submit_pre = select_pre;
        toast(getString(R.string.s_code_send_success));
        // 60 is the starting count given to the counter; onTick shows each value with an "s"
        // appended, so 42 is shown as "42s".
        calculatorUtil = new CalculatorUtil(this, 60, this);
        // Clicks are blocked until onOver, so a second send cannot start while the countdown runs.
        bt_bind_send.setClickable(false);
        calculatorUtil.startTimer();
    }

    @Override
    public void checkCodeSuccess(String phone, String pre) {
        // Stops any countdown that is still running before this screen finishes.
        if (null != calculatorUtil) {
            calculatorUtil.stopTimer();
        }
        // Uses the phone and prefix that the presenter returns, not the values read from the
        // fields.
        StartActivityTools.toSetPasswordActivity(phone, pre);
        finish();
    }

    @Override
    public BindMobilePresenter getPresenter() {
        // Made on first use and then reused, with the view and context attached once.
        if (null == mPresenter) {
            mPresenter = new BindMobilePresenter();
            mPresenter.setView(this);
            mPresenter.setContext(this);
        }
        return mPresenter;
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

}
