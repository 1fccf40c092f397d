/*
 * Shares one stateless ActionCallback instance whose callback passes its parameter straight to the
 * static RepresentSignUpActivity.handleRuleClick, so no activity reference is held.
 */
package com.obvonia.ownertv.live.classify.signup;

import com.obvonia.ownertv.ui.titlebar.ActionCallback;

final class SignUpCallbackHolder implements ActionCallback {

    private static final SignUpCallbackHolder instance = new SignUpCallbackHolder();

    private SignUpCallbackHolder() {

    }

    public static ActionCallback getInstance() {
        return instance;
    }

    @Override
    public void callback(Object param) {
        RepresentSignUpActivity.handleRuleClick(param);
    }
}
