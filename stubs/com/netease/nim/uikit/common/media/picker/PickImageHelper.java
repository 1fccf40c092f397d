// Stand-in for the NetEase IM UI kit's PickImageHelper: picks an image and returns its file under "file_path".
package com.netease.nim.uikit.common.media.picker;

import android.app.Activity;
import android.content.Intent;

import com.netease.nim.uikit.common.media.picker.activity.PickImageActivity;

public class PickImageHelper {
    public static class PickImageOption {
        public int titleResId;
        public boolean multiSelect = true;
        public boolean crop = false;
        public int cropOutputImageWidth = 720;
        public int cropOutputImageHeight = 720;
    }

    /** The result comes back to activity with requestCode; the picked file's path is the extra "file_path". */
    public static void pickImage(Activity activity, int requestCode, PickImageOption option) {
        // This stub ignores option (title, multi-select, crop size), which the kit's helper
        // applies.
        activity.startActivityForResult(new Intent(activity, PickImageActivity.class), requestCode);
    }
}
