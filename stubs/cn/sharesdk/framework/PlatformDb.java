// Stands in for ShareSDK's store of a platform's signed-in account (cn.sharesdk.framework.PlatformDb): no account signs in here, so it holds nothing.
package cn.sharesdk.framework;

public class PlatformDb {
    public String get(String key) {
        return null;
    }
}
