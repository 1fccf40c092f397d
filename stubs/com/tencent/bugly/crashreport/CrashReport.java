// Stands in for Bugly crash reporting (com.tencent.bugly.crashreport.CrashReport): reports nothing.
package com.tencent.bugly.crashreport;

public class CrashReport {
    /**
     * Empty: the id is dropped, while Bugly attaches it to crash reports.
     */
    public static void setUserId(String userId) {
    }
}
