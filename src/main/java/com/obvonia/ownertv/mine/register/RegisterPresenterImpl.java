/*
 * Presenter behind the register page. The page calls onSendCode, onRegister and onSubmit through
 * RegisterListener, and each method checks the form, runs a use case and reports back through the
 * View. A sent code starts a countdown on an Rx interval, which drives the button text until it
 * completes. attachView must come before any of these calls because they use view directly, and
 * detachView disposes both use cases and the countdown.
 */
package com.obvonia.ownertv.mine.register;

import com.obvonia.commonsdk.util.text.StringUtils;
import com.obvonia.domain.executor.PostExecutionThread;
import com.obvonia.domain.usecase.item.RegisterUseCase;
import com.obvonia.domain.usecase.item.RequestVerificationCodeUseCase;
import com.obvonia.ownertv.errors.ErrorSubscriber;
import com.obvonia.ownertv.mine.model.ObservableOrderForm;
import com.obvonia.ownertv.mine.register.listener.RegisterListener;

import org.greenrobot.eventbus.EventBus;

import java.util.concurrent.TimeUnit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableObserver;

/**
 * Registration: sends the SMS code to the phone (with a 30-second resend countdown), then registers
 * phone + password + code (+ optional inviter). On success the form is posted, and the login page
 * logs in with it.
 */
public class RegisterPresenterImpl implements RegisterListener {

    /**
     * What the presenter asks of the page: progress, messages, the countdown button and the switch
     * to the login page.
     */
    public interface View {
        void showLoading();

        void hideLoading();

        void showMessage(String message);

        void updateCountdown(long value);

        void enableSendCode();

        void openLogin();
    }

    private final RequestVerificationCodeUseCase sendCodeUseCase;
    private final RegisterUseCase registerUseCase;
    private final PostExecutionThread schedulers;
    /**
     * The running countdown, kept so detachView can dispose it. It is null until the first code is
     * sent.
     */
    private DisposableObserver<Long> countdown;
    /**
     * Set by attachView and cleared by detachView.
     */
    private View view;

    public RegisterPresenterImpl(RequestVerificationCodeUseCase sendCodeUseCase, RegisterUseCase registerUseCase, PostExecutionThread schedulers) {
        this.sendCodeUseCase = sendCodeUseCase;
        this.registerUseCase = registerUseCase;
        this.schedulers = schedulers;
    }

    public void attachView(View view) {
        this.view = view;
    }

    public void detachView() {
        sendCodeUseCase.dispose();
        registerUseCase.dispose();
        if (countdown != null) {
            countdown.dispose();
        }
        view = null;
    }

    @Override
    public void onSubmit() {
        // Moves to the login page with no checks and no request.
        view.openLogin();
    }

    @Override
    public void onSendCode(ObservableOrderForm model) {
        // The phone number is checked before any request, so a malformed number never reaches the
        // server.
        if (!StringUtils.isMobile(model.getAccount())) {
            view.showMessage("账户必须是手机号码");
            return;
        }
        sendCodeUseCase.execute(new ErrorSubscriber<Void>() {
            @Override
            public void onComplete() {
                view.showMessage("验证码短信已经发送");
                // The countdown starts only after the code is reported sent, so a failure leaves
                // the button enabled.
                startCountdown();
            }

            @Override
            protected void handleServerError(String message) {
                view.showMessage(message);
            }

            @Override
            protected void handleNetConnectError(String message) {
                // A network error shows a fixed message in place of the one passed in.
                view.showMessage("手机网络差，请重试");
            }
        }, RequestVerificationCodeUseCase.Params.create(model.getAccount()));
    }

    @Override
    public void onRegister(final ObservableOrderForm model) {
        // Checks run in order and only the first failure is shown: the phone number, then a
        // password of at least six characters, then a code that passes StringUtils.isDigits with
        // length 4.
        if (!StringUtils.isMobile(model.getAccount())) {
            view.showMessage("账户必须是手机号码");
        } else if (StringUtils.isEmpty(model.getPassword()) || model.getPassword().length() < 6) {
            view.showMessage("为了保证账户安全，密码长度不能小于6位");
        } else if (!StringUtils.isDigits(model.getCode(), 4)) {
            view.showMessage("验证码必须是4位数字");
        } else {
            // An empty inviter field is sent as "0".
            String inviter = StringUtils.isEmpty(model.getPhone()) ? "0" : model.getPhone();
            registerUseCase.execute(new ErrorSubscriber<Void>() {
                @Override
                protected void onStart() {
                    // onStart shows progress, and each outcome below hides it before showing its
                    // message.
                    view.showLoading();
                }

                @Override
                public void onComplete() {
                    view.hideLoading();
                    view.showMessage("注册成功");
                    view.openLogin();
                    // The form is posted after the page has switched, and the post carries the
                    // phone number and password just registered.
                    EventBus.getDefault().post(model);
                }

                @Override
                protected void handleServerError(String message) {
                    view.hideLoading();
                    view.showMessage(message);
                }

                @Override
                protected void handleNetConnectError(String message) {
                    view.hideLoading();
                    view.showMessage("手机网络差，请重试");
                }
            }, RegisterUseCase.Params.create(model.getAccount(), model.getPassword(), model.getCode(), inviter));
        }
    }

    private void startCountdown() {
        countdown = new DisposableObserver<Long>() {
            @Override
            public void onNext(Long value) {
                view.updateCountdown(value);
            }

            @Override
            public void onError(Throwable e) {
                // An error only disposes the observer, so enableSendCode is not called and the
                // button stays disabled.
                dispose();
            }

            @Override
            public void onComplete() {
                view.enableSendCode();
            }
        };
        // Emits 0 to 29 one second apart, starting at once, on the scheduler from
        // PostExecutionThread. The map turns these into 30 down to 1, so the button reads 30s, 29s
        // and so on down to 1s, and completion re-enables it.
        io.reactivex.Observable.intervalRange(0, 30, 0, 1, TimeUnit.SECONDS, schedulers.getScheduler())
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long tick) {
                        return 30 - tick;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(countdown);
    }
}
