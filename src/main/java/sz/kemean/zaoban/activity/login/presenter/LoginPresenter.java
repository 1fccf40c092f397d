/*
 * Drives the login screen. login and sendMsg each show loading, send the request through the
 * account network factory built from the stored context, and map the reply's callbacks onto the
 * view. A successful login passes the data part of the response to the view. An onErr reply shows
 * the message it carries, and a thrown failure is logged and shows a generic server-error string.
 * setView and setContext store the view and context that these callbacks rely on.
 */
package sz.kemean.zaoban.activity.login.presenter;

import android.content.Context;
import android.support.annotation.NonNull;

import com.ai.obmevel.lib_net.base.BaseResponse;
import com.ai.obmevel.lib_net.net.base.HttpCallBack;
import com.ai.obmevel.lib_net.net.factory.AccountNetFactory;
import com.ai.obmevel.lib_net.request.LoginRequest;
import com.ai.obmevel.lib_net.request.SendMsgRequest;
import com.ai.obmevel.lib_net.response.LoginResponse;
import com.ai.obmevel.lib_net.tools.JSONTools;
import com.ai.obmevel.lib_net.tools.LogUtil;

import sz.kemean.zaoban.R;
import sz.kemean.zaoban.activity.login.contract.LoginContract;

public class LoginPresenter implements LoginContract.Presenter {

    /**
     * The onNext handlers call this without a null check, so setView must run before any reply
     * arrives.
     */
    private LoginContract.View mView;
    private Context context;
    private String TAG = LoginPresenter.class.getSimpleName();

    @Override
    public void setView(@NonNull LoginContract.View view) {
        this.mView = view;
    }

    @Override
    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    public void login(LoginRequest request) {
        if (mView != null) {
            mView.showLoading();
        }
        // The callback is typed on BaseResponse of LoginResponse, so getData in onNext yields the
        // login payload that is passed to the view.
        AccountNetFactory.getInstence(context).login(request, new HttpCallBack<BaseResponse<LoginResponse>>() {

            @Override
            public void onNext(BaseResponse<LoginResponse> response) {
                // login data is not logged, it may carry credentials
                LogUtil.e(TAG, "response--->");
                // Unlike the error handlers, this handler does not hide the loading indicator;
                // onComplete does that.
                mView.loginSuccess(response.getData());
            }

            @Override
            public void onError(Throwable e) {
                // The throwable is converted to text with JSONTools and logged under the class tag
                // before the view is updated.
                LogUtil.e(TAG, "response--->" + JSONTools.jsonToString(e));
                if (mView != null) {
                    mView.hideLoading();
                    // The user sees a generic server-error string from resources, not the
                    // exception text.
                    mView.showError(context.getString(R.string.s_server_err));
                }
            }

            @Override
            public void onComplete() {
                if (mView != null) {
                    mView.hideLoading();
                }
            }

            @Override
            public void onErr(int errCode, String errString) {
                if (mView != null) {
                    // The message from onErr is shown unchanged, and loading is hidden afterwards.
                    mView.showError(errString);
                    mView.hideLoading();
                }
            }
        });
    }

    @Override
    public void sendMsg(SendMsgRequest request) {
        if (mView != null) {
            mView.showLoading();
        }
        // Uses the same flow as the binding presenter's sendMsg: success calls sendMsgSuccess, and
        // both error paths hide loading and show a message.
        AccountNetFactory.getInstence(context).sendMsg(request, new HttpCallBack<BaseResponse>() {

            @Override
            public void onNext(BaseResponse response) {
                mView.sendMsgSuccess();
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    mView.hideLoading();
                    mView.showError(context.getString(R.string.s_server_err));
                }
            }

            @Override
            public void onComplete() {
                if (mView != null) {
                    mView.hideLoading();
                }
            }

            @Override
            public void onErr(int errCode, String errString) {
                if (mView != null) {
                    mView.showError(errString);
                    mView.hideLoading();
                }
            }
        });

    }

    @Override
    public void forgotPassword() {

    }

    @Override
    public void wxLogin() {

    }

    @Override
    public void qqLogin() {

    }

    @Override
    public void wbLogin() {

    }
}
