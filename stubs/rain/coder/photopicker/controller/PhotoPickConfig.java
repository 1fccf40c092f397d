// Stand-in for the photo picker's PhotoPickConfig (rain.coder.photopicker), which no registry serves.
package rain.coder.photopicker.controller;

import android.app.Activity;
import android.content.Intent;

import rain.coder.photopicker.bean.PhotoPickBean;
import rain.coder.photopicker.loader.ImageLoader;
import rain.coder.photopicker.ui.PhotoPickActivity;

/** Opens the picker for a result under PICK_REQUEST_CODE; the paths come back in EXTRA_STRING_ARRAYLIST. */
public class PhotoPickConfig {
    public static final int MODE_PICK_MORE = 2;
    public static final int PICK_REQUEST_CODE = 10001;
    public static final String EXTRA_STRING_ARRAYLIST = "extra_string_array_list";

    /** The settings of the picker last built; read back when its result arrives. */
    public static PhotoPickBean photoPickBean = new PhotoPickBean();

    private PhotoPickConfig(Activity activity, PhotoPickBean bean) {
        photoPickBean = bean;
        activity.startActivityForResult(new Intent(activity, PhotoPickActivity.class), PICK_REQUEST_CODE);
    }

    public static class Builder {
        private final Activity activity;
        private final PhotoPickBean bean = new PhotoPickBean();

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder imageLoader(ImageLoader imageLoader) {
            bean.setImageLoader(imageLoader);
            return this;
        }

        public Builder showCamera(boolean showCamera) {
            bean.setShowCamera(showCamera);
            return this;
        }

        public Builder pickMode(int pickMode) {
            bean.setPickMode(pickMode);
            return this;
        }

        public Builder maxPickSize(int maxPickSize) {
            bean.setMaxPickSize(maxPickSize);
            return this;
        }

        public PhotoPickConfig build() {
            return new PhotoPickConfig(activity, bean);
        }
    }
}
