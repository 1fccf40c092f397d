/*
 * Dims or restores an activity window by setting its alpha. NORMAL leaves the window fully opaque,
 * and DARK shows it at 40%.
 */
package com.obmevel.base.util.app;

import android.app.Activity;
import android.view.WindowManager;

public class UtilWindow {

    public static final float NORMAL = 1f;
    public static final float DARK = 0.4f;

    public static void setWindowAlpha(Activity context, float alpha) {
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        // Calls setAttributes only when the alpha actually changes.
        if (lp.alpha != alpha) {
            lp.alpha = alpha;
            context.getWindow().setAttributes(lp);
        }
    }

}
