/*
 * Bridges the picker library's loader interface to the app's image helpers. The app helper is
 * written fully qualified because both types are named ImageLoader.
 */
package com.obvonia.ownertv.ui.photopicker.imageLoader;

import android.content.Context;
import android.widget.ImageView;

/**
 * The photo picker's image loader on the app's Glide helpers: thumbnails when resizing, the whole
 * picture otherwise.
 */
public class GlideImageLoader implements rain.coder.photopicker.loader.ImageLoader {

    @Override
    public void displayImage(Context context, String path, ImageView imageView, boolean resize) {
        // The picker sets resize for its grid cells, so those get the lighter thumbnail load.
        if (resize) {
            com.obvonia.ownertv.image.ImageLoader.loadThumb(context, path, imageView);
        } else {
            com.obvonia.ownertv.image.ImageLoader.load(context, path, imageView);
        }
    }
}
