/*
 * Application subclass that stores itself and its application context in statics on create, then
 * initialises ARouter and CommonSDK.
 */
package sz.kemean.zaoban.application;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obmevel.base.CommonSDK;

/**
 * The app's Application: keeps the app context for static helpers and starts routing.
 */
public class CatLitterTrayApp extends Application {

    /**
     * Set in onCreate and null before then, so static users must run after the Application has
     * started.
     */
    public static Context context;
    private static CatLitterTrayApp app;

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
        context = getApplicationContext();
        // Runs after the statics are set, so anything these initialisers call can already read
        // context.
        ARouter.init(this);
        CommonSDK.init(this);
    }

    public static CatLitterTrayApp getApp() {
        return app;
    }

    public static void LogInfo(String tag, String msg) {
        Log.i(tag, msg);
    }
}
