/*
 * Pay password screen. The password field's finish listener, made by PayPasswordListener.create,
 * passes the typed password to loadWallet. loadWallet encodes it with PasswordEncoder, returns it
 * as RESULT_OK under KEY_PAY_PASSWORD and closes the screen.
 */
package com.obvonia.ownertv.mine.packs;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.obvonia.commonsdk.util.encode.PasswordEncoder;
import com.obvonia.ownertv.R;
import com.obvonia.ownertv.databinding.PacketPayBinding;
import com.obvonia.ownertv.ui.activity.BaseActivity;

/**
 * Asks for the six-digit pay password; once typed, hands its encoded form back to the caller.
 */
public class PayActivity extends BaseActivity {
    public static final String KEY_PAY_PASSWORD = "KEY_PAY_PASSWORD";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PacketPayBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_packet_pay);
        binding.pwdEdt.setOnInputFinishListener(PayPasswordListener.create(this));
    }

    void loadWallet(String password) {
        // The result is the intent that started this activity, with the encoded password added as
        // an extra.
        setResult(RESULT_OK, getIntent().putExtra(KEY_PAY_PASSWORD, PasswordEncoder.encode(password)));
        finish();
    }
}
