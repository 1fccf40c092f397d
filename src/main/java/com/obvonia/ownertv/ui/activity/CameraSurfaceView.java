/*
 * capturePhoto makes a 64x48 bitmap filled with one colour chosen by the front flag and saves it
 * under the temp image path. It then posts the saved file's absolute path to the PathCallback on
 * the main thread. switchCamera only flips that flag. A failed save is logged, and no callback
 * fires.
 */
package com.obvonia.ownertv.ui.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.SurfaceView;

import com.obvonia.ownertv.application.OwnerTVApp;
import com.obvonia.ownertv.image.CommonUtils;
import com.obvonia.ownertv.image.ImageLoader;

import java.io.File;
import java.io.IOException;

/**
 * The camera preview. The camera is a device this build has not: a capture writes a small picture
 * (back camera grey, front camera blue) into the temp image folder and reports its path.
 */
public class CameraSurfaceView extends SurfaceView {
    private static final String TAG = CameraSurfaceView.class.getSimpleName();
    /**
     * Bound to the main looper, so the callback runs on the UI thread, and always after
     * capturePhoto has returned.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private PathCallback pathCallback;
    /**
     * False means back camera; two switchCamera calls restore the starting state.
     */
    private boolean front;

    public CameraSurfaceView(Context context) {
        super(context);
    }

    public CameraSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPathCallBack(PathCallback pathCallback) {
        this.pathCallback = pathCallback;
    }

    public void switchCamera() {
        front = !front;
    }

    public void capturePhoto() {
        Bitmap picture = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        picture.eraseColor(front ? Color.BLUE : Color.GRAY);
        try {
            File file = ImageLoader.saveBitmap(picture, CommonUtils.getTempImagePath(getContext()));
            final String path = file.getAbsolutePath();
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // The callback is read when the post runs, so one set or cleared in between is
                    // the one used.
                    if (pathCallback != null) {
                        pathCallback.onPathSaved(path);
                    }
                }
            });
        } catch (IOException e) {
            OwnerTVApp.log(TAG, e.getMessage());
        }
    }

    public interface PathCallback {
        void onPathSaved(String photoPath);
    }
}
