/*
 * Forwards each click on the attached view into RepresentSignUpActivity.handleSubmitClick, along
 * with the activity instance that create captured when it built the listener.
 */
package com.obvonia.ownertv.live.classify.signup;

import android.view.View;

final class SignUpSubmitClickListener implements View.OnClickListener {
    private final RepresentSignUpActivity activity;

    private SignUpSubmitClickListener(RepresentSignUpActivity representSignUpActivity) {
        this.activity = representSignUpActivity;
    }

    public static View.OnClickListener create(RepresentSignUpActivity representSignUpActivity) {
        return new SignUpSubmitClickListener(representSignUpActivity);
    }

    @Override
    public void onClick(View view) {
        RepresentSignUpActivity.handleSubmitClick(this.activity, view);
    }
}
