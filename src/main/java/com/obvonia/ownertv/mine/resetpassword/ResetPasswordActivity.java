/*
 * Runs the new-password screen that follows phone verification. It injects its presenter, attaches
 * itself as the view and creates the model. It then stores the account passed under key_account in
 * the model and binds the model and presenter to the layout. On success it shows a toast, posts a
 * sticky AccountEvent carrying the account and finishes; onDestroy releases the presenter.
 */
package com.obvonia.ownertv.mine.resetpassword;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.obvonia.commonsdk.util.toast.ToastUtils;
import com.obvonia.domain.Validator;
import com.obvonia.ownertv.R;
import com.obvonia.ownertv.databinding.ActivityResetPasswordBinding;
import com.obvonia.ownertv.mine.DaggerMineComponent;
import com.obvonia.ownertv.mine.event.AccountEvent;
import com.obvonia.ownertv.mine.model.ObservableProfile;
import com.obvonia.ownertv.ui.activity.BaseActivity;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/account/resetPasswordActivity")
public class ResetPasswordActivity extends BaseActivity implements ResetPasswordContract.View2 {
    private ActivityResetPasswordBinding binding;

    ResetPasswordPresenter presenter;

    @Override
    public void showLoading() {
        showProgress();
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
    public void onPasswordUpdated(String account) {
        toast("修改成功");

        //发出事件
        AccountEvent event = new AccountEvent(account);
        // A sticky post stays in EventBus, so a subscriber that registers later still receives the
        // latest AccountEvent.
        EventBus.getDefault().postSticky(event);

        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_reset_password);

        DaggerMineComponent.builder()
                .appComponent(getApplicationComponent())
                .build()
                .inject(this);

        presenter.attachView(this);
        ObservableProfile accountModel = presenter.createModel();

        // Both the launching intent and its key_account extra are checked with
        // Validator.checkNotNull before use; AuthActivity supplies the extra when it navigates
        // here.
        Validator.checkNotNull(getIntent());
        String account = getIntent().getStringExtra("key_account");
        Validator.checkNotNull(account);

        // The account goes into the avatar field of ObservableProfile; the presenter reads
        // getAvatar as the account when it submits and when it succeeds.
        accountModel.setAvatar(account);
        binding.setModel(accountModel);
        binding.setPresenter(presenter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.release();
    }
}
