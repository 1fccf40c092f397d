/*
 * Shows the user's identity-verification status and lets them open the verification web page. The
 * status code lives in Preferences under KEY_USER_ID_AUTH_STATE. onCreate renders the stored value
 * at once, and each onResume asks GetUserInfoTaggedUseCase for fresh user info. The reply comes
 * back as a UserInfoEntity event; onReceive keeps only events carrying this screen's TAG, stores
 * the new code and renders again. Every state's button ends in openAuthUrl, which opens the URL
 * passed in the starting intent.
 */
package com.obvonia.ownertv.mine.idauth;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;

import com.obvonia.domain.usecase.item.GetUserInfoTaggedUseCase;
import com.obvonia.lib_data.entity.AccountEntity;
import com.obvonia.lib_data.entity.UserInfoEntity;
import com.obvonia.lib_data.repository.UserRepository2;
import com.obvonia.ownertv.R;
import com.obvonia.ownertv.application.AppComponent;
import com.obvonia.ownertv.application.OwnerTVApp;
import com.obvonia.ownertv.databinding.ActivityIdAuthResultBinding;
import com.obvonia.ownertv.errors.ErrorSubscriber;
import com.obvonia.ownertv.im.config.preference.Preferences;
import com.obvonia.ownertv.image.IntentNavigator;
import com.obvonia.ownertv.ui.activity.BaseActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class IdAuthResultActivity extends BaseActivity {

    private static final String TAG = IdAuthResultActivity.class.getSimpleName();
    /**
     * Replaced in onCreate by the intent extra BUNDLE_DEFAULT, which is null when that extra is
     * absent.
     */
    private String url = "";
    private ActivityIdAuthResultBinding binding;

    /**
     * Each state sets the image, tip, button text and click listener; a code outside 0 to 3
     * matches no case and leaves the views as they were.
     */
    public void showAuthState() {
        int state = Preferences.getInt("KEY_USER_ID_AUTH_STATE");
        OwnerTVApp.log(TAG, "当前认证状态:" + state);
        switch (state) {
            //0:等待审核;
            // 1:审核成功;
            // 2:审核失败;
            // 3:用户未提交认证申请
            case 0:
                // The reason view is hidden in every state except 2, because onReceive can move
                // the screen away from state 2 and the old reason must disappear.
                hideView(binding.result);
                binding.image.setImageResource(R.mipmap.auth_ing);
                binding.tip.setText(getString(R.string.auth_ing));
                binding.btnCommit.setText(getString(R.string.again_auth));
                binding.btnCommit.setOnClickListener(IdAuthPendingListener.create(this));
                break;
            case 1:
                hideView(binding.result);
                binding.image.setImageResource(R.mipmap.auth_ok);
                binding.tip.setText(getString(R.string.auth_ok));
                binding.btnCommit.setText(getString(R.string.again_auth));
                binding.btnCommit.setOnClickListener(IdAuthOkListener.create(this));
                break;
            case 2:
                binding.image.setImageResource(R.mipmap.auth_fail);
                binding.tip.setText(getString(R.string.auth_fail));
                binding.btnCommit.setText(getString(R.string.again_auth));
                binding.btnCommit.setOnClickListener(IdAuthFailListener.create(this));
                // Shown before its text is set; the reason is read from KEY_USER_AUTH_RESULT in
                // Preferences.
                showView(binding.result);
                binding.result.setText("失败原因:" + Preferences.getString("KEY_USER_AUTH_RESULT"));
                break;
            case 3:
                hideView(binding.result);
                binding.image.setImageResource(R.drawable.message_plus_tip_normal);
                binding.tip.setText(getString(R.string.no_commit_auth));
                // Only state 3 uses the go_auth label; the other states use again_auth.
                binding.btnCommit.setText(getString(R.string.go_auth));
                binding.btnCommit.setOnClickListener(IdAuthStartListener.create(this));
                break;
        }
    }

    public void openAuthUrl() {
        // TextUtils.isEmpty is true for both null and "", so a missing intent extra shows a toast
        // instead of opening a page.
        if (TextUtils.isEmpty(url)) {
            toast("初始化失败,url null");
        } else {
            IntentNavigator.openHtml5(this, url);
        }
    }

    public void loadAuthState() {
        AppComponent appComponent = OwnerTVApp.getInstance().getAppComponent();
        // The repository and use case are rebuilt on every call, which happens on each onResume.
        UserRepository2 repository = new UserRepository2(appComponent.getApi(), appComponent.getDatabase());
        GetUserInfoTaggedUseCase useCase = new GetUserInfoTaggedUseCase(repository, appComponent.getDomainService(), appComponent.getDomainRepository());
        // blockingFirst waits on the calling thread for the first account emitted by the database.
        AccountEntity accountEntity = appComponent.getDatabase().getAccount().blockingFirst();
        String passportId = accountEntity.getPassportId();
        OwnerTVApp.log(TAG, "mPassportId:" + passportId);
        // TAG is passed with the request, and onReceive accepts only entities whose tag equals
        // TAG.
        useCase.execute(new AuthResultCallback(), GetUserInfoTaggedUseCase.Params.create(passportId, TAG));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before showAuthState, which writes to its views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_id_auth_result);
        // The guard keeps a second register call from throwing. Registration lasts until
        // onDestroy, so replies are also taken while the screen is in the background.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        url = getIntent().getStringExtra("BUNDLE_DEFAULT");
        setTitle("身份认证");
        setTitleBarTheme();
        // The stored state is drawn at once, before any reply arrives; onResume then asks for the
        // current one.
        showAuthState();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Runs on the main thread, so showAuthState can update views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceive(UserInfoEntity entity) {
        // Events requested under another tag are ignored.
        if (entity.getTag().equals(TAG)) {
            int approvState = entity.getApprovState();
            OwnerTVApp.log(TAG, "返回认证:" + approvState);
            // Saving first lets showAuthState, which reads Preferences, see the new value. For
            // example, a reply with approvState 1 stores 1 and switches the screen to the auth_ok
            // image.
            Preferences.saveInt("KEY_USER_ID_AUTH_STATE", approvState);
            showAuthState();
        }
    }

    @Override
    protected void onResume() {
        // Runs after onCreate and on every return to the screen, such as coming back from the web
        // page, so the status is queried again each time.
        super.onResume();
        loadAuthState();
    }

    /**
     * Handles failures only: both error kinds are just logged, and the screen keeps the stored
     * state.
     */
    public class AuthResultCallback extends ErrorSubscriber<Void> {

        @Override
        protected void handleNetConnectError(String msg) {
            OwnerTVApp.log(TAG, "handleNetConnectError:" + msg);
        }

        @Override
        protected void handleServerError(String msg) {
            OwnerTVApp.log(TAG, "handleServerError:" + msg);
        }

        /**
         * Start and completion are empty overrides with no super call, so neither runs base-class
         * code.
         */
        @Override
        protected void onStart() {

        }

        @Override
        public void onComplete() {

        }
    }
}
