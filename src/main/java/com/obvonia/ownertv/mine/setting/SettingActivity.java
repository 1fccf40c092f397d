/*
 * Settings screen that binds ActivitySettingBinding and forwards layout clicks to a
 * SettingPresenter, which calls back into the View2 methods here. onCreate injects the presenter
 * and attaches this activity as its view. It then wires the switch listener, restores the saved
 * switch states and shows the version and pay-password labels. Each notification switch writes its
 * state to SPUtils, and some also write to UserPreferences and the NIM status-bar configuration.
 * onResume fetches user info from the server to refresh the pay-password label. Logout clears the
 * account state and then routes to the login screen.
 */
package com.obvonia.ownertv.mine.setting;

import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;

import com.obvonia.commonsdk.util.app.ForegroundUtils;
import com.obvonia.commonsdk.util.app.SPUtils;
import com.obvonia.lib_data.entity.UserInfoEntity;
import com.obvonia.lib_data.response.BaseResponse;
import com.obvonia.ownertv.R;
import com.obvonia.ownertv.application.OwnerTVApp;
import com.obvonia.ownertv.databinding.ActivitySettingBinding;
import com.obvonia.ownertv.image.CacheUtils;
import com.obvonia.ownertv.image.CommonUtils;
import com.obvonia.ownertv.image.IntentNavigator;
import com.obvonia.ownertv.im.ChatTools;
import com.obvonia.ownertv.im.config.preference.Preferences;
import com.obvonia.ownertv.im.config.preference.UserPreferences;
import com.obvonia.ownertv.mine.resetpassword.AuthActivity;
import com.obvonia.ownertv.net.ApiClient;
import com.obvonia.ownertv.net.JsonCallback;
import com.obvonia.ownertv.ui.activity.BaseActivity;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.mixpush.MixPushService;

import okhttp3.Call;

/**
 * 设置界面
 */

public class SettingActivity extends BaseActivity implements SettingContract.View2 {

    private final String tag = SettingActivity.class.getSimpleName();


    /**
     * Assigned by SettingActivity_MembersInjector during the inject call in onCreate; it stays
     * null before that call.
     */
    SettingPresenter presenter;
    private ActivitySettingBinding binding;


