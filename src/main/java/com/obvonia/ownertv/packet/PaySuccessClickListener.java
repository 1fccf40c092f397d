/*
 * Holds one PaySuccessActivity for its lifetime. The private constructor leaves the static create
 * method as the only way to build it, and create returns it typed as a plain View.OnClickListener.
 */
package com.obvonia.ownertv.packet;

import android.view.View;

/**
 * Passes every click to the activity's done handler.
 */
final class PaySuccessClickListener implements View.OnClickListener{

    private final PaySuccessActivity activity;

    private PaySuccessClickListener(PaySuccessActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(PaySuccessActivity activity){
        return new PaySuccessClickListener(activity);
    }

    @Override
    public void onClick(View v) {
        PaySuccessActivity.onDoneButtonClick(activity, v);
    }
}
