/*
 * Converts dp to pixels by the display density and rounds: 10 dp at density 2.75 gives 28.
 */
package sz.kemean.zaoban.tools;

import android.content.Context;

public class Utils {

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
