// Stand-in for the NetEase IM SDK's SystemMessageObserver (the SDK is not served).
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.NimServer;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.model.SystemMessage;

public class SystemMessageObserver {
    public void observeReceiveSystemMsg(Observer<SystemMessage> observer, boolean register) {
        NimServer.observe(NimServer.SYSTEM_MESSAGE, observer, register);
    }
}
