// Stands in for ShareSDK's social platform (cn.sharesdk.framework.Platform): no platform client is installed, so sign-in reports an error.
package cn.sharesdk.framework;

import android.os.Handler;
import android.os.Looper;

public class Platform {
    public static final int ACTION_AUTHORIZING = 1;

    private final String name;
    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener listener;

    Platform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public PlatformDb getDb() {
        return db;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    /** Answers on the main thread: no client of this platform can sign in. */
    public void authorize() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onError(Platform.this, ACTION_AUTHORIZING,
                            new IllegalStateException(name + " client is not installed"));
                }
            }
        });
    }
}
