/*
 * Shows a web page in a WebView created in code and connects the page to native features. onCreate
 * reads the start URL from the intent, builds the view, configures the settings and loads the URL
 * with a fixed Referer header. Later navigations go through webViewClient, which first offers each
 * URL to the Alipay PayTask. Page JavaScript calls the JsMethod bridge to add title-bar actions,
 * start WeChat Pay, check real-name status or share, and WeChat results arrive through EventBus.
 * File-chooser callbacks are kept in fields, filled from a gallery pick and cleared in
 * onActivityResult.
 */
package com.obvonia.ownertv.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.ClipData;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.GeolocationPermissions;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.alipay.sdk.app.H5PayCallback;
import com.alipay.sdk.app.PayTask;
import com.alipay.sdk.util.H5PayResultModel;
import com.obvonia.commonsdk.util.app.ForegroundUtils;
import com.obvonia.lib_data.entity.LinkEntity;
import com.obvonia.lib_data.entity.PayBodyEntity;
import com.obvonia.lib_data.entity.UserInfoEntity;
import com.obvonia.lib_data.response.BaseResponse;
import com.obvonia.ownertv.R;
import com.obvonia.ownertv.application.OwnerTVApp;
import com.obvonia.ownertv.image.CommonUtils;
import com.obvonia.ownertv.image.IntentNavigator;
import com.obvonia.ownertv.image.JsonParser;
import com.obvonia.ownertv.im.classify.friendcenter.ShareDialog;
import com.obvonia.ownertv.im.config.preference.Preferences;
import com.obvonia.ownertv.mine.model.ShareContent;
import com.obvonia.ownertv.net.ApiClient;
import com.obvonia.ownertv.net.JsonCallback;
import com.obvonia.ownertv.ui.titlebar.ActionCallback;
import com.obvonia.ownertv.ui.view.MyProgressLine;
import com.google.gson.Gson;
import com.netease.nim.uikit.common.media.picker.PickImageHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Html的Activity.
 */
@SuppressLint("Registered")
public class Html5Activity extends BaseActivity {

    private static final String TAG = Html5Activity.class.getSimpleName();
    /**
     * Start URL taken from the intent in initResult; it stays null if the extra is missing.
     */
    private String mUrl;
    private WebView mWebView;

    private MyProgressLine mProgress;

    private LinearLayout mLayout;
    /**
     * Request code used by take() for the gallery pick; onActivityResult compares against the
     * literal 1, so the two values must stay equal.
     */
    private static final int FILECHOOSER_RESULTCODE = 1;

