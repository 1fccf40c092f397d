/*
 * Hosts a web page in a fragment, with a title bar that follows the page title and whose actions
 * the page can set. Page script reaches the fragment through the JsBridge object exposed as
 * "android". The bridge can replace title-bar actions, check the user's real-name approval before
 * opening live creation, or start a WeChat payment. Navigations first pass through the Alipay
 * interceptor and are otherwise reloaded with a fixed Referer header. WeChat payment results come
 * back through EventBus while the view exists, and setUrl must run before onLazyWork loads the
 * page.
 */
package com.obvonia.ownertv.live.room.web;

import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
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

import com.alipay.sdk.app.H5PayCallback;
import com.alipay.sdk.app.PayTask;
import com.alipay.sdk.util.H5PayResultModel;
import com.obvonia.commonsdk.util.app.ForegroundUtils;
import com.obvonia.commonsdk.util.thread.UiThreadExecutor;
import com.obvonia.lib_data.entity.LinkEntity;
import com.obvonia.lib_data.entity.PayBodyEntity;
import com.obvonia.lib_data.entity.UserInfoEntity;
import com.obvonia.lib_data.response.BaseResponse;
import com.obvonia.ownertv.R;
import com.obvonia.ownertv.application.OwnerTVApp;
import com.obvonia.ownertv.databinding.WebFragmentBinding;
import com.obvonia.ownertv.image.IntentNavigator;
import com.obvonia.ownertv.image.JsonParser;
import com.obvonia.ownertv.im.classify.friendcenter.ShareDialog;
import com.obvonia.ownertv.im.config.preference.Preferences;
import com.obvonia.ownertv.mine.model.ShareContent;
import com.obvonia.ownertv.net.ApiClient;
import com.obvonia.ownertv.net.JsonCallback;
import com.obvonia.ownertv.ui.fragment.LazyFragment;
import com.obvonia.ownertv.ui.titlebar.TitleBar;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WebFragment extends LazyFragment {
	private final String tag = WebFragment.class.getSimpleName();
	private String url;
    /**
     * Package-private so BackClickListener can reach the WebView; it is assigned in onCreateView,
     * so it is null before that.
     */
    WebFragmentBinding binding;
	private TitleBar titleBar;
    /**
     * Receives the WeChat payment response on the main thread, and only between the EventBus
     * register in onCreateView and the unregister in onDestroyView. Code 0 also calls the page's
     * global payResult() function, -1 and -2 only show a toast, and any other code is only logged.
     */
    @Subscribe(threadMode=ThreadMode . MAIN)
    public void WXPayResult(com.tencent.mm.opensdk.modelbase.BaseResp result){
        OwnerTVApp.log(tag,"wx pay result:"+result.errCode);
        if (result.errCode == 0) {
            showToast("支付成功");
            binding.myWebview.loadUrl("javaScript:payResult()");
        } else if (result.errCode == -1) {
            showToast("操作失败"+result.errCode );
        } else if (result.errCode == -2) {
            showToast("已取消");
        }

    }
  /**
   * onLazyWork calls this before setupWebView, so titleBar is set before the page callbacks and
   * the bridge actions use it.
   */
  public void initTitleBar(){
    titleBar= binding.getRoot().findViewById(R.id.titlebar);
    titleBar.setLeftImageResource(R.mipmap.arrow_left);
    titleBar.setLeftClickListener(BackClickListener.create(this));

  }
   /**
    * Only stores and logs the address; it takes effect when setupWebView loads it, so calling it
    * afterwards does not navigate.
    */
   public void  setUrl(String url){
      this.url=url;
      OwnerTVApp.log(tag,"url:"+this.url);
  }
	/**
	 * Turns on DOM storage, the web database and the app cache, and keeps the cache in the
	 * application's cache directory; getActivity() must be non-null, so call this only while the
	 * fragment is attached.
	 */
	private void configureCache(WebSettings settings) {
		// Enable DOM storage
		settings.setDomStorageEnabled(true);
		settings.setDatabaseEnabled(true);
		settings.setAppCacheEnabled(true);
		settings.setAppCachePath(getActivity().getApplicationContext()
					  .getCacheDir()
					  .getAbsolutePath());
	}

	/**
	 * Multiple windows are turned off, while script may still open windows without a user gesture.
	 */
	private void configureWindows(WebSettings settings) {
		settings.setSupportMultipleWindows(false);
		settings.setJavaScriptCanOpenWindowsAutomatically(true);
	}

	/**
	 * Claims every navigation. The Alipay interceptor gets the first chance, and any URL it does
	 * not take is reloaded by hand with a fixed Referer header added.
	 */
	WebViewClient webViewClient=new WebViewClient(){
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
            OwnerTVApp.log(tag,"当前url:"+url);
            boolean intercept=interceptPayUrl(view,url);
            OwnerTVApp.log(tag,"支付宝拦截:"+intercept);
            if(!intercept){
                Map<String, String> map = new HashMap<>();
                map.put("Referer","media-portal.example");
                OwnerTVApp.log(tag,"Referer:"+map.toString());
                view.loadUrl(url,map);
            }
			// Returning true stops the WebView from loading the URL itself, so the manual loadUrl
			// above is the only load that happens.
			return true;
		}

		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			super.onPageStarted(view, url, favicon);
		}

		@Override
		public void onPageFinished(WebView view, String url) {
		    super.onPageFinished(view,url);
		}
	};
	WebChromeClient chromeClient=new WebChromeClient(){
		@Override
		public void onGeolocationPermissionsHidePrompt() {
			super.onGeolocationPermissionsHidePrompt();
		}

		@Override
		public void onGeolocationPermissionsShowPrompt(String origin,
			GeolocationPermissions.Callback callback) {
			// Denies geolocation to every origin, and because retain is false the page is asked
			// again the next time.
			callback.invoke(origin, false, false);
			super.onGeolocationPermissionsShowPrompt(origin, callback);
		}

		@Override
		public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
			OwnerTVApp.log(tag,"onJsAlert："+message);
			// A message of exactly "1" is only logged; any other message is also shown as a toast,
			// and then the default alert handling runs.
			if(!"1".equals(message)) showToast(message);
			return super.onJsAlert(view, url, message, result);
		}

		@Override
		public void onProgressChanged(WebView view, int newProgress) {
			super.onProgressChanged(view, newProgress);
			// The progress view gets ten times the WebView value, so 45 becomes 450; the bar is
			// shown below 100 and hidden once loading completes.
			binding.myProgress.setMyProgress(newProgress*10);
			if(newProgress<100){
				binding.myProgress.setVisibility(View.VISIBLE);
			}else {
				binding.myProgress.setVisibility(View.GONE);
			}
		}

		@Override
		public void onReceivedIcon(WebView view, Bitmap icon) {
			super.onReceivedIcon(view, icon);
		}
		@Override
		public void onReceivedTitle(WebView view, String title) {
			super.onReceivedTitle(view, title);
			// Uses the titleBar cached by initTitleBar to show the page's title.
			titleBar.setTitle(title);
		}

		@Override
		public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture,
			Message resultMsg) {
			// Hands back this same WebView as the new window's target, so a requested window loads
			// in place, and sendToTarget completes the handshake.
			WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
			transport.setWebView(view);
			resultMsg.sendToTarget();
			return true;
		}
		@Override
		public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
			WebChromeClient.FileChooserParams fileChooserParams) {
			OwnerTVApp.log(tag,"onShowFileChooser");
			return true;
		}
	};
