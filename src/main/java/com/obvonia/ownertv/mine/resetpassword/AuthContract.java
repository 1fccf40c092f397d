/*
 * Pairs the two sides of the verification screen: AuthActivity implements View2 and AuthPresenter
 * implements Presenter2, and each reaches the other only through these methods.
 */
package com.obvonia.ownertv.mine.resetpassword;

import com.obvonia.commonsdk.uiframework.contract.Marker;
import com.obvonia.ownertv.mine.model.ObservableLabelPair;

public class AuthContract {

    public interface View2 extends Marker {
        void showLoading();

        /**
         * value is the number of seconds left; the activity keeps sending disabled while it ticks.
         */
        void updateCountdown(long value);

        void showError(String errorMessage);

        void hideLoading();

        void navigateToResetPassword(String account);

        void enableSendCode();

        void showMessage(String message);

        void enableSendButton();

        void disableSendButton();

        void closePage();
    }

    public interface Presenter2 {
        void requestCode(ObservableLabelPair model);

        void submitCode(ObservableLabelPair model);

        void back();
    }
}
