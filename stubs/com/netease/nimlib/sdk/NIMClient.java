// Stand-in for the NetEase IM SDK's NIMClient: hands out the in-process services (no network).
package com.netease.nimlib.sdk;

import java.util.HashMap;
import java.util.Map;

public class NIMClient {
    private static final Map<Class<?>, Object> services = new HashMap<>();
    private static StatusBarNotificationConfig notificationConfig;

    public static synchronized <T> T getService(Class<T> clazz) {
        Object service = services.get(clazz);
        if (service == null) {
            try {
                service = clazz.newInstance();
            } catch (Exception e) {
                throw new IllegalArgumentException("no IM service " + clazz.getName(), e);
            }
            services.put(clazz, service);
        }
        return clazz.cast(service);
    }

    public static void updateStatusBarNotificationConfig(StatusBarNotificationConfig config) {
        // Only stored in this stub, unlike the SDK, which applies it to notifications.
        notificationConfig = config;
    }
}
