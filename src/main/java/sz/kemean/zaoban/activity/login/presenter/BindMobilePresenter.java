/*
 * Drives the mobile-binding screen by sending SMS-code and code-check requests through the account
 * network factory and mapping each callback onto the attached view. The context from setContext is
 * handed to the factory, and sendMsg also uses it for its server-error string. Each request shows
 * loading first, and onComplete or either error handler hides it again. Only onNext triggers the
 * matching success callback.
 */
package sz.kemean.zaoban.activity.login.presenter;

import android.content.Context;
import android.support.annotation.NonNull;

import com.ai.obmevel.lib_net.base.BaseResponse;
import com.ai.obmevel.lib_net.net.base.HttpCallBack;
import com.ai.obmevel.lib_net.net.factory.AccountNetFactory;
import com.ai.obmevel.lib_net.request.CheckCodeRequest;
import com.ai.obmevel.lib_net.request.SendMsgRequest;

import sz.kemean.zaoban.R;
import sz.kemean.zaoban.activity.login.contract.BindMobileContract;

public class BindMobilePresenter implements BindMobileContract.Presenter {

    /**
     * Null until setView runs. The onNext handlers call it without a null check, so the view must
     * be set before any reply arrives.
     */
    private BindMobileContract.View mView;
    private Context context;
    private String TAG = BindMobilePresenter.class.getSimpleName();

    @Override
    public void setView(@NonNull BindMobileContract.View view) {
        this.mView = view;
    }

    @Override
    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    public void sendMsg(SendMsgRequest request) {
        if (mView != null) {
            mView.showLoading();
        }
        // The reply comes back through callbacks: onNext with the response, onErr with an error
        // code and message, onError with a throwable, and onComplete, which hides loading.
        AccountNetFactory.getInstence(context).sendMsg(request, new HttpCallBack<BaseResponse>() {

            @Override
            public void onNext(BaseResponse response) {
                mView.sendMsgSuccess();
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    mView.hideLoading();
                    // A thrown failure shows a generic server-error string from resources instead
                    // of the exception text.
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
                    // The message passed to onErr is shown unchanged before loading is hidden.
                    mView.showError(errString);
                    mView.hideLoading();
                }
            }
        });

    }

    @Override
    public void checkCode(CheckCodeRequest request) {
        if (mView != null) {
            mView.showLoading();
        }
        // Follows the same callback pattern as sendMsg, except that a thrown failure only hides
        // loading and shows no message.
        AccountNetFactory.getInstence(context).checkCode(request, new HttpCallBack<BaseResponse>() {

            @Override
            public void onNext(BaseResponse response) {
                // Passes back the phone and pre values from the request rather than anything from
                // the response.
                mView.checkCodeSuccess(request.getPhone(),request.getPre());
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    mView.hideLoading();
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

}
