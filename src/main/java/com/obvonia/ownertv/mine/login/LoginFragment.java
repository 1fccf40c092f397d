/*
 * Hosts the login screen and leads both login paths to the same finish. For account and password,
 * the presenter runs the use case and then calls onLoginSuccess. For WeChat, QQ or Weibo, a
 * show...Login2 call records loginType and ShareSDK authorizes; loginWithPlatform then posts the
 * platform profile, and LoginCallback stores the returned account before calling onLoginSuccess.
 * onLoginSuccess reads the stored account back from the database, and loginNim signs into the chat
 * service, saves the session preferences, opens the main screen and finishes the host activity.
 * presenter and navigator are set from outside before the lifecycle callbacks use them.
 */
package com.obvonia.ownertv.mine.login;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obvonia.commonsdk.core.log.Logger;
import com.obvonia.commonsdk.util.toast.ToastUtils;
import com.obvonia.lib_data.TokenStore;
import com.obvonia.lib_data.entity.AccountEntity;
import com.obvonia.ownertv.R;
import com.obvonia.ownertv.application.AppComponent;
import com.obvonia.ownertv.application.OwnerTVApp;
import com.obvonia.ownertv.databinding.LoginFragmentBinding;
import com.obvonia.ownertv.image.CommonUtils;
import com.obvonia.ownertv.im.ChatTools;
import com.obvonia.ownertv.im.config.preference.Preferences;
import com.obvonia.ownertv.im.session.DemoCache;
import com.obvonia.ownertv.mine.model.ObservableContact;
import com.obvonia.ownertv.mine.model.ObservableOrderForm;
import com.obvonia.ownertv.ui.activity.BaseActivity;
import com.obvonia.ownertv.ui.fragment.BaseFragment;
import com.google.gson.Gson;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.tencent.bugly.crashreport.CrashReport;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;


