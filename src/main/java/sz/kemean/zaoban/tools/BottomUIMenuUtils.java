/*
 * Passes the context to MainActivity.checkDeviceHasNavigationBar and returns its answer unchanged.
 */
package sz.kemean.zaoban.tools;

import android.content.Context;

import sz.kemean.zaoban.activity.MainActivity;

public class BottomUIMenuUtils {

    public static boolean hasNavigationBar(Context context) {
        return MainActivity.checkDeviceHasNavigationBar(context);
    }
}
