// Stands in for BGA QR code's scanner view base (cn.bingoogolapple.qrcode.core.QRCodeView): only its delegate type.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public abstract class QRCodeView extends RelativeLayout {

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Told the text of each code spotted. */
    public interface Delegate {
        /**
         * Unlike the library's, this delegate lacks onScanQRCodeOpenCameraError.
         */
        void onScanQRCodeSuccess(String result);
    }
}
