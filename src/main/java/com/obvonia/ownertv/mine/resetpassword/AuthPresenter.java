/*
 * Runs the phone-verification flow. requestCode validates the phone number, disables the button
 * and asks the server through ApiClient whether the account exists. Only if it does is
 * RequestVerificationCodeUseCase run, and its success starts a 30-second countdown that enables
 * sending again when it ends. submitCode validates the phone number and a four-digit code, then
 * runs VerifyPhoneUseCase, whose success navigates to the reset screen. attachView must come
 * before any user action, and release disposes the use cases and the countdown and clears the
 * view.
 */
package com.obvonia.ownertv.mine.resetpassword;

import com.obvonia.commonsdk.util.text.StringUtils;
import com.obvonia.domain.executor.PostExecutionThread;
import com.obvonia.domain.usecase.item.VerifyPhoneUseCase;
import com.obvonia.domain.usecase.item.RequestVerificationCodeUseCase;
import com.obvonia.lib_data.response.BaseResponse;
import com.obvonia.ownertv.errors.ErrorSubscriber;
import com.obvonia.ownertv.mine.model.ObservableLabelPair;
import com.obvonia.ownertv.net.ApiClient;
import com.obvonia.ownertv.net.JsonCallback;

import java.util.concurrent.TimeUnit;

import okhttp3.Call;

public class AuthPresenter implements AuthContract.Presenter2 {
    private final RequestVerificationCodeUseCase authCodeUseCase;
    private final VerifyPhoneUseCase verifyCodeUseCase;
    private final PostExecutionThread schedulers;
    /**
     * The model handed out by createModel; VerifyCodeCallback reads the account from here, not
     * from the argument passed to submitCode.
     */
    private ObservableLabelPair accountModel;
    /**
     * Holds only the most recent countdown; cancelCountdown disposes it.
     */
    private CountdownObserver countdownObserver;
    /**
     * Null before attachView and after release; only the ApiClient callback checks it before use.
     */
    private AuthContract.View2 view;

    public AuthPresenter(RequestVerificationCodeUseCase authCodeUseCase, VerifyPhoneUseCase verifyCodeUseCase, PostExecutionThread schedulers) {
        this.authCodeUseCase = authCodeUseCase;
        this.verifyCodeUseCase = verifyCodeUseCase;
        this.schedulers = schedulers;
    }

    /**
     * Receives the mapped seconds on the main thread; completion after the final tick restores the
     * button label and enables it.
     */
    private class CountdownObserver extends io.reactivex.observers.DisposableObserver<Long> {
        @Override
        public void onComplete() {
            view.enableSendCode();
        }

        public void onTick(Long value) {
            view.updateCountdown(value);
        }

        @Override
        public void onError(Throwable e) {
            // An error just stops the countdown and leaves the button disabled with its last
            // label.
            dispose();
        }

        @Override
        public void onNext(Long value) {
            onTick(value);
        }
    }

