/*
 * Drives the login screen's logic between a LoginUseCase and an attached LoginView. login
 * validates the input and runs the use case, whose LoginObserver shows loading, reports errors and
 * hands success to view.onLoginSuccess. The click methods only forward to the view. attachView and
 * createLoginModel must come before the sticky AccountEvent arrives, and detachView disposes the
 * use case.
 */
package com.obvonia.ownertv.mine.login;

import com.obvonia.commonsdk.util.text.StringUtils;
import com.obvonia.domain.Validator;
import com.obvonia.domain.usecase.item.LoginUseCase;
import com.obvonia.ownertv.application.OwnerTVApp;
import com.obvonia.ownertv.errors.ErrorSubscriber;
import com.obvonia.ownertv.mine.event.AccountEvent;
import com.obvonia.ownertv.mine.model.ObservableContact;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class LoginPresenterImpl implements LoginContract.LoginPresenter {

    private LoginContract.LoginView view;

    private final LoginUseCase loginUseCase;

    private ObservableContact loginModel;

    private static final String TAG = LoginPresenterImpl.class.getSimpleName();

    public LoginPresenterImpl(LoginUseCase loginUseCase) {
        this.loginUseCase = loginUseCase;
    }

    @Override
    public void onAuthClick() {
        view.openAuthActivity();
    }

    public void attachView(LoginContract.LoginView lv) {
        view = lv;
    }

    @Override
    public void login(ObservableContact observableContact) {
        // The account is checked before the password, so if both are empty only the account
        // message is shown.
        if (StringUtils.isEmpty(observableContact.getAccount())) {
            view.showMessage("账户不能为空");
        } else if (StringUtils.isEmpty(observableContact.getPassword())) {
            view.showMessage("密码不能为空");
        } else {
            loginUseCase.execute(new LoginObserver(), LoginUseCase.Params.create(observableContact.getAccount(), observableContact.getPassword()));
        }
    }

    @Override
    public void onWechatClick() {
        view.showWxLogin2();
    }

    @Override
    public void onQqClick() {
        view.showQqLogin2();
    }

    @Override
    public void onWeiboClick() {
        view.showWbLogin2();
    }

    public void onStart2() {
    }

    public ObservableContact createLoginModel() {
        loginModel = new ObservableContact();
        return loginModel;
    }

    public void registerEventBus() {
        EventBus.getDefault().register(this);
    }

    public void unregisterEventBus() {
        EventBus.getDefault().unregister(this);
    }

    public void detachView() {
        loginUseCase.dispose();
        view = null;
    }

    /**
     * Because it is sticky, it receives the last posted AccountEvent even if that was posted
     * before registerEventBus; it writes the account into the bound model and moves focus in the
     * view.
     */
    @Subscribe(sticky = true)
    public void onAccountEvent(AccountEvent event) {
        OwnerTVApp.log(TAG, "登录完成 onAccountEvent：当前账户：" + event.account);
        Validator.checkNotNull(loginModel);
        loginModel.setAccount(event.account);
        view.requestUsernameFocus();
    }

    /**
     * onStart shows the progress; both error kinds hide it and show the message; onComplete hides
     * it and passes the model's account to the view.
     */
    private class LoginObserver extends ErrorSubscriber<Void> {
        @Override
        protected void handleNetConnectError(String message) {
            view.hideLoading();
            view.showMessage(message);
        }

        @Override
        protected void handleServerError(String message) {
            view.hideLoading();
            view.showMessage(message);
        }

        @Override
        public void onComplete() {
            OwnerTVApp.log(TAG, "登录完成 LoginObserver：onComplete：" + loginModel.getAccount());
            view.hideLoading();
            view.onLoginSuccess(loginModel.getAccount());

        }

        @Override
        protected void onStart() {
            view.showLoading();
        }
    }
}
