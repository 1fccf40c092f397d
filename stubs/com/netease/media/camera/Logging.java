// Stands in for the NetEase camera library's log hook (com.netease.media.camera.Logging).
package com.netease.media.camera;

public final class Logging {
    public interface Logger {
        void info(String tag, String message);

        void debug(String tag, String message);

        void warn(String tag, String message);

        void error(String tag, String message);

        void warn(String tag, String message, Throwable throwable);

        void error(String tag, String message, Throwable throwable);
    }

    public static Logger logger;
}