import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class LoginFragment extends BaseFragment implements LoginContract.LoginView {

    private final String tag = LoginFragment.class.getSimpleName();
    private LoginFragmentBinding binding;

    LoginPresenterImpl presenter;

    ARouter navigator;

    AppComponent appComponent;

    /**
     * Shared between the platform methods: set by showWxLogin2 ("2"), showQqLogin2 ("3") or
     * showWbLogin2 ("4") before authorization, and read later by loginWithPlatform as the
     * request's Type; it stays "1" until one of them runs.
     */
    private String loginType = "1";

    /**
     * Builds the request body from the platform profile, e.g. ("u1", "Ann", icon, "2") gives
     * {"Openid":"u1","Nickname":"Ann","HeadPath":icon,"Type":"2"}. With org.json, a null value
     * drops its key. Returns "" if a JSONException occurs.
     */
    public static String buildLoginJson(String id, String name, String headPic, String type) {
        String header = "";
        try {
            JSONObject jsonRoot = new JSONObject();
            jsonRoot.put("Openid", id);
            jsonRoot.put("Nickname", name);
            jsonRoot.put("HeadPath", headPic);
            jsonRoot.put("Type", type);
            Logger.log("getJSON", " getJSON:" + jsonRoot.toString());
            header = jsonRoot.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return header;
    }

    private BaseActivity getBaseActivity() {
        return (BaseActivity) getActivity();
    }

    @Override
    public void showLoading() {
        getBaseActivity().showProgress();
    }

    @Override
    public void hideLoading() {
        getBaseActivity().dismissProgress();
    }

    @Override
    public void showMessage(String s) {
        ToastUtils.show(mContext, s);
    }

    /**
     * Handles the third-party login HTTP call: parseNetworkResponse stores the account, then
     * onResponse continues into onLoginSuccess, and onError just hides the progress and shows the
     * exception message.
     */
    class LoginCallback extends com.zhy.http.okhttp.callback.Callback {

        @Override
        public void onError(okhttp3.Call call, Exception e, int id) {
            LoginFragment.this.hideLoading();
            ToastUtils.show(getActivity(), "" + e.getMessage());
        }

        @Override
        public void onResponse(Object response, int id) {
            LoginFragment.this.hideLoading();
            onLoginSuccess("");
            Log.d(tag, "onResponse:" + response);
        }

        /**
         * Runs before onResponse, and its return value is what onResponse receives; the stored
         * account, not this value, is what the later steps use.
         */
        @Override
        public Object parseNetworkResponse(okhttp3.Response response, int id) throws IOException {
            String string = response.body().string();
            // the body carries the account token, so only its length is logged
            Log.d(tag, "第三方登录返回：" + string.length());
            Gson gson = new Gson();
            // The envelope is parsed as a generic map so that only its "Body" object is
            // re-serialized and mapped onto AccountEntity.
            Map<String, Object> accountMap = gson.fromJson(string, (new HashMap().getClass()));
            String bodyStr = gson.toJson((Map) accountMap.get("Body"));
            AccountEntity account = new Gson().fromJson(bodyStr, AccountEntity.class);
            // The token, the database row and CommonUtils are all written here, so onLoginSuccess
            // can read the account from the database afterwards.
            TokenStore.saveToken(mContext.getApplicationContext(), account.getToken());
            OwnerTVApp.getInstance().getAppComponent().getDatabase().saveAccount(account);
            CommonUtils.saveAccount(account);
            return account;
        }

        @Override
        public void inProgress(float progress, long total, int id) {
            super.inProgress(progress, total, id);
        }
    }


    /**
     * Needs a platform that ShareSDK has already authorized, because its stored userID, nickname
     * and icon fill the request; loginType must already hold the platform's code.
     */
    public void loginWithPlatform(Platform platform) {
        String json = LoginFragment.buildLoginJson(platform.getDb().get("userID"), platform.getDb().get("nickname"),
                platform.getDb().get("icon"), loginType);
        Log.d(tag, "登录参数：" + json);
        com.zhy.http.okhttp.OkHttpUtils.postString().url("http://server1.login.example:2000/ThirdPartyLogin").content(json).build().execute(new LoginCallback());
    }


    /**
     * Signs the account into the chat service under its kId, using the token from the nim_token
     * string resource rather than anything from the account.
     */
    public void loginNim(final AccountEntity account) {
        final String userId = account.getkId();
        final String token = this.getString(R.string.nim_token);
        ChatTools.doLogin(userId, token, new RequestCallback() {
            @Override
            public void onSuccess(Object o) {
                handleLoginSuccess((LoginInfo) o);
            }

            /**
             * 登录成功
             */
            public void handleLoginSuccess(LoginInfo info) {
                ChatTools.upDataUserAvatar(account.getHeadPath());
                ChatTools.upDataUserNick(account.getNickname());

                Toast.makeText(LoginFragment.this.getActivity(), "登录成功!", Toast.LENGTH_SHORT).show();
                Preferences.saveUserAccount(userId);

                CrashReport.setUserId(userId);

                Preferences.saveUserToken(token);

                // The cached chat account is the lower-cased id, while preferences and the crash
                // reporter keep it as given.
                DemoCache.setAccount(userId.toLowerCase());
                // Preferences are saved before navigating so the main screen can read them; the
                // host activity is finished last so the login screen is not left underneath.
                navigator.build("/main/mainActivity").navigation();

                LoginFragment.this.getBaseActivity().finish();

            }

            @Override
            public void onFailed(int code) {
                // These two codes get the generic login_failed text, and any other code is shown
                // with its number appended.
                if (code == 302 || code == 404) {
                    Toast.makeText(LoginFragment.this.getActivity(), R.string.login_failed, Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(LoginFragment.this.getActivity(), "登录失败: " + code, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onException(Throwable exception) {
                OwnerTVApp.log("登录异常-------->", "" + exception);
            }
        });
    }

    /**
     * Shared finish for both login paths; the argument is unused, because the account always comes
     * from the database.
     */
    @Override
    public void onLoginSuccess(String str) {
        // blockingFirst blocks the calling thread until the database emits its first account.
        final AccountEntity account = OwnerTVApp.getInstance().getAppComponent().getDatabase().getAccount().blockingFirst();
        if (account != null) {
            account.getPassportId();
            CommonUtils.saveAccount(account);

            OwnerTVApp.log(tag, "头像:" + account.getHeadPath());
        }
        loginNim(account);
    }

    @Override
    public void openAuthActivity() {
        navigator.build("/account/authActivity").navigation();
    }


    /**
     * Shows the progress, which onError and onCancel hide again; on success it stays up until
     * LoginCallback hides it after the HTTP reply.
     */
    public void authorizePlatform(String name) {
        showLoading();
        Platform authPlatform = ShareSDK.getPlatform(name);
        authPlatform.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                LoginFragment.this.hideLoading();
                Log.e(tag, "onError 授权失败 :" + throwable.toString() + " --:" + throwable.getMessage());
                showToast("授权失败" + throwable.getMessage());
            }

            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                // the exported platform data holds the access token, so only the platform name is logged
                Log.e(tag, "授权成功" + "Platform：" + platform.getName());

                loginWithPlatform(platform);
            }

            @Override
            public void onCancel(Platform platform, int i) {
                LoginFragment.this.hideLoading();
                Log.e(tag, "onCancel");
            }
        }); // 设置监听

        authPlatform.authorize();
    }

    @Override
    public void showWxLogin2() {
        // loginType must be set before authorizePlatform, because loginWithPlatform reads it when
        // authorization completes.
        loginType = "2";
        Log.e(tag, "showWxLogin()");
        String platformName = Wechat.NAME;
        authorizePlatform(platformName);
    }

    @Override
    public void showQqLogin2() {
        loginType = "3";
        Log.e(tag, "showQqLogin()");
        String platformName = QQ.NAME;
        authorizePlatform(platformName);
    }

    @Override
    public void showWbLogin2() {
        loginType = "4";
        Log.e(tag, "showWbLogin()");
        String platformName = SinaWeibo.NAME;
        authorizePlatform(platformName);
    }


    @Override
    public void requestUsernameFocus() {
        binding.passwordInput.requestFocus();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroyView, so registerSuccessResult only
        // receives events while the view exists.
        EventBus.getDefault().register(this);
        binding = LoginFragmentBinding.inflate(inflater);
        ShareSDK.initSDK(getActivity()); // 初始化sdk
        // init Component
        appComponent = ((OwnerTVApp) getActivity().getApplicationContext()).getAppComponent();
        return binding.getRoot();
    }

    /**
     * Detaching disposes the presenter's login use case and drops its view reference.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // presenter detachView
        presenter.detachView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * presenter unregister EventBus onPause
     */
    @Override
    public void onPause() {
        super.onPause();
        presenter.unregisterEventBus();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.registerEventBus();
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.onStart2();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The presenter is attached and its model created here, before onResume registers it for
        // the sticky AccountEvent that writes into that model.
        super.onViewCreated(view, savedInstanceState);
        // presenter attachView
        presenter.attachView(this);
        binding.setUser(presenter.createLoginModel());
        binding.setPresenter(presenter);
    }


    /**
     * Delivered on the main thread after a registration: the new account and password are fed
     * straight into the normal password login.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void registerSuccessResult(ObservableOrderForm order) {
        OwnerTVApp.log(tag, "注册成功，执行登录" + order.getAccount());
        if (order != null) {
            ObservableContact contact = new ObservableContact();
            contact.setAccount(order.getAccount());
            contact.setPassword(order.getPassword());
            presenter.login(contact);
        }
    }


}
