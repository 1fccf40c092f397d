// Stands in for MagicFilter's shared recording settings (com.seu.magicfilter.utils.MagicParams).
package com.seu.magicfilter.utils;

import android.os.Environment;

public class MagicParams {
    /** Folder the recordings are written to. */
    public static String videoPath = Environment.getExternalStorageDirectory().getPath();
    /** File name of the next recording. */
    public static String videoName = "MagicCamera_test.mp4";
    public static int beautyLevel = 5;
}
