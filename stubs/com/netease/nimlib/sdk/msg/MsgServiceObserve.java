// Stand-in for the NetEase IM SDK's MsgServiceObserve (the SDK is not served).
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.NimServer;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.List;

public class MsgServiceObserve {
    public void observeReceiveMessage(Observer<List<IMMessage>> observer, boolean register) {
        NimServer.observe(NimServer.RECEIVE, observer, register);
    }

    public void observeMsgStatus(Observer<IMMessage> observer, boolean register) {
        NimServer.observe(NimServer.MSG_STATUS, observer, register);
    }

    public void observeCustomNotification(Observer<CustomNotification> observer, boolean register) {
        NimServer.observe(NimServer.CUSTOM_NOTIFICATION, observer, register);
    }
}