    /**
     * 初始化监听器
     */
    public void initListeners() {
        // All six switches share one listener that branches on the view id.
        binding.cbReceiveMsg.setOnCheckedChangeListener(checkedListener);
        binding.cbShowNoticeDetail.setOnCheckedChangeListener(checkedListener);
        binding.cbSound.setOnCheckedChangeListener(checkedListener);
        binding.cbShock.setOnCheckedChangeListener(checkedListener);
        binding.cbFriendsCircleUpdate.setOnCheckedChangeListener(checkedListener);
        binding.cbDisturb.setOnCheckedChangeListener(checkedListener);
        //缓存大小
        try {
            // The cache size is computed once here, and clearCache recomputes it after clearing.
            // Any exception only leaves the label unchanged.
            String AllCacheSize = CacheUtils.getTotalCacheSize(this);
            binding.tvSetClean.setText(AllCacheSize);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 显示版本号
     */
    public void showVersionInfo() {
        String value = ForegroundUtils.getVersionName(this);
        binding.tvAppVersion.setText("V" + value);

        // A stored state of 0 shows the set-password label and 1 shows the change label. Any other
        // value leaves the text from the layout untouched.
        int payPswState = Preferences.getInt("KEY_USER_PAY_PSW_SET");
        if (payPswState == 0) {
            binding.tvSetPayPsw.setText("设置支付密码");
        } else if (payPswState == 1) {
            binding.tvSetPayPsw.setText("修改支付密码");
        }
    }

    /**
     * 初始化通知设置
     */
    public void loadNotificationSettings() {
        // 是否接受新消息提醒
        boolean recerve_msg = (boolean) SPUtils.get(
                getBaseContext(),
                "KEY_RECERVE_MSG", true);
        // 是否显示详细消息内容
        boolean show_notice_detailt = (boolean) SPUtils.get(
                getBaseContext(),
                "KEY_SHOW_NOTICE_DETAILT", true);
        // 是否开启声音
        boolean sound = (boolean) SPUtils.get(
                getBaseContext(),
                "KEY_SOUND", true);
        // 是否开启震动
        boolean shock = (boolean) SPUtils.get(
                getBaseContext(),
                "KEY_SHOCK", true);
        // 是否显示朋友圈更新提醒
        boolean friends_circle = (boolean) SPUtils.get(
                getBaseContext(),
                "KEY_SHOW_FRIENDS_CIRCLE", false);
        // 是否开启免打扰模式
        boolean disturb = (boolean) SPUtils.get(
                getBaseContext(),
                "KEY_DISTURB", false);
        // 启用
        binding.cbReceiveMsg.setChecked(recerve_msg);
        // These calls run after initListeners has attached checkedListener. So any setChecked that
        // changes a box's state fires the listener, which writes the same value back to SPUtils
        // and, for the NIM-related switches, to the SDK configuration.
        binding.cbShowNoticeDetail.setChecked(show_notice_detailt);
        binding.cbSound.setChecked(sound);
        binding.cbShock.setChecked(shock);
        binding.cbFriendsCircleUpdate.setChecked(friends_circle);
        binding.cbDisturb.setChecked(disturb);
    }

    /**
     * 开关消息设置
     */
    @Override
    public void toggleNoticePanel() {
        View messageSettingLayout = binding.messageSettingLayout;
        // Only VISIBLE and GONE are handled, so an INVISIBLE panel is left as it is. The arrow
        // shows up when the panel is collapsed and down when it is expanded.
        if (messageSettingLayout.getVisibility() == View.VISIBLE) {
            messageSettingLayout.setVisibility(View.GONE);
            binding.arrowMsg.setImageResource(R.mipmap.icon_setting_up);
        } else if (messageSettingLayout.getVisibility() == View.GONE) {
            messageSettingLayout.setVisibility(View.VISIBLE);
            binding.arrowMsg.setImageResource(R.mipmap.icon_setting_down);
        }
    }

    @Override
    public void toggleSoundPanel() {
        // getVisibility returns 0 for View.VISIBLE. A visible llPassword is therefore hidden and
        // shown with the up arrow, while any other state is made visible with the down arrow.
        int visible = binding.llPassword.getVisibility();
        binding.llPassword.setVisibility(visible == 0 ? View.GONE : View.VISIBLE);
        binding.ivPswSet.setImageResource(visible == 0 ? R.mipmap.icon_setting_up : R.mipmap.icon_setting_down);
    }

    @Override
    public void openMyPage() {
        // Opens a fixed web page in the in-app HTML5 view.
        String url = "http://file1.webhost.example:10086/Home/My/index?Ico_id=5";
        IntentNavigator.openHtml5(this, url);
    }

    @Override
    public void openAuth() {
        Intent i = new Intent(this, AuthActivity.class);
        startActivity(i);
    }

    @Override
    public void toggleAboutPanel() {
        // Same toggle as toggleSoundPanel, applied to llSecureCenter and ivSecureCenter.
        int visible = binding.llSecureCenter.getVisibility();
        binding.llSecureCenter.setVisibility(visible == 0 ? View.GONE : View.VISIBLE);
        binding.ivSecureCenter.setImageResource(visible == 0 ? R.mipmap.icon_setting_up : R.mipmap.icon_setting_down);
    }

    @Override
    public void openPayPasswordSetting() {
        // Only an auth state of 1 goes on. Any other stored value shows a toast and returns before
        // a URL is built.
        int authState = Preferences.getInt("KEY_USER_ID_AUTH_STATE");
        OwnerTVApp.log(tag, "身份状态:" + authState);
        if (authState != 1) {
            toast("您未通过身份认证");
            return;
        }
        //设置支付密码
        String url = "http://file1.webhost.example:10086/Home/Gas/settingpassone?PassportId=" + CommonUtils.getPassportId();
        // A state of 0, or any unexpected value, keeps the set-password page assigned above; only
        // 1 switches to the update page. Both pages receive the passport id as a query parameter.
        int payPswSet = Preferences.getInt("KEY_USER_PAY_PSW_SET");
        if (payPswSet == 0) {
            url = "http://file1.webhost.example:10086/Home/Gas/settingpassone?PassportId=" + CommonUtils.getPassportId();
        } else if (payPswSet == 1) {
            url = "http://file1.webhost.example:10086/Home/Gas/updatamypassword?PassportId=" + CommonUtils.getPassportId();
        }
        IntentNavigator.openHtml5(this, url);
    }

    @Override
    public void openHelp() {
        //帮助
        String url = "http://file1.webhost.example:10086/Home/Gas/help?PassportId=" + CommonUtils.getPassportId();
        IntentNavigator.openHtml5(this, url);
    }

    @Override
    public void doNothing() {
        //什么都不干
    }

    @Override
    public void openTransactions() {
        //我的流水
        String url = "http://file1.webhost.example:10086/Home/Gas/jiaoyi?PassportId=" + CommonUtils.getPassportId();
        IntentNavigator.openHtml5(this, url);
    }

    @Override
    public void openSafePay() {
        //安全支付
        String url = "http://file1.webhost.example:10086/Home/Gas/safe_pay?PassportId=" + CommonUtils.getPassportId();
        IntentNavigator.openHtml5(this, url);
    }

    @Override
    public void clearCache() {//点击清除缓存
        // The cache and column data are cleared first. A progress dialog then stays up for a fixed
        // 2000 ms, after which the size is re-read and a success toast is shown whatever the clear
        // calls did.
        CacheUtils.clearCache(this);
        CommonUtils.clearColumnData();
        //显示正在清除对话框
        showProgress();
        getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissProgress();
                try {
                    //显示当前缓存大小
                    String AllCacheSize = CacheUtils.getTotalCacheSize(SettingActivity.this);
                    binding.tvSetClean.setText(AllCacheSize);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                toast("清除成功");

            }
        }, 2000);
    }

