// Stand-in for the NetEase IM SDK's StatusBarNotificationConfig (the SDK is not served).
package com.netease.nimlib.sdk;

import java.io.Serializable;

public class StatusBarNotificationConfig implements Serializable {
    public boolean ring = true;
    public boolean vibrate = true;
    public boolean downTimeToggle;
    public boolean titleOnlyShowAppName;
}
