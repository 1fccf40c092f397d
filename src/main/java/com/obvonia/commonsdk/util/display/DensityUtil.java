/*
 * Converts lengths with the context's display metrics: dp to rounded pixels, and pixels back to
 * unrounded dp or sp. Each conversion has several names, and they all call the same method.
 */
package com.obvonia.commonsdk.util.display;

import android.content.Context;

/**
 * Converts between dp, sp and pixels with the screen density of the given context.
 */
public final class DensityUtil {

    private DensityUtil() {
    }

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel: 11 dp at
        // density 1.5 is 16.5, which becomes 17.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dip2px(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int dipToPx(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int dpToPx(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static float px2dip(Context context, float px) {
        return px / context.getResources().getDisplayMetrics().density;
    }

    public static float pxToDp(Context context, float px) {
        return px2dip(context, px);
    }

    public static float px2sp(Context context, float px) {
        // scaledDensity includes the user's font scale, so sp results change with the text size
        // setting.
        return px / context.getResources().getDisplayMetrics().scaledDensity;
    }

    public static float pxToSp(Context context, float px) {
        return px2sp(context, px);
    }
}
