/*
 * Declares the view and presenter sides of the password-reset screen; ResetPasswordActivity and
 * ResetPasswordPresenter implement them and reach each other only through these methods.
 */
package com.obvonia.ownertv.mine.resetpassword;

import com.obvonia.commonsdk.uiframework.contract.Marker;
import com.obvonia.ownertv.mine.model.ObservableProfile;

public class ResetPasswordContract {
    public interface View2 extends Marker {
        void showLoading();

        void showError(String errorMessage);

        void hideLoading();

        /**
         * Receives the account whose password was changed.
         */
        void onPasswordUpdated(String account);
    }

    public interface Presenter {
        void submitNewPassword(ObservableProfile model);

        void back();
    }
}
