/*
 * Pay-result screen with a title and a right-hand done button. Pressing done ends the app-wide
 * payment flow and closes the screen 200 ms later. onDestroy also ends the flow, so it is ended on
 * every way out, including back navigation, and the done path calls finishPaymentFlow once more.
 */
package com.obvonia.ownertv.packet;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.obvonia.ownertv.R;
import com.obvonia.ownertv.application.OwnerTVApp;
import com.obvonia.ownertv.databinding.PaySuccessBinding;
import com.obvonia.ownertv.ui.activity.BaseActivity;

public class PaySuccessActivity extends BaseActivity {

    // 点击完成：结束支付流程后延迟关闭本页
    static void onDoneButtonClick(final PaySuccessActivity activity, View view) {
        OwnerTVApp.getInstance().finishPaymentFlow();
        // A Handler created without arguments uses the looper of the calling thread, so from a
        // click the finish runs on the main thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                activity.finish();
            }
        }, 200L);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        PaySuccessBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_paysuccess);

        setTitle(binding.getRoot(), getString(R.string.pay_detail));

       setRightButtonVisible(binding.getRoot(), getString(R.string.done), View.VISIBLE, PaySuccessClickListener.create(this));


    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs on every destroy, so leaving without pressing done still ends the payment flow.
        OwnerTVApp.getInstance().finishPaymentFlow();
    }

}
