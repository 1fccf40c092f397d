/*
 * Sample screen showing three things: connectivity changes in a text view, a looping two-page view
 * pager that scrolls by itself, and a progress dialog held for five seconds. The monitor is built
 * in onCreate, started in onStart and stopped in onStop, so changes are reported only while the
 * activity is visible. Listener callbacks are posted to the activity's handler before they touch
 * the text view.
 */
package com.obvonia.commonsdk.entrance;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.obvonia.commonsdk.AppResources;
import com.obvonia.commonsdk.core.connectivity.ConnectivityMonitor;
import com.obvonia.commonsdk.core.connectivity.ConnectivityMonitorFactory;
import com.obvonia.commonsdk.core.log.Logger;
import com.obvonia.commonsdk.uiframework.activity.UIActivity;
import com.obvonia.commonsdk.uikit.viewpager.AutoScrollController;
import com.obvonia.commonsdk.uikit.viewpager.CircleIndicatorViewPager;
import com.obvonia.commonsdk.uikit.viewpager.LoopViewPager;
import com.obvonia.commonsdk.util.app.ForegroundUtils;

import java.util.Arrays;

public class MainActivity extends UIActivity implements
        ConnectivityMonitor.ConnectivityListener {
    private TextView statusText;
    private ConnectivityMonitor connectivityMonitor;
    public void openCamera(View v) {

    }

    /**
     * Set in onCreate, which runs before onStart starts the monitor that uses it.
     */
    private Handler handler;
    public void openProgress(View view){
        showProgress();
        // Waits on a separate thread so the calling thread is not blocked for the five seconds.
        new Thread(){
            @Override
            public void run() {
                SystemClock.sleep(5000);
                dismissProgress();
            }
        }.start();
    }

    public void openSec(View view){
    }

    @Override
    public void onConnectivityChanged(boolean isConnected) {
        // Posted through the handler, so the text view is updated on the handler's thread
        // whichever thread the monitor calls from.
        handler.post(new Runnable() {
            @Override
            public void run() {
                statusText.setText("netchanged = " + isConnected);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppResources.layout.m_commonsdk_activity_main);
        statusText = (TextView) findView(AppResources.id.textView);
        // The activity is both context and listener; the kind of monitor returned depends on the
        // permission and the API level.
        connectivityMonitor = ConnectivityMonitorFactory.INSTANCE.create(this, this);
        handler = getHandler();


        CircleIndicatorViewPager indicatorViewPager =
                (CircleIndicatorViewPager) findView(AppResources.id.viewpager);

        // Each string picks a colour in loadImage: "1" gets the first colour and any other value
        // gets the second.
        String[] images = new String[]{"1","2"};
        indicatorViewPager.setData(new LoopViewPager.ImageLoader<String>() {
            @Override
            public void loadImage(Context context, ImageView imageView, String image) {
                imageView.setBackgroundColor("1".equals(image) ? 0xFF00A896 : 0xFF3F51B5);
            }
        }, Arrays.asList(images));
        // Auto scrolling also runs through the activity's handler.
        new AutoScrollController(indicatorViewPager,getHandler()).start();
    }

    @Override
    protected void onStart() {
        super.onStart();
        connectivityMonitor.start();
    }

    @Override
    protected void onStop() {
        super.onStop();
        connectivityMonitor.stop();
        // Runs after the monitor is stopped and logs whether the app counts as foreground as this
        // activity leaves view.
        Logger.log("MainActivity","isAppOnForeground" + ForegroundUtils.isAppOnForeground(this));

    }


}
