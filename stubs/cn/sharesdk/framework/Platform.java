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

    /** Like sign-in, sharing needs the platform's client: answers with an error on the main thread. */
    public void share(ShareParams params) {
        // params is never read, and the error reports ACTION_AUTHORIZING rather than the library's
        // ACTION_SHARE, since only sign-in is tried.
        authorize();
    }

    /** What a share carries. */
    public static class ShareParams {
        private final java.util.Map<String, String> values = new java.util.HashMap<>();

        public void setTitle(String title) { values.put("title", title); }

        public void setTitleUrl(String titleUrl) { values.put("titleUrl", titleUrl); }

        public void setText(String text) { values.put("text", text); }

        public void setImageUrl(String imageUrl) { values.put("imageUrl", imageUrl); }

        public void setUrl(String url) { values.put("url", url); }

        public void setSiteUrl(String siteUrl) { values.put("siteUrl", siteUrl); }
    }
}