    /**
     * Single-URI chooser callback stored by the openFileChooser overloads; it is delivered and
     * reset to null in onActivityResult.
     */
    private ValueCallback<Uri> mUploadMessage;
    /**
     * Multi-URI callback stored by onShowFileChooser; when it is set, onActivityResult routes the
     * result to onActivityResultAboveL instead of mUploadMessage.
     */
    private ValueCallback<Uri[]> mUploadCallbackAboveL;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before the page loads so WXPayResult can receive BaseResp events; the
        // matching unregister is in onDestroy.
        EventBus.getDefault().register(this);
        setContentView(R.layout.activity_web);
        // Order matters: initWebView uses mWebView from initView and loads mUrl from initResult,
        // so either earlier call missing would leave a null there.
        initResult();
        initView();
        initWebView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (mWebView != null) {
            mWebView.clearHistory();
            ((ViewGroup) mWebView.getParent()).removeView(mWebView);
            mWebView.loadUrl("about:blank");
            mWebView.stopLoading();
            mWebView.setWebChromeClient(null);
            mWebView.setWebViewClient(null);
            mWebView.destroy();
            mWebView = null;
        }
    }

    /**
     * 微信支付回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void WXPayResult(com.tencent.mm.opensdk.modelbase.BaseResp bean) {
        // ThreadMode.MAIN delivers this on the UI thread, so the WebView can be used directly.
        // errCode 0 shows success and calls the page's payResult() function, -1 shows a failure
        // toast with the code, -2 shows a cancel toast, and any other code is only logged.
        OwnerTVApp.log(TAG, "wx pay result:" + bean.errCode);
        if (bean.errCode == 0) {
            toast("支付成功");
            mWebView.loadUrl("javaScript:payResult()");
        } else if (bean.errCode == -1) {
            toast("操作失败" + bean.errCode);
        } else if (bean.errCode == -2) {
            toast("已取消");
        }
    }

    public void initResult() {
        mUrl = getIntent().getStringExtra("KEY_WEB_URL");
        OwnerTVApp.log(TAG, "mUrl:" + mUrl);
    }

    public void initView() {
        mProgress = findViewById(R.id.my_progress);
        mLayout = findViewById(R.id.web_layout);
        LinearLayout.LayoutParams params =
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Built with the application context instead of the activity, then given match-parent size
        // and added to web_layout.
        mWebView = new WebView(getApplicationContext());
        mWebView.setLayoutParams(params);
        mLayout.addView(mWebView);
    }

    public void initWebView() {

        WebSettings webSettings = mWebView.getSettings();
        webSettings.setSupportZoom(true);          //支持缩放
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);

        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setLoadsImagesAutomatically(true); //支持自动加载图片

        webSettings.setBuiltInZoomControls(true);  // 设置显示缩放按钮
        webSettings.setDisplayZoomControls(false); //隐藏原生的缩放控件
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN); //适应屏幕大小

        //设置ua
        String s = webSettings.getUserAgentString();
        String versionName = ForegroundUtils.getVersionName(this);
        // Appends the app version to the default user agent. For example, version code 12 and name
        // 1.2.0 add " AutoVerCode/12 AutoVerName/1.2.0", which lets the page read the app version.
        s += (" AutoVerCode/" + ForegroundUtils.getVersionCode(this)) + " AutoVerName/" + versionName;
        webSettings.setUserAgentString(s);
        OwnerTVApp.log(TAG, "浏览器信息:" + webSettings.getUserAgentString());

        webSettings.setDomStorageEnabled(true);                                                                                             //DOM

        mWebView.getSettings().setJavaScriptEnabled(true);
        JsMethod jsMethod = new JsMethod();
        // Page scripts reach JsMethod as the global object "android", for example
        // android.wxPay(json).
        mWebView.addJavascriptInterface(jsMethod, "android");  //js交互

        // Storage and window settings must be applied before the loadUrl at the end of this
        // method.
        saveData(webSettings); //数据保留    二次加载问题
        newWin(webSettings);   //不打开到另一个页面

        //证书错误时取消加载
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                sslErrorHandler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                OwnerTVApp.log("----->", "shouldOverrideUrlLoading:" + s);
                take();
                webView.loadUrl(s);
                return true;
            }
        });

        /**
         * 注册WebView Chrometime,做拦截处理
         */
        mWebView.setWebChromeClient(webChromeClient);
        mWebView.setWebViewClient(webViewClient);

        Map<String, String> extraHeaders = new HashMap<String, String>();
        extraHeaders.put("Referer", "portal.example");
        OwnerTVApp.log(TAG, "Referer:" + extraHeaders.toString());
        // Only the first load and the loads in webViewClient carry this Referer header. Loads
        // started elsewhere, such as action-button or payment return URLs, go out without it.
        mWebView.loadUrl(mUrl, extraHeaders);
    }

    //保存数据//二次加载问题
    private void saveData(WebSettings webSettings) {
        // DOM storage is switched on again here after initWebView. Database storage and the
        // application cache are also enabled, with the cache kept under the app's cache directory,
        // so page data survives across loads.
        webSettings.setDomStorageEnabled(true); // 开启 DOM storage API 功能
        webSettings.setDatabaseEnabled(true);   //开启 database storage API 功能
        webSettings.setAppCacheEnabled(true);//开启 Application Caches 功能
        String cacheDirPath = getApplicationContext().getCacheDir().getAbsolutePath();
        webSettings.setAppCachePath(cacheDirPath); //设置 Application Caches 缓存目录

    }

    //不打开到另一个页面
    private void newWin(WebSettings webSettings) {
        // With multiple windows off, window.open and target=_blank load into this same WebView
        // instead of creating a new one.
        webSettings.setSupportMultipleWindows(false);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
    }


    //继承WebViewClient,做拦截处理
    WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            OwnerTVApp.log(TAG, "当前url:" + url);

            // Each navigation is offered to the Alipay SDK first. If the SDK takes the URL, it
            // handles it and this view does not load it.
            boolean b = interceptAlipay(view, url);
            OwnerTVApp.log(TAG, "支付宝拦截:" + b);
            if (!b) {
                //加上Referer
                Map<String, String> extraHeaders = new HashMap<String, String>();
                extraHeaders.put("Referer", "portal.example");
                OwnerTVApp.log(TAG, "Referer:" + extraHeaders.toString());
                view.loadUrl(url, extraHeaders);
            }
            // Always returns true, so the WebView never loads a URL on its own; every navigation
            // either goes to Alipay or is reloaded above with the Referer header.
            return true;
        }
    };


    //继承WebChrometime,做拦截处理
    WebChromeClient webChromeClient = new WebChromeClient() {


        // Older platform versions call these openFileChooser overloads by name. All three keep the
        // callback and open the gallery, and they ignore acceptType and capture.
        public void openFileChooser(ValueCallback<Uri> valueCallback) {
            mUploadMessage = valueCallback;
            take();
        }

        // For Android 3.0+
        public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType) {
            mUploadMessage = valueCallback;
            take();
        }

        public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
            mUploadMessage = valueCallback;
            take();
        }

        // For Android 5.0+
        @SuppressLint("NewApi")
        public boolean onShowFileChooser(
                WebView webView, ValueCallback<Uri[]> valueCallback,
                FileChooserParams fileChooserParams) {
            // The file chooser params (accepted types, multiple selection) are ignored, and the
            // plain gallery pick is always used.
            mUploadCallbackAboveL = valueCallback;
            OwnerTVApp.log("onShowFileChooser", "----->");
            take();
            // Returning true means this activity will deliver the chosen value. onActivityResult
            // always does so, and passes null when the pick is cancelled.
            return true;
        }

        /*
         * 其中的String message则是javascript的alert里面的字符串
         */
        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            OwnerTVApp.log(TAG, "onJsAlert：" + message);
            // An alert whose text is exactly "1" closes the page after one second. Any other text
            // is shown as a toast.
            if ("1".equals(message)) {
                getHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                }, 1000);

            } else {
                toast(message);
            }
            // The base result is returned, so the WebView still goes through its default alert
            // handling after the toast.
            return super.onJsAlert(view, url, message, result);

        }

        //加载进度条
        public void onProgressChanged(WebView view, int progress) {
            super.onProgressChanged(view, progress);
            // Progress arrives in the range 0 to 100 and is multiplied by ten for MyProgressLine,
            // so 45 becomes 450. The bar is hidden once 100 is reached.
            mProgress.setMyProgress(progress * 10);
            if (progress < 100) {
                mProgress.setVisibility(View.VISIBLE);
            } else {
                mProgress.setVisibility(View.GONE);
            }
        }

        // 加载的网页的Icon图标
        public void onReceivedIcon(WebView view, Bitmap icon) {
            super.onReceivedIcon(view, icon);
        }

        // 加载的网页的Title标题
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // The page title becomes the activity title each time one arrives.
            setTitle(title);
        }

        // 当WebView创建一个新窗口的时候回调此方法
        public boolean onCreateWindow(WebView view, boolean isDialog,
                                      boolean isUserGesture, Message resultMsg) {
            // Hands the current view back as the new window, so a new-window request loads into
            // this same WebView.
            WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
            transport.setWebView(view);
            resultMsg.sendToTarget();
            return true;
        }

        @Override
        public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
            // Geolocation is always denied, and the false retain flag means the page is asked
            // again next time.
            callback.invoke(origin, false, false);
            super.onGeolocationPermissionsShowPrompt(origin, callback);
        }

        @Override
        public void onGeolocationPermissionsHidePrompt() {
            super.onGeolocationPermissionsHidePrompt();
        }
    };

    @TargetApi(16)
    private void onActivityResultAboveL(int requestCode, int resultCode, Intent intent) {
        // Ignores other request codes, and also returns when no multi-URI callback is waiting.
        if (requestCode != FILECHOOSER_RESULTCODE || mUploadCallbackAboveL == null) {
            return;
        }
        Uri[] results = null;
        // A cancelled or failed pick, or OK with no intent, delivers null.
        if (resultCode == RESULT_OK) {
            if (intent == null) {
                results = null;
            } else {
                String dataString = intent.getDataString();
                ClipData clipData = intent.getClipData();
                // A multi-item ClipData fills one URI for each item, for example three picked
                // images give a three-element array.
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }
                // If the intent also has a data string, it replaces the ClipData array with a
                // one-element array.
                if (dataString != null) {
                    results = new Uri[]{Uri.parse(dataString)};
                }
            }
        }
        // The callback is used once and then cleared, so a later chooser request starts fresh.
        mUploadCallbackAboveL.onReceiveValue(results);
        mUploadCallbackAboveL = null;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 1) {
            if (null == mUploadMessage && null == mUploadCallbackAboveL) {
                return;
            }
            // For the older single-URI callback, a cancel or missing intent yields null, and
            // otherwise the picked content URI.
            Uri result = data == null || resultCode != RESULT_OK ? null
                    : data.getData();
            if (mUploadCallbackAboveL != null) {
                onActivityResultAboveL(requestCode, resultCode, data);
            } else if (mUploadMessage != null) {
                mUploadMessage.onReceiveValue(result);
                mUploadMessage = null;
            }
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back first walks the WebView's own history and only leaves the activity when there
            // is no earlier page.
            if (mWebView.canGoBack()) {
                mWebView.goBack();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Forwards the lifecycle so the WebView pauses and resumes its own work together with the
        // activity.
        mWebView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mWebView.onResume();
    }

    /**
     * js 交互类
     */
    class JsMethod {
        // 跳转页面
        @JavascriptInterface
        public void addButton(String s) {
            // Bridge calls run on the WebView's JavaScript thread, not the UI thread. jsAddButton,
            // jsAddShareBtn and reqUserInfo therefore move their work onto the UI thread with
            // runOnUiThread.
            OwnerTVApp.log(TAG, "addButton:" + s);
            jsAddButton(s);
        }

        // 微信支付
        @JavascriptInterface
        public void wxPay(String msg) {
            OwnerTVApp.log(TAG, "wxPay:" + msg);
            toWXPay(msg);
        }

        // 认证创建直播
        @JavascriptInterface
        public void openLive(String msg) {
            OwnerTVApp.log(TAG, "openLive:" + msg);
            // The argument is only logged; the decision depends entirely on the server's approval
            // state.
            reqUserInfo();
        }

        // 分享
        @JavascriptInterface
        public void onShare(String msg) {
            OwnerTVApp.log(TAG, "onShare:" + msg);
            jsAddShareBtn(msg);
        }
    }

    /**
     * 微信支付
     *
     * @param json
     */
    public void toWXPay(String json) {
        // Null or empty JSON is refused with a toast before any parsing.
        if (TextUtils.isEmpty(json)) {
            toast("操作失败，请稍后重试");
            return;
        }
        PayBodyEntity.WxPayInfoEntity wxPayInfo;
        try {
            Gson gson = new Gson();
            // Parses the page's JSON into WxPayInfoEntity. A parse error, or a missing object that
            // causes a null access below, falls into the catch and shows the order-failed toast.
            wxPayInfo = gson.fromJson(json, PayBodyEntity.WxPayInfoEntity.class);

            // 第三方app和微信通信的openapi接口
            com.tencent.mm.opensdk.openapi.IWXAPI api = com.tencent.mm.opensdk.openapi.WXAPIFactory.createWXAPI(this, null);
            // 将该app注册到微信
            api.registerApp(getString(R.string.wx_appkey));
            com.tencent.mm.opensdk.modelpay.PayReq req = new com.tencent.mm.opensdk.modelpay.PayReq();
            // Copies each field of the page's order one to one into PayReq.
            req.appId = wxPayInfo.appId;
            req.partnerId = wxPayInfo.partnerId;
            req.prepayId = wxPayInfo.prepayId;
            req.packageValue = wxPayInfo.packageName;
            req.nonceStr = wxPayInfo.nonceStr;
            req.timeStamp = wxPayInfo.timestamp;
            req.sign = wxPayInfo.sign;
            // The request is only sent here; WXPayResult handles BaseResp events that come back
            // through EventBus.
            api.sendReq(req);
        } catch (Exception e) {
            OwnerTVApp.log(TAG, e.getMessage());
            toast("获取订单失败,请稍后重试");
        }
    }

    public void jsAddButton(final String content) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Empty content clears every title-bar action. Content that does not parse to a
                // LinkEntity leaves the current actions unchanged.
                if (TextUtils.isEmpty(content)) {
                    removeAllActions();
                } else {
                    final LinkEntity entity = JsonParser.parseLink(content);
                    if (entity != null) {
                        removeAllActions();
                        // Only one action is kept at a time; the button shows entity.text and
                        // opens entity.url in this WebView when tapped.
                        addAction(entity.text, new ActionCallback() {
                            @Override
                            public void callback(Object o) {
                                mWebView.loadUrl(entity.url);
                            }
                        });
                    }
                }
            }
        });
    }

    public void jsAddShareBtn(final String content) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(content)) {
                    removeAllActions();
                } else {
                    // The share button is added the same way as in jsAddButton, replacing the
                    // actions already there. A null parse result leaves the current actions
                    // unchanged.
                    final ShareContent shareData = JsonParser.parseShareContent(content);
                    if (shareData != null) {
                        OwnerTVApp.log(TAG, "addAction1:" + shareData.title + " " + shareData.url);
                        removeAllActions();
                        addAction("分享", new ActionCallback() {
                            @Override
                            public void callback(Object o) {
                                OwnerTVApp.log(TAG, "addAction2:" + shareData.title + " " + shareData.url);
                                // A new ShareDialog is built on each tap and given the
                                // ShareContent parsed from the page.
                                ShareDialog dialog = new ShareDialog(Html5Activity.this);
                                dialog.initData(shareData);
                                dialog.showDialog();
                            }
                        });
                    }
                }
            }
        });
    }

    public boolean interceptAlipay(final WebView view, String url) {
        PayTask task = new PayTask(this);
        // payInterceptorWithUrl returns true when the SDK takes the URL as a payment. Its result
        // callback may arrive off the UI thread, so the WebView work below is posted to the UI
        // thread.
        boolean isAPay = task.payInterceptorWithUrl(url, true, new H5PayCallback() {
            @Override
            public void onPayResult(final H5PayResultModel result) {
                final String url = result.getReturnUrl();   // 支付宝回调
                OwnerTVApp.log(TAG, "支付结果:" + result.getResultCode() + " url:" + url);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // After payment, the view loads the return URL the SDK gives; if there is
                        // none, it goes back one page.
                        if (!TextUtils.isEmpty(url)) {
                            view.loadUrl(url);
                        } else {
                            view.goBack();
                        }
                    }
                });
            }
        });
        return isAPay;
    }

    public void reqUserInfo() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The progress indicator is dismissed in both onError and onResponse.
                showProgress();
                ApiClient.getInstance().getUserInfo(new JsonCallback<BaseResponse<UserInfoEntity>>() {
                    @Override
                    public void onError(okhttp3.Call call, Exception e, int id) {
                        dismissProgress();
                        toast("操作失败," + e.getMessage());
                    }

                    @Override
                    public void onResponse(BaseResponse<UserInfoEntity> response, int id) {
                        dismissProgress();
                        // A null body only dismisses the progress indicator, with no toast and no
                        // navigation.
                        if (response.getBody() != null) {
                            // The approval state is saved before it is checked, so other screens
                            // can read the latest value under KEY_USER_ID_AUTH_STATE.
                            Preferences.saveInt("KEY_USER_ID_AUTH_STATE", response.getBody().getApprovState());
                            // Only an approval state of 1 opens live creation; any other value
                            // asks the user to verify their identity first.
                            if (response.getBody().getApprovState() != 1) {
                                CommonUtils.showToast((CharSequence) "请先到个人中心进行实名认证");
                            } else {
                                IntentNavigator.openCreatLive(Html5Activity.this);
                            }
                        }
                    }
                });
            }
        });
    }

    //java申请动态权限
    private boolean checkPublishPermission() {
        // Below Android M, permissions are granted at install time, so this returns true without
        // asking.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<String> permissions = new ArrayList<>();
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.CAMERA);
            }
            //有未授权权限
            if (permissions.size() != 0) {
                ActivityCompat.requestPermissions(this, permissions.toArray(new String[]{}), WRITE_PERMISSION_REQ_CODE);
                return false;
            }
        }
        return true;
    }

    private boolean bPermission = false;
    private final int WRITE_PERMISSION_REQ_CODE = 100;

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case WRITE_PERMISSION_REQ_CODE:
                // An empty result array, for example an interrupted request, is ignored.
                if (grantResults.length == 0) {
                    return;
                }
                // Any single denial stops here; the picker opens only when every requested
                // permission was granted.
                for (int ret : grantResults) {
                    if (ret != PackageManager.PERMISSION_GRANTED) {
                        return;
                    }
                }
                // Opens the picker with request code 1, the same code FILECHOOSER_RESULTCODE uses,
                // so its result also passes through onActivityResult.
                showSelector(R.string.select_photo, 1);
                bPermission = true;
                break;
        }

    }


    private void showSelector(int titleId, int requestCode) {
        // If permissions are missing, this call only shows a toast and the request. The picker
        // opens later from onRequestPermissionsResult once access is granted.
        if (!checkPublishPermission()) {
            toast("请允许打开相册相关权限");
        } else {
            PickImageHelper.PickImageOption option = new PickImageHelper.PickImageOption();
            option.titleResId = titleId;
            option.multiSelect = false;
            option.crop = true;
            option.cropOutputImageWidth = OwnerTVApp.getScreenSize().getWidth();
            // The crop height is the screen height minus the y320 dimension. For example, 1920
            // minus a dimension that resolves to 320px gives 1600.
            option.cropOutputImageHeight = (int) (OwnerTVApp.getScreenSize().getHeight() - getResources().getDimension(R.dimen.y320));
            PickImageHelper.pickImage(this, requestCode, option);
        }
    }


    private void take() {
        Intent i = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // Opens the system gallery for images only. The chosen image comes back in
        // onActivityResult, which hands it to whichever chooser callback is waiting.
        this.startActivityForResult(i, FILECHOOSER_RESULTCODE);
    }
}
