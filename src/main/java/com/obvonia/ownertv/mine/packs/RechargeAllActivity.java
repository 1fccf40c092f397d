/*
 * Recharge screen where the user enters an amount and pays through Alipay or WeChat. On the Alipay
 * path, RechargeRequestCallback receives the server order, and its parseNetworkResponse passes the
 * order body to startAlipayPay. startAlipayPay runs the blocking PayTask on a new thread and posts
 * the result map to the main-thread handler. On the WeChat path, startWechatPay fetches signed
 * order fields, builds a PayReq and sends it through the WeChat SDK, and the outcome later arrives
 * as a BaseResp EventBus event handled by WXPayResult. Both success paths open PaySuccessActivity.
 */
package com.obvonia.ownertv.mine.packs;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.obvonia.commonsdk.util.toast.ToastUtils;
import com.obvonia.lib_data.entity.BodyEntity;
import com.obvonia.lib_data.entity.PayBodyEntity;
import com.obvonia.ownertv.R;
import com.obvonia.ownertv.alipay.AlipayApi;
import com.obvonia.ownertv.alipay.AuthResult;
import com.obvonia.ownertv.alipay.PayResult;
import com.obvonia.ownertv.application.OwnerTVApp;
import com.obvonia.ownertv.databinding.ActivityRechargeAllBinding;
import com.obvonia.ownertv.net.ApiClient;
import com.obvonia.ownertv.packet.NumberInputParser;
import com.obvonia.ownertv.packet.PaySuccessActivity;
import com.obvonia.ownertv.ui.activity.BaseActivity;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.ThreadMode;

public class RechargeAllActivity extends BaseActivity {
    /**
     * Used as the log tag for every OwnerTVApp.log call in this class.
     */
    private final String className = RechargeAllActivity.class.getSimpleName();

    ActivityRechargeAllBinding binding;