    /**
     * The initial delay of 0 makes the first label appear at once, and observation moves to the
     * main thread because the observer updates the button.
     */
    private void startCountdown() {
        countdownObserver = null;
        countdownObserver = new CountdownObserver();

        // Emits the remaining seconds 30..1, one per second
        io.reactivex.Observable.intervalRange(0, 30, 0, 1, TimeUnit.SECONDS, schedulers.getScheduler())
                .map(new io.reactivex.functions.Function<Long, Long>() {
                    @Override
                    public Long apply(Long aLong) {
                        // Turns the emitted index into seconds left: index 0 gives 30 and index 29
                        // gives 1.
                        return 30 - aLong;
                    }
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(countdownObserver);
    }

    private void cancelCountdown() {
        // The field is null until the first countdown starts, so the check avoids calling dispose
        // on null.
        if (countdownObserver != null) {
            countdownObserver.dispose();
        }
    }

    /**
     * Creates a fresh model on each call and keeps it; the activity binds that same instance, so
     * the presenter and the layout share one object.
     */
    public ObservableLabelPair createModel() {
        accountModel = new ObservableLabelPair();
        return accountModel;
    }

    @Override
    public void requestCode(ObservableLabelPair model) {
        // An empty account only shows a message and a badly formatted one shows an error; only a
        // valid mobile number reaches the network.
        if (StringUtils.isEmpty(model.getLabel())) {
            view.showMessage("账户不能为空");
        } else if (!StringUtils.isMobile(model.getLabel())) {
            view.showError("账户必须是手机号码");
        } else {
            // The button stays disabled until the existence check answers; both its success path
            // and its error path enable it again.
            view.disableSendButton();
            checkAccountExists(model.getLabel());
        }
    }

    public void attachView(AuthContract.View2 view) {
        this.view = view;
    }

    /**
     * The view is cleared last; the ApiClient callback checks for null and so skips UI work once
     * the screen is gone.
     */
    public void release() {
        authCodeUseCase.dispose();
        verifyCodeUseCase.dispose();
        cancelCountdown();

        view = null;
    }

    /**
     * Handles the result of sending the SMS code: success shows a message and starts the
     * countdown, while server errors and network errors each show their own message.
     */
    private class SendCodeCallback extends ErrorSubscriber<Void> {
        @Override
        public void onComplete() {
            view.showMessage("验证码短信已经发送");
            startCountdown();
        }

        @Override
        protected void handleServerError(String message) {
            view.showError(message);
            cancelCountdown();
        }

        @Override
        protected void handleNetConnectError(String message) {
            view.showError("手机网络差，请重试");
            cancelCountdown();
        }
    }

    /**
     * onStart shows progress, and each outcome hides it before showing a result or navigating.
     */
    private class VerifyCodeCallback extends ErrorSubscriber<Void> {
        @Override
        public void onComplete() {
            view.hideLoading();
            view.navigateToResetPassword(accountModel.getLabel());
        }

        @Override
        protected void onStart() {
            view.showLoading();
        }

        @Override
        protected void handleServerError(String message) {
            view.hideLoading();
            view.showError(message);
        }

        @Override
        protected void handleNetConnectError(String message) {
            view.hideLoading();
            view.showError("手机网络差，请重试");
        }
    }

    /**
     * Any response enables the button again; the code is sent only when response.isState() is
     * true, and otherwise a "number not found" error is shown.
     */
    public void checkAccountExists(final String account) {
        ApiClient.getInstance().changePhone(
                account,
                new JsonCallback<BaseResponse>() {
                    public void handleResponse(BaseResponse response, int id) {
                        // The response can arrive after release has cleared the view; returning
                        // here avoids calling into a destroyed screen.
                        if (view == null) {
                            return;
                        }
                        view.enableSendButton();

                        if (response.isState()) {
                            authCodeUseCase.execute(new SendCodeCallback(), RequestVerificationCodeUseCase.Params.create(account));
                        } else {
                            view.showError("手机号不存在");
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (view == null) {
                            return;
                        }
                        view.enableSendButton();
                        view.showError("操作失败" + e.getMessage());
                        cancelCountdown();
                    }

                    @Override
                    public void onResponse(BaseResponse response, int id) {
                        handleResponse(response, id);
                    }
                }
        );
    }

    @Override
    public void submitCode(ObservableLabelPair model) {
        // The checks run in order: empty phone, phone format, empty code, then the digit check
        // with length 4. The first check that fails shows its error and nothing is sent; for
        // example, the code "12a4" fails only the last check.
        if (StringUtils.isEmpty(model.getLabel())) {
            view.showError("账户不能为空");
        } else if (!StringUtils.isMobile(model.getLabel())) {
            view.showError("账户必须是手机号码");
        } else if (StringUtils.isEmpty(model.getHint())) {
            view.showError("验证码不能为空");
        } else if (!StringUtils.isDigits(model.getHint(), 4)) {
            view.showError("验证码必须是4位数字");
        } else {
            verifyCodeUseCase.execute(new VerifyCodeCallback(), VerifyPhoneUseCase.Params.create(model.getLabel(), model.getHint()));
        }
    }

    @Override
    public void back() {
        view.closePage();
    }
}
