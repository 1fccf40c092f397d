/*
 * Library entry point whose init hands the Application to ActivityStack.init.
 */
package com.obmevel.base;

import android.app.Application;

import com.obmevel.base.uiframework.ActivityStack;

public class CommonSDK {

    public static void init(Application context) {
        ActivityStack.init(context);
    }
}
