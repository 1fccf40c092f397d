/*
 * Camera QR scanner screen. The scan view starts spotting in onStart, releases the camera in
 * onStop and is torn down in onDestroy. A successful read hands the decoded text to
 * IntentNavigator.openHtml5 and closes the screen.
 */
package com.obvonia.ownertv.im.classify.addfriend;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import cn.bingoogolapple.qrcode.core.QRCodeView;

import com.obvonia.ownertv.R;
import com.obvonia.ownertv.databinding.ActivityScanQrcodeBinding;
import com.obvonia.ownertv.image.IntentNavigator;
import com.obvonia.ownertv.ui.activity.BaseActivity;

/**
 * 扫一扫: spots a QR code while shown; the app's codes hold a share URL, which opens as the app opens
 * URLs.
 */
public class ScanQrcodeActivity extends BaseActivity implements QRCodeView.Delegate {
    private ActivityScanQrcodeBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_scan_qrcode);
        setTitle(getString(R.string.im_scan_qrcode));
        // Registers this activity as the delegate, so decoded results arrive in
        // onScanQRCodeSuccess.
        binding.scanView.setDelegate(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Spotting restarts on every onStart, so the screen scans again after coming back from the
        // background.
        binding.scanView.startSpotAndShowRect();
    }

    @Override
    protected void onStop() {
        // The camera is stopped before super.onStop, so it is never held while the screen is
        // hidden.
        binding.scanView.stopCamera();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        binding.scanView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        IntentNavigator.openHtml5(this, result);
        // The screen closes after one result, so each visit opens at most one scanned link.
        finish();
    }
}
