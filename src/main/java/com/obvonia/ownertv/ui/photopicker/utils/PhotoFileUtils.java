/*
 * Resolves a folder for picture files under the app's own storage and creates it along the way.
 */
package com.obvonia.ownertv.ui.photopicker.utils;

import android.content.Context;

import java.io.File;

/**
 * Folders for the pictures the app takes and picks.
 */
public class PhotoFileUtils {

    /**
     * The folder dir (e.g. "/image/TEMP") under the app's files, made if missing; the path ends
     * with a separator so a file name can be appended.
     */
    public static String getDirPath(Context context, String dir) {
        File root = context.getExternalFilesDir(null);
        // getExternalFilesDir returns null when shared storage is unavailable, so internal app
        // storage is used instead.
        if (root == null) {
            root = context.getFilesDir();
        }
        File folder = new File(root, dir);
        // The result of mkdirs is not checked, and it is also false when the folder already
        // exists.
        folder.mkdirs();
        return folder.getAbsolutePath() + File.separator;
    }
}