    /**
     * One listener serves both payment layouts and picks the path by the clicked view's ID.
     */
    View.OnClickListener payClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The amount and its validity are read again on every click. The non-positive check
            // runs first, so an input of 0 gets the enter-amount toast before validity is checked.
            int rechargeAccount = NumberInputParser.parseIntInput(binding.editText);
            boolean isValidInput = NumberInputParser.isValidNumberInput(binding.editText);
            switch (v.getId()) {
                case R.id.rl_zhifubao_pay:
                    if (rechargeAccount <= 0) {
                        ToastUtils.show(RechargeAllActivity.this, getString(R.string.input_rechage_account));
                    } else if (!isValidInput) {
                        toast("请合法输入");
                    } else {
                        // The progress dialog is shown in RechargeRequestCallback.onBefore, not
                        // here.
                        AlipayApi.requestPayOrder(rechargeAccount, new RechargeRequestCallback());
                    }
                    break;
                case R.id.rl_weixin_pay:
                    if (rechargeAccount <= 0) {
                        toast("请输入充值金额");
                    } else if (!isValidInput) {
                        toast("请合法输入");
                    } else {
                        // The int amount widens to the double that startWechatPay takes, so 50 is
                        // sent as 50.0.
                        startWechatPay(rechargeAccount);
                    }
                    break;

                default:
                    break;
            }
        }
    };

    /**
     * Callback for the Alipay order request. onBefore shows progress, and onResponse or onError
     * hides it. The real work happens in parseNetworkResponse, which starts the Alipay payment.
     */
    class RechargeRequestCallback extends com.zhy.http.okhttp.callback.Callback {

        @Override
        public void onError(okhttp3.Call call, Exception e, int id) {
            OwnerTVApp.log(className, "onError：" + e.getMessage());
            dismissProgress();
        }

        @Override
        public void onResponse(Object response, int id) {
            dismissProgress();
        }

        @Override
        public void inProgress(float progress, long total, int id) {
            super.inProgress(progress, total, id);
        }

        @Override
        public void onBefore(Request request, int id) {
            super.onBefore(request, id);
            showProgress();
        }

        @Override
        public Object parseNetworkResponse(Response response, int id) throws IOException {
            // An OkHttp response body can be read only once, so the string is kept and both logged
            // and parsed from this copy.
            String resStr = response.body().string();
            OwnerTVApp.log(className, "parseNetworkResponse：" + resStr);

            BodyEntity body = new Gson().fromJson(resStr, BodyEntity.class);
            // Called while the response is being parsed; startAlipayPay starts its own thread, so
            // the blocking payment never runs on this callback's thread.
            startAlipayPay(body.getBody());
            return resStr;
        }
    }

    /**
     * Runs on the main thread for each WeChat payment response posted to EventBus. errCode 0 opens
     * the success screen, -1 toasts a failure with the code, -2 toasts a cancel, and any other
     * code is only logged.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void WXPayResult(com.tencent.mm.opensdk.modelbase.BaseResp result) {
        OwnerTVApp.log(className, "WXPayResult:" + result.errCode);
        if (result.errCode == 0) {
            startPaySuccess();
        } else if (result.errCode == -1) {
            toast("操作失败" + result.errCode);
        } else if (result.errCode == -2) {
            toast("已取消");
        }

    }

    public void startPaySuccess() {
        Intent intent = new Intent(RechargeAllActivity.this, PaySuccessActivity.class);
        startActivity(intent);
    }

    /**
     * Asks the server for a signed WeChat order for this amount and hands it to the WeChat app;
     * the payment result comes back later through WXPayResult, not through this callback.
     */
    public void startWechatPay(double money) {

        ApiClient.getInstance().getWxPaySign(money, new com.zhy.http.okhttp.callback.Callback() {
            @Override
            public void onError(okhttp3.Call call, Exception e, int id) {
                OwnerTVApp.log(className, "onError:" + e.getMessage());
                toast("操作失败" + e.getMessage());
            }

            @Override
            public void onResponse(Object response, int id) {
                String resultStr = (String) response;
                OwnerTVApp.log(className, "微信订单:" + resultStr);

                // The reply is parsed twice. The outer PayBodyEntity carries its payload as a JSON
                // string in body, which is then parsed into WxPayInfoEntity.
                PayBodyEntity payEntity = new Gson().fromJson(resultStr, PayBodyEntity.class);
                String jsonStr = payEntity.getBody();
                OwnerTVApp.log(className, "格式后的Body:" + jsonStr);

                PayBodyEntity.WxPayInfoEntity wxPayInfo = new Gson().fromJson(jsonStr, PayBodyEntity.WxPayInfoEntity.class);

                // A new API handle is created on each payment and registered with the wx_appkey
                // resource before the request is sent.
                com.tencent.mm.opensdk.openapi.IWXAPI api = com.tencent.mm.opensdk.openapi.WXAPIFactory.createWXAPI(RechargeAllActivity.this, null);
                api.registerApp(getString(R.string.wx_appkey));
                com.tencent.mm.opensdk.modelpay.PayReq request = new com.tencent.mm.opensdk.modelpay.PayReq();
                request.appId = wxPayInfo.appId;
                request.partnerId = wxPayInfo.partnerId;
                request.prepayId = wxPayInfo.prepayId;
                request.packageValue = wxPayInfo.packageName;
                request.nonceStr = wxPayInfo.nonceStr;
                request.timeStamp = wxPayInfo.timestamp;
                request.sign = wxPayInfo.sign;
                api.sendReq(request);
            }

            @Override
            public Object parseNetworkResponse(Response response, int id) throws IOException {
                String payResponse = response.body().string();
                return payResponse;
            }
        });
    }

    /**
     * Passes the server-built order string to Alipay on a worker thread, because payV2 blocks
     * until the payment finishes.
     */
    public void startAlipayPay(final String orderInfo) {
        OwnerTVApp.log(className, "当前订单信息：" + orderInfo);
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(RechargeAllActivity.this);
                // The second argument asks PayTask to show its own loading UI while it waits.
                Map<String, String> result = alipay.payV2(orderInfo, true);
                OwnerTVApp.log(className, "msp：" + result.toString());
                Message msg = new Message();
                // what = 1 sends the result to the payment branch of handler rather than the
                // authorization branch.
                msg.what = 1;
                msg.obj = result;
                handler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);

                    String resultInfo = payResult.getResult();

                    String resultStatus = payResult.getResultStatus();

                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        startPaySuccess();
                    } else {
                        Toast.makeText(RechargeAllActivity.this.getBaseContext(), "支付失败", Toast.LENGTH_SHORT)
                                .show();
                    }
                    break;
                }
                case 2: {
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj,
                            true);
                    // The authorization toast reports the auth code whether the check passes or
                    // fails.
                    String resultStatus = authResult.getResultStatus();

                    // 判断resultStatus 为“9000”且result_code 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        Toast.makeText(RechargeAllActivity.this.getBaseContext(),
                                "授权成功\n" + String.format("authCode:%s", authResult.getAuthCode()), Toast.LENGTH_SHORT)
                                .show();
                    } else {
                        // 其他状态值则为授权失败
                        Toast.makeText(RechargeAllActivity.this.getBaseContext(),
                                "授权失败" + String.format("authCode:%s", authResult.getAuthCode()), Toast.LENGTH_SHORT).show();

                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this activity with the app's activity list; onDestroy calls removeActivity to
        // undo this.
        OwnerTVApp.getInstance().addActivity(this);
        // Must be registered for WXPayResult to receive WeChat results; onDestroy unregisters it.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
        binding = android.databinding.DataBindingUtil.setContentView(this, R.layout.activity_recharge_all);
        setTitle(getString(R.string.recharge));

        binding.zhifubaoPayLayout.setOnClickListener(payClickListener);
        binding.weixinPayLayout.setOnClickListener(payClickListener);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        OwnerTVApp.getInstance().removeActivity();
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }
}
