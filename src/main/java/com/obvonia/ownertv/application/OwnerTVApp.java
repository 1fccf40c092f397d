package com.obvonia.ownertv.application;

import android.util.DisplayMetrics;
import android.util.Size;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obvonia.commonsdk.core.log.Logger;
import com.obvonia.commonsdk.entrance.App;

/**
 * The OwnerTV application: runs the SDK initialisation of App, then builds the object graph and
 * the router.
 */
public class OwnerTVApp extends App {
    private static OwnerTVApp instance;
    private AppComponent appComponent;

    @Override
    public void onCreate() {
        instance = this;
        super.onCreate();
        appComponent = DaggerAppComponent.builder().contextModule(new AppContextModule(this)).build();
        ARouter.init(this);
    }

    public static OwnerTVApp getInstance() {
        return instance;
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }

    public static void log(String tag, String msg) {
        Logger.log(tag, msg);
    }

    public static Size getScreenSize() {
        DisplayMetrics metrics = instance.getResources().getDisplayMetrics();
        return new Size(metrics.widthPixels, metrics.heightPixels);
    }
}
