// Test hook of the Alipay stand-in: only a test calls it, to make the next payments answer paid.
package com.alipay.sdk.app;

public final class PayTestHook {
    static volatile boolean paid;

    public static void setPaid(boolean paid) {
        PayTestHook.paid = paid;
    }
}
