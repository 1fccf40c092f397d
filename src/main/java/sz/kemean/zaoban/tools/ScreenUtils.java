/*
 * dip2px hands off to Utils.dp2px, and getBottomStatusHeight measures the navigation bar from two
 * display readings.
 */
package sz.kemean.zaoban.tools;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;

public class ScreenUtils {

    public static int dip2px(Context context, float dp) {
        return Utils.dp2px(context, dp);
    }

    /**
     * Height of the navigation bar: the real screen height less the height the app may use.
     */
    public static int getBottomStatusHeight(Context context) {
        // context must be an Activity, or the casts throw ClassCastException. Example: a real
        // height of 2340 and a usable height of 2214 give 126.
        DisplayMetrics real = new DisplayMetrics();
        DisplayMetrics usable = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getRealMetrics(real);
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(usable);
        return real.heightPixels - usable.heightPixels;
    }
}
