/*
 * Submits a set-password request through the account factory's register call and maps its
 * callbacks onto the set-password view. Loading is shown first and hidden on completion or on
 * either error path. On success the view gets the phone number read back from the request.
 */
package sz.kemean.zaoban.activity.login.presenter;

import android.content.Context;
import android.support.annotation.NonNull;

import com.ai.obmevel.lib_net.base.BaseResponse;
import com.ai.obmevel.lib_net.net.base.HttpCallBack;
import com.ai.obmevel.lib_net.net.factory.AccountNetFactory;
import com.ai.obmevel.lib_net.request.RegisterRequest;

import sz.kemean.zaoban.activity.login.contract.SetPasswordContract;

public class SetPasswordPresenter implements SetPasswordContract.Presenter {

    private SetPasswordContract.View mView;
    private Context context;
    private String TAG = BindMobilePresenter.class.getSimpleName();

    @Override
    public void setView(@NonNull SetPasswordContract.View view) {
        this.mView = view;
    }

    @Override
    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    public void setPwd(RegisterRequest request) {
        if (mView != null) {
            mView.showLoading();
        }
        // A thrown failure only hides loading and shows no message, while onErr shows the message
        // it carries.
        AccountNetFactory.getInstence(context).register(request, new HttpCallBack<BaseResponse>() {

            @Override
            public void onNext(BaseResponse response) {
                // This call has no null check, so setView must run before the reply arrives. The
                // phone comes from the request, not the response.
                mView.setPwdSuccess(request.getPhone());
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
