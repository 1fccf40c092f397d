// Stand-in for the NetEase IM SDK's MixPushService: third-party push switch (the stand-in pushes nothing).
package com.netease.nimlib.sdk.mixpush;

import com.netease.nimlib.sdk.InvocationFuture;

public class MixPushService {
    private boolean enabled = true;

    /**
     * Only stores the flag, which nothing here reads, and answers 200 at once; the SDK's call
     * switches third-party push for the account.
     */
    public InvocationFuture<Void> enable(boolean enable) {
        enabled = enable;
        return new InvocationFuture<>(200, null);
    }
}
