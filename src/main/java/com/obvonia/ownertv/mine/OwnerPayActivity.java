/*
 * Shows the owner pay screen: sets the activity_owner_pay layout and puts the owner_pay string in
 * the title of its root view.
 */
package com.obvonia.ownertv.mine;

import android.os.Bundle;

import com.obvonia.ownertv.R;
import com.obvonia.ownertv.ui.activity.BaseActivity;

public class OwnerPayActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_owner_pay);
        setTitle(getRootView(),getString(R.string.owner_pay));
    }
}
