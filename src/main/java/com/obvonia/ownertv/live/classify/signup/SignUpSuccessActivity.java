/*
 * Confirmation screen shown after a successful sign-up: it sets its layout and the success title.
 * toHome just finishes it, returning to whatever activity lies beneath.
 */
package com.obvonia.ownertv.live.classify.signup;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.obvonia.ownertv.R;
import com.obvonia.ownertv.databinding.ActivitySignUpSuccessBinding;
import com.obvonia.ownertv.ui.activity.BaseActivity;

public class SignUpSuccessActivity extends BaseActivity {


    private ActivitySignUpSuccessBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sign_up_success);
        setTitle(getString(R.string.sign_up_success));
        setTitleBarTheme();
    }

    public void toHome(View view) {
        finish();
    }
}
