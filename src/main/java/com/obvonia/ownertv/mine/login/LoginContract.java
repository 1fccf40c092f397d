/*
 * Declares the two halves of the login screen: the view callbacks a presenter drives (loading,
 * messages, success, third-party sign-in starts, focus), and the click and login actions the
 * screen's binding forwards to a presenter.
 */
package com.obvonia.ownertv.mine.login;

import com.obvonia.commonsdk.uiframework.contract.Marker;
import com.obvonia.ownertv.mine.model.ObservableContact;

public class LoginContract {
    public interface LoginView extends Marker {
        void showLoading();

        void showMessage(String s);

        void hideLoading();

        void onLoginSuccess(String str);

        void openAuthActivity();

        void showWxLogin2();

        void showQqLogin2();

        void showWbLogin2();

        void requestUsernameFocus();

    }

    public interface LoginPresenter {
        void login(ObservableContact observableContact);

        void onWechatClick();

        void onQqClick();

        void onWeiboClick();

        void onAuthClick();
    }
}
