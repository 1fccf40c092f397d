// Stands in for MagicFilter's recording engine (com.seu.magicfilter.MagicEngine): records no frames; stopping writes an empty file where the video would be.
package com.seu.magicfilter;

import android.util.Log;

import com.seu.magicfilter.utils.MagicParams;
import com.seu.magicfilter.widget.MagicCameraView;

import java.io.File;
import java.io.IOException;

public class MagicEngine {
    private static final String TAG = "MagicEngine";
    private final MagicCameraView view;

    private MagicEngine(MagicCameraView view) {
        this.view = view;
    }

    public void setBeautyLevel(int level) {
        // Only stored here; MagicFilter also reapplies the preview's beauty filter.
        MagicParams.beautyLevel = level;
    }

    public void startRecord() {
        view.recording = true;
    }

    public void stopRecord() {
        if (!view.recording) {
            return;
        }
        view.recording = false;
        File file = new File(MagicParams.videoPath, MagicParams.videoName);
        try {
            file.getParentFile().mkdirs();
            file.createNewFile();
        } catch (IOException e) {
            Log.e(TAG, "cannot write " + file, e);
        }
    }

    public void switchCamera() {
        // Only flips the id between 0 and 1; MagicFilter also reopens the camera.
        view.cameraId = 1 - view.cameraId;
    }

    public static class Builder {
        public Builder setVideoName(String name) {
            MagicParams.videoName = name;
            return this;
        }

        public MagicEngine build(MagicCameraView view) {
            return new MagicEngine(view);
        }
    }
}
