/*
 * Hosts the anchor's live session in a single container. onCreate reads the account's passport and
 * k ids and the live data from the intent. startPreview then registers a layout listener, asks for
 * storage, camera and microphone permissions, and puts a MediaPreviewActivity fragment into the
 * container, set for anchor mode, SD definition and the room's push path. Layout changes become
 * keyboard show and hide calls on that fragment, and activity results are forwarded to it. A
 * second back press within two seconds asks the preview to exit the live, and showEndLive replaces
 * the preview with EndLiveAnchorFragment.
 */
package com.obvonia.ownertv.live.room.openlive;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.KeyEvent;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.obvonia.lib_data.entity.AccountEntity;
import com.obvonia.lib_data.entity.GetCCLRInfoEntity;
import com.obvonia.ownertv.R;
import com.obvonia.ownertv.application.OwnerTVApp;
import com.obvonia.ownertv.live.anchor.MediaPreviewActivity;
import com.obvonia.ownertv.ui.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 创建主播直播间
 */
@Route(path = "/live/liveAnchorActivity")
public class LiveAnchorActivity extends BaseActivity {
    private GetCCLRInfoEntity liveInfo;
    MediaPreviewActivity mediaPreview;
    private FrameLayout container;

    private String passportId;
    private String kId;
    private String definition = "SD";
    private boolean permissionsGranted = false;

    /**
     * Passed to requestPermissions and matched again in onRequestPermissionsResult.
     */
    private final int permissionRequestCode = 100;//请求动态权限码

    /**
     * Starts at zero, so the first back press always lands far more than two seconds after it and
     * only shows the prompt.
     */
    long lastBackPressTime = 0;//上次按下返回键的时间戳

    /**
     * Holds the visible frame height from the last handled layout pass, not a keyboard height.
     * onLayoutChanged acts only when this value changes.
     */
    private int lastKeyboardHeight = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activitiy_container);
        container = (FrameLayout) findViewById(R.id.container);
        // blockingFirst blocks the main thread until the account source emits its first value. The
        // account is read twice, once for each id.
        passportId = (OwnerTVApp.getInstance().getAppComponent().getDatabase().getAccount().blockingFirst().getPassportId());
        kId = (OwnerTVApp.getInstance().getAppComponent().getDatabase().getAccount().blockingFirst().getkId());
        liveInfo = (GetCCLRInfoEntity) getIntent().getSerializableExtra("live_data");
        // liveInfo must be present in the intent under "live_data", because this log call and
        // startPreview both read it.
        OwnerTVApp.log("getCCLRInfoEntity------>", liveInfo.getContent());
        startPreview();
    }

    private boolean checkPermissions() {
        boolean permissionGranted = true;
        // 处理动态权限申请
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Each missing permission is collected so that all of them are asked for in one
            // request. Below Android M the method returns true without asking.
            List<String> lackedPermissions = new ArrayList<>();
            if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                lackedPermissions.add(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                lackedPermissions.add(Manifest.permission.CAMERA);
            }
            if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                lackedPermissions.add(android.Manifest.permission.RECORD_AUDIO);
            }
            if (lackedPermissions.size() != 0) {
                ActivityCompat.requestPermissions(this, lackedPermissions.toArray(new String[0]), permissionRequestCode);
                permissionGranted = false;
            }
        }
        return permissionGranted;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 监听activity的布局状态，监听键盘的伸出与收缩
     */
    private void registerLayoutListener() {
        container.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        onLayoutChanged();
                    }
                });
    }

    /**
     * 页面布局发生变换
     */
    private void onLayoutChanged() {
        int currentKeyboardHeight = getKeyboardHeight();
        // Repeated layout passes with the same visible height are ignored, so the preview gets one
        // call per change.
        if (currentKeyboardHeight != lastKeyboardHeight) {
            int screenHeight = container.getRootView().getHeight();
            //键盘高度
            int keyboardHeight = screenHeight - currentKeyboardHeight;
            // Screen height minus visible height is the part covered by the keyboard. For example,
            // a 2000 px root with 1200 px visible gives 800, which is more than a quarter (500),
            // so the keyboard counts as shown. With 1900 px visible it gives 100 and counts as
            // hidden.
            if (keyboardHeight > (screenHeight / 4)) {
                if(mediaPreview != null)
                    mediaPreview.onKeyboardShow();
            } else {
                if(mediaPreview != null)
                    mediaPreview.onKeyboardHide();
            }
            container.requestLayout();
            lastKeyboardHeight = currentKeyboardHeight;
        }
    }

    private int getKeyboardHeight() {
        Rect rect = new Rect();
        container.getWindowVisibleDisplayFrame(rect);
        // Height of the window area that stays visible, i.e. not covered by system bars or the
        // keyboard.
        return rect.bottom - rect.top;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are passed on only while a preview exists. mediaPreview is set in startPreview
        // during onCreate, and showEndLive does not clear it.
        if (mediaPreview != null) {
            mediaPreview.onActivityResult(requestCode, resultCode, data);
            OwnerTVApp.log("--------->", "onActivityResult");
        }
    }

    public void startPreview() {
        registerLayoutListener();
        //启动页面，先请求动态权限
        permissionsGranted = checkPermissions();
        // The preview fragment is added whether or not the permissions are already granted. The
        // answer arrives later in onRequestPermissionsResult.
        mediaPreview = new MediaPreviewActivity();
        mediaPreview.setPushUrl(liveInfo.getPushPath());
        mediaPreview.setDefinition(definition);
        mediaPreview.setAnchorMode(true);
        replaceFragment(R.id.container, mediaPreview);
    }

    public void showEndLive(int count) {
        OwnerTVApp.log("--------->", "showEndLive:" + count);
        // Replaces the preview in the same container, and the count becomes the number shown on
        // the end page.
        replaceFragment(R.id.container, new EndLiveAnchorFragment(count, liveInfo));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        }
        // Example: a press 1500 ms after the previous one asks the preview to exit. A press after
        // 2500 ms shows the prompt again and restarts the two-second window.
        if (System.currentTimeMillis() - lastBackPressTime < 2000) {
            //点击间隔在两秒以内
            if (mediaPreview != null) {
                toast("退出直播间");
                mediaPreview.exitLive();
            }
        } else {
            toast("在按一次返回键退出直播间！");
            lastBackPressTime = System.currentTimeMillis();
        }
        // Back presses never reach super.onKeyDown, so the base class does not handle them here.
        // Every other key goes to super.
        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == permissionRequestCode) {
            // An empty result leaves the flag unchanged. The flag becomes true only when every
            // requested permission is granted.
            if (grantResults.length == 0) {
                return;
            }
            for (int grantResult : grantResults) {
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
            }
            permissionsGranted = true;
        }
    }
}
