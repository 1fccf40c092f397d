/*
 * Pairs the presenter and view interfaces for the login screen. The presenter starts login and SMS
 * requests, and the view shows loading, errors and the result.
 */
package sz.kemean.zaoban.activity.login.contract;

import com.ai.obmevel.lib_net.request.LoginRequest;
import com.ai.obmevel.lib_net.request.SendMsgRequest;
import com.ai.obmevel.lib_net.response.LoginResponse;
import com.obmevel.base.uiframework.contract.BasePresenter;
import com.obmevel.base.uiframework.contract.BaseView;

/**
 * 用于定义 View 与 Presenter 接口
 */
public class LoginContract {

    public interface Presenter extends BasePresenter<LoginContract.View> {
        void login(LoginRequest request);

        void sendMsg(SendMsgRequest request);

        void forgotPassword();

        void wxLogin();
        void qqLogin();
        void wbLogin();
    }

    public interface View extends BaseView {
        void showLoading();

        void hideLoading();

        void showError(String error);

        /**
         * Called with the data part of the server's login reply once the request succeeds.
         */
        void loginSuccess(LoginResponse response);

        void sendMsgSuccess();
    }
}
