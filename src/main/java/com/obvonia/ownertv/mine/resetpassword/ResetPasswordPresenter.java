/*
 * Validates the two password entries and runs ChangePasswordUseCase with the account and the new
 * password. The model comes from createModel: its avatar field holds the account, while nickname
 * and signature hold the two password entries. UpdatePasswordCallback shows and hides progress and
 * reports success or errors to the view. attachView must come before submission, and release
 * disposes the use case and clears the view.
 */
package com.obvonia.ownertv.mine.resetpassword;

import com.obvonia.commonsdk.util.text.StringUtils;
import com.obvonia.domain.Validator;
import com.obvonia.domain.usecase.item.ChangePasswordUseCase;
import com.obvonia.ownertv.errors.ErrorSubscriber;
import com.obvonia.ownertv.mine.model.ObservableProfile;

public class ResetPasswordPresenter implements ResetPasswordContract.Presenter {
    private ObservableProfile accountModel;

    private ChangePasswordUseCase updatePasswordUseCase;
    private ResetPasswordContract.View2 view;

    public ResetPasswordPresenter(ChangePasswordUseCase updatePasswordUseCase) {
        this.updatePasswordUseCase = updatePasswordUseCase;
    }

    public ObservableProfile createModel() {
        accountModel = new ObservableProfile();
        return accountModel;
    }

    @Override
    public void submitNewPassword(ObservableProfile model) {
        // The account must already have been stored in the model by the activity.
        Validator.checkNotNull(model.getAvatar());

        // The checks run in order: either entry empty, either shorter than 6 characters, then a
        // mismatch. For example, "abc123" and "abc124" pass the first two checks and fail the
        // equality check; only when all checks pass is the nickname sent as the new password.
        if (StringUtils.isEmpty(model.getNickname()) ||
                StringUtils.isEmpty(model.getSignature())) {
            view.showError("密码不能为空");
        } else if (model.getNickname().length() < 6 ||
                model.getSignature().length() < 6) {
            view.showError("为了保证账户安全，密码长度不能小于6位");
        } else if (!model.getNickname().equals(model.getSignature())) {
            view.showError("两次密码不一致，请重新输入");
        } else {
            updatePasswordUseCase.execute(new UpdatePasswordCallback(),
                    ChangePasswordUseCase.Params.create(model.getAvatar(), model.getNickname()));
        }
    }

    @Override
    public void back() {

    }

    public void attachView(ResetPasswordContract.View2 view) {
        this.view = view;
    }

    public void release() {
        // The use case is disposed before the view is cleared, because UpdatePasswordCallback uses
        // view without a null check.
        updatePasswordUseCase.dispose();
        view = null;
    }

    private class UpdatePasswordCallback extends ErrorSubscriber<Void> {
        @Override
        public void onComplete() {
            view.hideLoading();
            // The account is reported from the model stored by createModel.
            view.onPasswordUpdated(accountModel.getAvatar());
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
}
