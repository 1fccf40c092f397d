/*
 * Splash screen: onCreate shows a welcome bitmap, logs the app name and version, then loads data.
 * With a network it requests the net config; on success the range body is saved, and on success or
 * error it schedules navigation 2 seconds later. Without a network it shows an indefinite snackbar
 * whose action retries loadData. The scheduled task opens the main page when the database reports
 * a logged-in user, otherwise the login page, and then finishes. onDestroy cancels a pending task
 * and recycles the bitmap.
 */
package com.obvonia.ownertv.welcome;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.androidadvance.topsnackbar.TSnackbar;
import com.obvonia.commonsdk.util.app.ForegroundUtils;
import com.obvonia.lib_data.entity.RangeEntity;
import com.obvonia.lib_data.response.BaseResponse;
import com.obvonia.ownertv.R;
import com.obvonia.ownertv.application.OwnerTVApp;
import com.obvonia.ownertv.image.CommonUtils;
import com.obvonia.ownertv.image.PacketConfig;
import com.obvonia.ownertv.net.ApiClient;
import com.obvonia.ownertv.net.JsonCallback;
import com.obvonia.ownertv.ui.activity.BaseActivity;
import com.netease.nim.uikit.common.util.media.ImageUtil;

import okhttp3.Call;

public class WelcomeActivity extends BaseActivity {
    private static final String TAG = WelcomeActivity.class.getSimpleName();
    private RelativeLayout parentView;
    private ImageView welcomeImage;
    private Bitmap welcomeBitmap = null;
    /**
     * Holds the posted task so onDestroy can remove it from the handler.
     */
    private Runnable navigateRunnable = null;

    public void initViews() {
        parentView = (RelativeLayout) findView(R.id.parent_view);
        welcomeImage = (ImageView) findView(R.id.iv_welcome);
        welcomeBitmap = ImageUtil.readBitMap(this,R.mipmap.welcome);
        welcomeImage.setImageBitmap(welcomeBitmap);
        String app_data = "name:" + ForegroundUtils.getAppName(this) +"\n" +
                "ver_name:" + ForegroundUtils.getVersionName(this) + "\n" +
                "ver_code:" + ForegroundUtils.getVersionCode(this);
        OwnerTVApp.log(TAG,"app_data：" + "\n" + app_data);
    }

    public void showSnackbar(String message) {
        // LENGTH_INDEFINITE keeps the bar up until it is dismissed, so the retry action stays
        // available.
        TSnackbar snackbar = TSnackbar.make(parentView, message, TSnackbar.LENGTH_INDEFINITE);
        snackbar.setAction("点击重试",RetryClickListener.create(this));
        snackbar.show();
    }

    public void loadData(){
        if (CommonUtils.checkNetwork()) {
            ApiClient.getInstance().getNetConfig(new JsonCallback<BaseResponse<RangeEntity>>() {
                // Not an override; onResponse forwards here.
                public void handleResponse(BaseResponse<RangeEntity> response, int id) {
                    PacketConfig.saveRange(response.getBody());
                    navigateNext();
                }

                @Override
                public void onError(Call call, Exception e, int id) {
                    OwnerTVApp.log(TAG,"onError:" + e.getMessage());
                    // A failed request still moves on to the next page, so the splash does not
                    // stall; in that case saveRange is not called.
                    navigateNext();
                }

                // 转交给带类型的响应处理
                @Override
                public void onResponse(BaseResponse<RangeEntity> response, int id) {
                    handleResponse(response, id);
                }
            });
        }else {
            showSnackbar("请检查您的网络设置");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        initViews();
        loadData();
    }


    public void navigateNext() {
        // The network callback can arrive after the activity is gone; returning here keeps the
        // task from being posted then.
        if (isDestroyed()) {
            return;
        }
        navigateRunnable = NavigateRunnable.create(this);
        // The 2000 ms delay keeps the splash visible for 2 s after the response or error.
        getHandler().postDelayed(navigateRunnable,2000);
    }

    // 已登录进入主页，否则进入登录页
    void openNextPage() {
        if (getApplicationComponent().getDatabase().isLoggedIn()) {
            mARouter.build("/main/mainActivity").navigation();
        } else {
            mARouter.build("/login/loginActivity").navigation();
        }
        // finish removes the splash, so pressing back on the next page does not return here.
        finish();
    }

    @Override
    protected void onDestroy() {
        if (navigateRunnable != null) {
            // Removed before super.onDestroy so openNextPage cannot run on a destroyed activity.
            getHandler().removeCallbacks(navigateRunnable);
            navigateRunnable = null;
        }
        if (welcomeBitmap != null) {
            // Recycling frees the bitmap's pixel memory, and the field is cleared so it is not
            // used again.
            welcomeBitmap.recycle();
            welcomeBitmap = null;
        }
        super.onDestroy();
    }
}