//获取支付宝sdk中支付结果，并拦截结果url

    public boolean interceptPayUrl(WebView webView, String url) {
        // Asks the Alipay PayTask whether url is a payment page, and its result decides whether
        // shouldOverrideUrlLoading skips the normal load. When payment finishes, the callback
        // opens the return URL, or goes back one page if the return URL is empty.
        return new PayTask(getActivity()).payInterceptorWithUrl(url, true, new H5PayCallback() {
            @Override
            public void onPayResult(final H5PayResultModel result) {
                final String returnUrl=result.getReturnUrl();
                OwnerTVApp.log(tag,"支付结果:"+result.getResultCode()+" url:"+returnUrl);
                // The WebView may only be touched on the UI thread, so the callback posts its
                // navigation there.
                UiThreadExecutor.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if(!TextUtils.isEmpty(returnUrl)){
                            webView.loadUrl(returnUrl);
                        }else {
                            webView.goBack();
                        }
                    }
                });



            }
        });
    }
	/**
	 * Applies the settings, exposes the bridge, installs the clients and finally loads url; it
	 * runs from onLazyWork after initTitleBar, so setUrl must already have been called.
	 */
	public void setupWebView() {
		//设置支持JavaScript

		WebSettings settings = binding.myWebview.getSettings();

		settings.setSupportZoom(true);
		settings.setLoadWithOverviewMode(true);
		settings.setUseWideViewPort(true);
		settings.setDefaultTextEncodingName("utf-8");
		// show image
		settings.setLoadsImagesAutomatically(true);
		settings.setBuiltInZoomControls(true);
		settings.setDisplayZoomControls(false);
		settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
		String ua = settings.getUserAgentString();
		String versionName= ForegroundUtils.getVersionName(getActivity());
		// Appends the app's version code and version name, as AutoVerCode/ and AutoVerName/
		// tokens, to the default user agent, so served pages can read the app version.
		settings.setUserAgentString(ua+" AutoVerCode/"+ForegroundUtils.getVersionCode(getActivity())+" AutoVerName/"+versionName);
		OwnerTVApp.log(tag,"浏览器信息:"+settings.getUserAgentString());
		settings.setDomStorageEnabled(true);
		// JavaScript must be on for the bridge, which page script calls as android.addButton(...)
		// and its siblings.
		binding.myWebview.getSettings().setJavaScriptEnabled(true);
		//设置Web视图
		binding.myWebview.addJavascriptInterface(new JsBridge() ,"android");

		configureCache(settings);
		configureWindows(settings);
		binding.myWebview.setWebViewClient(new WebViewClient() {
			@Override
			public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
				handler.cancel();
			}
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				OwnerTVApp.log(tag,"shouldOverrideUrlLoading");
				view.loadUrl(url);
				return true;
			}
		});
        // chromeClient drives the progress bar, the title and the alert toasts.
        binding.myWebview.setWebChromeClient(chromeClient);
		binding.myWebview.setWebViewClient(webViewClient);
		binding.myWebview.loadUrl(url);

	}
    /**
     * Bridge calls arrive off the UI thread, so the work is posted to it. An empty json clears all
     * title actions, and JSON that parseLink turns into null leaves the existing actions as they
     * are. Otherwise one text action replaces them all and loads link.url in this WebView when
     * tapped.
     */
    public void addTitleButton(final String json){
		UiThreadExecutor.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if(TextUtils.isEmpty(json)){
					titleBar.removeAllActions();
				}else {
					final LinkEntity link= JsonParser.parseLink(json);
					if(link!=null){
                        titleBar.removeAllActions();
						titleBar.addAction(new TitleBar.TextAction(link.text) {
							@Override
							public void performAction(View v) {
								binding.myWebview.loadUrl(link.url);
							}
						});
					}
				}

			}
		});
    }
    /**
     * Shows progress, fetches the user info and stores the approval state in preferences. Only
     * state 1 goes on to live creation; any other state shows a real-name prompt. A null body only
     * dismisses the progress, and a failed request shows the error message in a toast.
     */
    public void openLiveRoom(){
		UiThreadExecutor.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				showProgress();
				ApiClient.getInstance().getUserInfo(new JsonCallback<BaseResponse<UserInfoEntity>>() {
					public void onResponse(BaseResponse<UserInfoEntity> response, int id) {
						dismissProgress();
						if(response.getBody()!=null){
							Preferences.saveInt("KEY_USER_ID_AUTH_STATE",response.getBody().getApprovState());
							if(response.getBody().getApprovState()!=1){
								showToast("请先到个人中心进行实名认证");
								return;
							}
							IntentNavigator.openCreatLive(getActivity());
						}

					}
					@Override
					public void onError(Call call, Exception e, int id) {
						dismissProgress();
						toast("操作失败,"+e.getMessage());
					}
				});
			}
		});
    }
	/**
	 * 启动微信支付
	 * @param json 后台返回订单参数
	 */
	public void startWxPay(String json){
		// An empty order string stops here with a toast. Otherwise the JSON fields are copied into
		// a PayReq and sent after registering the app key. Any exception, including malformed
		// JSON, is logged and shown in a toast, and the payment outcome arrives later in
		// WXPayResult.
		if(TextUtils.isEmpty(json)){
			showToast("操作失败，请稍后重试");
			return;
		}
		try {
			PayBodyEntity.WxPayInfoEntity payInfoEntity=new Gson().fromJson(json, PayBodyEntity.WxPayInfoEntity.class);
			com.tencent.mm.opensdk.openapi.IWXAPI wxapi= WXAPIFactory.createWXAPI(getActivity(),null);
			wxapi.registerApp(getString(R.string.wx_appkey));
			com.tencent.mm.opensdk.modelpay.PayReq req = new com.tencent.mm.opensdk.modelpay.PayReq();
			req.appId = payInfoEntity.appId;
			req.partnerId = payInfoEntity.partnerId;
			req.prepayId = payInfoEntity.prepayId;
			req.packageValue = payInfoEntity.packageName;
			req.nonceStr = payInfoEntity.nonceStr;
			req.timeStamp = payInfoEntity.timestamp;
			req.sign = payInfoEntity.sign;
			wxapi.sendReq(req);

		}catch (Exception e){
			OwnerTVApp.log(tag,e.getMessage());
			showToast("获取订单失败,请稍后重试");
		}

	}

    /**
     * Works like addTitleButton: an empty json clears all actions and unparseable content leaves
     * them as they are. Otherwise a single share action replaces them and opens a ShareDialog
     * filled with the parsed content.
     */
    public void showShareAction(final String json){
		UiThreadExecutor.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if(TextUtils.isEmpty(json)){
					titleBar.removeAllActions();
				}else {
					final ShareContent shareContent= JsonParser.parseShareContent(json);
					if(shareContent!=null){
						OwnerTVApp.log(tag,"addAction1:"+shareContent.title+" "+shareContent.url);
						titleBar.removeAllActions();
						titleBar.addAction(new TitleBar.TextAction("分享") {
							@Override
							public void performAction(View v) {
								OwnerTVApp.log(tag,"addAction2:"+shareContent.title+" "+shareContent.url);
								ShareDialog shareDialog = new ShareDialog(getActivity());
								shareDialog.initData(shareContent);
								shareDialog.showDialog();
							}
						});
					}
				}

			}
		});
    }

    /**
     * Each method can be called from page script, and the WebView calls them off the UI thread,
     * which is why the fragment methods they reach post their work; openLive only logs its json
     * argument.
     */
    class JsBridge {
         @JavascriptInterface
        public void addButton(String json){
            OwnerTVApp.log(tag,"addButton:"+json);
             addTitleButton(json);
        }

        @JavascriptInterface
        public void onShare(String json){
             OwnerTVApp.log(tag,"onShare:"+json);
            showShareAction(json);
        }

        @JavascriptInterface
        public void openLive(String json){
            OwnerTVApp.log(tag,"openLive:"+json);
            openLiveRoom();
        }

        @JavascriptInterface
        public void wxPay(String json){
            OwnerTVApp.log(tag,"wxPay:"+json);
            startWxPay(json);
        }
    }

	/**
	 * Inflates the binding and registers for EventBus. The matching unregister is in
	 * onDestroyView, and the two must stay paired because EventBus refuses a second register of
	 * the same subscriber.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
		Bundle savedInstanceState) {
       binding  =WebFragmentBinding.inflate(inflater,container,false);
	   EventBus.getDefault().register(this);
	   OwnerTVApp.log(tag,"onCreateView");
	   return binding.getRoot();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		OwnerTVApp.log(tag,"onDestroyView");
		EventBus.getDefault().unregister(this);
		binding.myWebview.clearHistory();
		((ViewGroup) binding.myWebview.getParent()).removeView(binding.myWebview);
		binding.myWebview.loadUrl("about:blank");
		binding.myWebview.stopLoading();
		binding.myWebview.setWebChromeClient(null);
		binding.myWebview.setWebViewClient(null);
		binding.myWebview.destroy();
	}

    /**
     * Runs the title bar setup before the WebView setup because the WebView clients and the bridge
     * actions write to titleBar.
     */
    @Override
    protected void onLazyWork(LayoutInflater inflater, ViewGroup container) {
        super.onLazyWork(inflater, container);
        OwnerTVApp.log(tag,"onLazyWork");
        initTitleBar();
        setupWebView();
    }
}
