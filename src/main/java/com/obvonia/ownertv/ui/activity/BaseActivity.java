package com.obvonia.ownertv.ui.activity;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obvonia.commonsdk.uiframework.activity.UIActivity;
import com.obvonia.ownertv.application.AppComponent;
import com.obvonia.ownertv.application.OwnerTVApp;

/**
 * Base of the app's screens: injects the router and gives the screens the app component, toasts
 * and their root view.
 */
public class BaseActivity extends UIActivity {
    protected ARouter mARouter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getApplicationComponent().inject(this);
    }

    public AppComponent getApplicationComponent() {
        return ((OwnerTVApp) getApplication()).getAppComponent();
    }

    public void toast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public ViewGroup getRootView() {
        return (ViewGroup) ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
    }
}
