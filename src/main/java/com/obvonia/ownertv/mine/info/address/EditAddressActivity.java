/*
 * Address detail screen opened from the address list. It only inflates the detail layout through
 * data binding and keeps the binding; it loads no data and returns no result.
 */
package com.obvonia.ownertv.mine.info.address;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.obvonia.ownertv.R;
import com.obvonia.ownertv.databinding.ActivityAddressDetailBinding;
import com.obvonia.ownertv.ui.activity.BaseActivity;

public class EditAddressActivity extends BaseActivity {

    private ActivityAddressDetailBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (ActivityAddressDetailBinding) DataBindingUtil.setContentView(this, R.layout.activity_address_detail);
    }
    
}
