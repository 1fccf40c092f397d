/*
 * Runs AppInitializer.init with this Application as soon as it is created.
 */
package com.obvonia.commonsdk.entrance;

import android.app.Application;

import com.obvonia.commonsdk.AppInitializer;

public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        AppInitializer.init(this);
    }
}
