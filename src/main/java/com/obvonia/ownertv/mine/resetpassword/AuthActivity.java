/*
 * Runs the phone-verification screen that comes before a password reset. It binds the layout and
 * gets an AuthPresenter from a Dagger component. It then attaches itself as the presenter's view
 * and binds the presenter both as the source of the view model and as the click handler. The
 * presenter drives this screen through the View2 callbacks, which enable and relabel the get-code
 * button, show toasts and progress, and route on to the reset screen. onDestroy releases the
 * presenter so that its pending work is disposed.
 */
package com.obvonia.ownertv.mine.resetpassword;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.obvonia.commonsdk.util.toast.ToastUtils;
import com.obvonia.ownertv.R;
import com.obvonia.ownertv.databinding.ActivityAuthBinding;
import com.obvonia.ownertv.mine.DaggerMineComponent;
import com.obvonia.ownertv.ui.activity.BaseActivity;

/**
 * ARouter route string; the reset flow must navigate to this screen with exactly this path.
 */
@Route(path = "/account/authActivity")
public class AuthActivity extends BaseActivity implements AuthContract.View2 {
    private ActivityAuthBinding binding;

    /**
     * Package-private rather than private so that AuthActivityMembersInjector in the same package
     * can assign it.
     */
    AuthPresenter presenter;

    @Override
    public void showLoading() {
        showProgress();
    }

    @Override
    public void updateCountdown(long value) {
        // The button is disabled again on every tick so it cannot be pressed during the countdown;
        // for example, value 12 gives the label "剩余12s".
        binding.btnGetCode.setEnabled(false);
        binding.btnGetCode.setText("剩余" + value + "s");
    }

    @Override
    public void showError(String errorMessage) {
        ToastUtils.show(this, errorMessage);
    }

    @Override
    public void hideLoading() {
        dismissProgress();
    }

    @Override
    public void navigateToResetPassword(String account) {
        // Passes the verified phone number under key_account, which ResetPasswordActivity reads
        // and requires to be non-null; finish then removes this screen from the back stack.
        mARouter.build("/account/resetPasswordActivity")
                .withString("key_account", account)
                .navigation();

        finish();
    }

    @Override
    public void enableSendCode() {
        binding.btnGetCode.setEnabled(true);
        binding.btnGetCode.setText(getString(R.string.obtain_auth_code));
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.show(this, message);
    }

    @Override
    public void enableSendButton() {
        binding.btnGetCode.setEnabled(true);
    }

    @Override
    public void disableSendButton() {
        binding.btnGetCode.setEnabled(false);
    }

    @Override
    public void closePage() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_auth);

        // Injection has to happen before the following lines, because presenter stays null until
        // inject assigns it.
        DaggerMineComponent.builder()
                .appComponent(getApplicationComponent())
                .build()
                .inject(this);

        presenter.attachView(this);
        // createModel also keeps the new model inside the presenter, so the presenter later reads
        // the same account that the layout edits.
        binding.setViewModel(presenter.createModel());
        binding.setHandler(presenter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Release disposes both use cases and the countdown and clears the presenter's view
        // reference.
        presenter.release();
    }
}
