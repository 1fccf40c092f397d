/*
 * Builds the argument Bundle for a one-to-one chat with an account: the account goes under
 * "account" and the P2P session type under "type".
 */
package com.obvonia.ownertv.im.session;

import android.os.Bundle;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

/**
 * Arguments of a MessageFragment shown outside the chat screens.
 */
public class SessionUtils {

    public static Bundle getP2PArguments(String account) {
        Bundle arguments = new Bundle();
        arguments.putString("account", account);
        arguments.putSerializable("type", SessionTypeEnum.P2P);
        return arguments;
    }
}
