// Stand-in for the photo picker's picking screen (rain.coder.photopicker): hands back the photos put on this host, starts no camera.
package rain.coder.photopicker.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import rain.coder.photopicker.bean.PhotoPickBean;
import rain.coder.photopicker.controller.PhotoPickConfig;

/** Picks the photos in DEVICE_PHOTOS (which a test or the host fills) up to the size allowed, then finishes. */
public class PhotoPickActivity extends Activity {
    /** The photo files on this host, in the order they would be picked. */
    public static final List<String> DEVICE_PHOTOS = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PhotoPickBean bean = PhotoPickConfig.photoPickBean;
        // The first DEVICE_PHOTOS are handed back at once, with nothing shown, unlike the
        // library's picker, which waits for the user to choose. Outside MODE_PICK_MORE only one
        // photo is taken, and an empty list gives RESULT_CANCELED.
        int max = bean.getPickMode() == PhotoPickConfig.MODE_PICK_MORE ? bean.getMaxPickSize() : 1;
        ArrayList<String> picked = new ArrayList<>(DEVICE_PHOTOS.subList(0, Math.min(max, DEVICE_PHOTOS.size())));
        if (picked.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putStringArrayListExtra(PhotoPickConfig.EXTRA_STRING_ARRAYLIST, picked));
        }
        finish();
    }
}
