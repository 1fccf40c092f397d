// Stand-in for the NetEase IM UI kit's ModuleProxy: what sends a session's messages.
package com.netease.nim.uikit.session.module;

import com.netease.nimlib.sdk.msg.model.IMMessage;

public interface ModuleProxy {
    boolean sendMessage(IMMessage message);
}
