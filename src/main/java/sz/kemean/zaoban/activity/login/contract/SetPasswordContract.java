/*
 * Pairs the presenter and view interfaces for the set-password screen. The presenter submits a
 * register request, and the view shows loading, errors and success.
 */
package sz.kemean.zaoban.activity.login.contract;

import com.ai.obmevel.lib_net.request.RegisterRequest;
import com.obmevel.base.uiframework.contract.BasePresenter;
import com.obmevel.base.uiframework.contract.BaseView;

/**
 * 用于定义 View 与 Presenter 接口
 */
public class SetPasswordContract {

    public interface Presenter extends BasePresenter<View> {
        void setPwd(RegisterRequest request);

    }

    public interface View extends BaseView {
        /**
         * Gets the phone number read back from the submitted request.
         */
        void setPwdSuccess(String phone);
        void showLoading();
        void hideLoading();
        void showError(String error);

    }
}