    @Override
    public void confirmLogout() {
        // With setCancelable(false), neither the back key nor an outside touch closes the dialog,
        // so the user must choose confirm or cancel.
        new android.support.v7.app.AlertDialog.Builder(this)
                .setMessage("退出?")
                .setCancelable(false)
                .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                       // Logout runs in this order: the account helper, the application's user
                       // state, the stored account in the database and the chat session. Then this
                       // activity is finished before navigating to the login route through the
                       // ARouter injected into the base activity.
                       OwnerTVApp.getAccountHelper().logout(SettingActivity.this);
                        ((OwnerTVApp) getApplicationContext()).clearUserState();
                        getApplicationComponent().getDatabase().clearAccount();

                        ChatTools.onLogout();
                        finish();
                        mARouter.build("/login/loginActivity").navigation();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                }).show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding must exist before initListeners, loadNotificationSettings and
        // showVersionInfo, all of which dereference it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting);
        setTitle(getString(R.string.my_setting));

        // Injection must come before attachView, because presenter is null until the members
        // injector sets it.
        SettingInjectorImpl.builder()
                .setAppComponent(getApplicationComponent())
                .build().inject(this);
        presenter.attachView(this);
        // Layout click handlers call the presenter's onItemNClick methods, which call back into
        // the View2 methods of this activity.
        binding.setHandler(presenter);

        //组件
        initListeners();
        //加载通知设置
        loadNotificationSettings();
        showVersionInfo();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.destroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        presenter.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.resume();
        // Runs on every resume, so returning from another screen re-reads the pay-password state
        // from the server.
        refreshPayPasswordState();
    }

    @Override
    protected void onStart() {
        super.onStart();
        presenter.start();
    }

    // 通知
    CompoundButton.OnCheckedChangeListener checkedListener = new CompoundButton.OnCheckedChangeListener() {
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Shared across the cases. Each NIM-related branch reads the stored config, changes
            // one field, and writes it back to both UserPreferences and the SDK.
            StatusBarNotificationConfig config;
            switch (buttonView.getId()) {
                case R.id.cb_receive_msg:
                    // Enables or disables mixed push through the SDK. The callback only logs, and
                    // the preference below is saved at once without waiting for the result.
                    NIMClient.getService(MixPushService.class).enable(isChecked)
                            .setCallback(new RequestCallback() {

                                @Override
                                public void onSuccess(Object param) {
                                    Log.d("NIMClient", "onSuccess");
                                }

                                @Override
                                public void onFailed(int code) {

                                }

                                @Override
                                public void onException(Throwable exception) {
                                    Log.d("NIMClient", "onException  " + exception.getMessage());

                                }
                            });
                    SPUtils.put(
                            getBaseContext(),
                            "KEY_RECERVE_MSG", isChecked);
                    break;
                case R.id.cb_show_notice_detailt:
                    SPUtils.put(
                            getBaseContext(),
                            "KEY_SHOW_NOTICE_DETAILT", isChecked);

                    // 消息通知栏内容显示开关
                    UserPreferences.setNoticeContentToggle(isChecked);
                    config = UserPreferences.getStatusConfig();
                    // When a config is stored, titleOnlyShowAppName takes the switch value
                    // directly.
                    if (config != null) {
                        config.titleOnlyShowAppName = isChecked;
                    }
                    UserPreferences.setStatusConfig(config);
                    NIMClient.updateStatusBarNotificationConfig(config);

                    break;
                case R.id.cb_sound:
                    SPUtils.put(getBaseContext(), "KEY_SOUND", isChecked);

                    // The ring setting is kept in two places: the UserPreferences ring toggle and
                    // config.ring.
                    UserPreferences.setRingToggle(isChecked);
                    config = UserPreferences.getStatusConfig();
                    config.ring = isChecked;
                    UserPreferences.setStatusConfig(config);
                    NIMClient.updateStatusBarNotificationConfig(config);
                    break;
                case R.id.cb_shock:
                    SPUtils.put(getBaseContext(), "KEY_SHOCK", isChecked);

                    config = UserPreferences.getStatusConfig();
                    config.vibrate = isChecked;
                    UserPreferences.setStatusConfig(config);
                    NIMClient.updateStatusBarNotificationConfig(config);
                    break;
                case R.id.cb_friends_circle_updata:
                    // The friends-circle state is only saved locally; no SDK setting changes.
                    SPUtils.put(getBaseContext(), "KEY_SHOW_FRIENDS_CIRCLE", isChecked);
                    break;
                case R.id.cb_disturb:
                    SPUtils.put(getBaseContext(), "KEY_DISTURB", isChecked);

                    config = UserPreferences.getStatusConfig();
                    // downTimeToggle switches the SDK do-not-disturb window on or off. The
                    // window's start and end times are not set here.
                    config.downTimeToggle = isChecked;
                    UserPreferences.setStatusConfig(config);
                    NIMClient.updateStatusBarNotificationConfig(config);
                    break;
                default:
                    break;
            }

        }

    };



    public void refreshPayPasswordState() {
        // The call is asynchronous. An error shows a toast with the exception message and leaves
        // both the label and the stored state unchanged.
        ApiClient.getInstance().getUserInfo(new JsonCallback<BaseResponse<UserInfoEntity>>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                toast("操作失败," + e.getMessage());
                OwnerTVApp.log(tag, "onError:" + e.getMessage());
            }

            @Override
            public void onResponse(BaseResponse<UserInfoEntity> response, int id) {
                handleUserInfo(response,id);
            }
        });
    }

    public void handleUserInfo(BaseResponse<UserInfoEntity> response, int id) {
        // A null body skips everything. Otherwise the server's paypassword value is saved and then
        // read back, so openPayPasswordSetting and showVersionInfo see the same value. For
        // example, a paypassword of 1 stores 1 and shows the change label.
        if (response.getBody() != null) {
            Preferences.saveInt("KEY_USER_PAY_PSW_SET", response.getBody().getPaypassword());
            int payPswState = Preferences.getInt("KEY_USER_PAY_PSW_SET");
            if (payPswState == 0) {
                binding.tvSetPayPsw.setText("设置支付密码");
            } else if (payPswState == 1) {
                binding.tvSetPayPsw.setText("修改支付密码");
            }
        }
    }
}
