/*
 * Pairs the presenter and view interfaces for the mobile-binding screen. The presenter sends or
 * checks an SMS code, and reports back through the view's loading, error and success callbacks.
 */
package sz.kemean.zaoban.activity.login.contract;

import com.ai.obmevel.lib_net.request.CheckCodeRequest;
import com.ai.obmevel.lib_net.request.SendMsgRequest;
import com.obmevel.base.uiframework.contract.BasePresenter;
import com.obmevel.base.uiframework.contract.BaseView;

/**
 * 用于定义 View 与 Presenter 接口
 */
public class BindMobileContract {

    public interface Presenter extends BasePresenter<View> {
        void sendMsg(SendMsgRequest request);
        void checkCode(CheckCodeRequest request);

    }

    public interface View extends BaseView {
        void sendMsgSuccess();
        void showLoading();
        void hideLoading();
        void showError(String error);
        /**
         * Gets the phone and code values that the presenter reads back from the checked request.
         */
        void checkCodeSuccess(String phone,String code);

    }
}
