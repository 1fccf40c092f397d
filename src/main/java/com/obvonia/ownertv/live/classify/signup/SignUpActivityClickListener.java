/*
 * Forwards each click on the view it is attached to into
 * RepresentSignUpActivity.handleSelectCarClick, along with the activity that create captured when
 * it built the listener.
 */
package com.obvonia.ownertv.live.classify.signup;

import android.view.View;

final class SignUpActivityClickListener implements View.OnClickListener {
    private final RepresentSignUpActivity activity;

    private SignUpActivityClickListener(RepresentSignUpActivity representSignUpActivity) {
        this.activity = representSignUpActivity;
    }

    public static View.OnClickListener create(RepresentSignUpActivity representSignUpActivity) {
        return new SignUpActivityClickListener(representSignUpActivity);
    }

    @Override
    public void onClick(View view) {
        RepresentSignUpActivity.handleSelectCarClick(this.activity, view);
    }
}
