/*
 * Static adapters that forward to ImageBinder, except setActivated, which sets the view's
 * activated state directly.
 */
package com.obvonia.commonsdk.binding.adapter;

import android.view.View;
import android.widget.ImageView;

/**
 * View updates of the live room bindings.
 */
public class Binder {

    /**
     * The same placeholder resource also shows when the load fails.
     */
    public static void attachImage(ImageView view, String url, int placeholderRes) {
        ImageBinder.loadImageWithPlaceholder(view, url, placeholderRes);
    }

    public static void setVisible(View view, boolean visible) {
        ImageBinder.setVisible(view, visible);
    }

    public static void setActivated(View view, boolean activated) {
        view.setActivated(activated);
    }
}
