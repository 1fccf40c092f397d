// Stand-in for the NetEase IM UI kit fork's MessageListPanelEx: the system red-packet click callback.
package com.netease.nim.uikit.session.module.list;

import com.netease.nimlib.sdk.msg.model.IMMessage;

public class MessageListPanelEx {
    public interface SysRedPacketClickCallBack {
        void onSysTemRedPacketClick(IMMessage message);
    }
}
