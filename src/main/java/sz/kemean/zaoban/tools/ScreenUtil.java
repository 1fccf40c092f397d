/*
 * Turns pixels into sp by the system font scale and rounds: 30 px at scaledDensity 3 gives 10.
 */
package sz.kemean.zaoban.tools;

import android.content.res.Resources;

public class ScreenUtil {

    public static int px2sp(float px) {
        return (int) (px / Resources.getSystem().getDisplayMetrics().scaledDensity + 0.5f);
    }
}
