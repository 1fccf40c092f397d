// Stand-in for the NetEase IM SDK's MsgAttachment (the SDK is not served).
package com.netease.nimlib.sdk.msg.attachment;

import java.io.Serializable;

public interface MsgAttachment extends Serializable {
    /** The attachment as the JSON text that travels with the message. */
    String toJson(boolean send);
}
