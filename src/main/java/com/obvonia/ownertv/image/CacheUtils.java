/*
 * Measures and empties the app's internal cache directory and, while external storage is mounted,
 * its external cache directory as well. getTotalCacheSize sums both trees with the recursive
 * getFolderSize and turns the byte count into short text with formatSize. clearCache removes both
 * trees with the recursive deleteDir.
 */
package com.obvonia.ownertv.image;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;

/**
 * <p/>
 * 缓存类
 */
public class CacheUtils {


    //-------------------------------------------------------------------
    //                               计算缓存
    //-------------------------------------------------------------------
    /**
     * 取得文件夹大小
     *
     * @param file File
     * @return long
     */
    public static long getFolderSize(File file) {
        // Adds up file lengths through all subfolders. If listFiles returns null, as it does for a
        // plain file or an unreadable folder, the exception is caught and the sum so far is
        // returned. An unreadable subfolder therefore adds 0, and the walk goes on.
        long size = 0;
        try {
            File[] fileList = file.listFiles();
            for (int i = 0; i < fileList.length; i++) {
                if (fileList[i].isDirectory()) {
                    size = size + getFolderSize(fileList[i]);
                } else {
                    size = size + fileList[i].length();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }


    /**
     * 格式化大小单位
     *
     * @param size double
     * @return String
     */
    public static String formatSize(double size) {
        String fileSize;
        // Each step divides by 1024 and stops at the first unit whose value is below 1024, and
        // anything under 1024 bytes gives "0K". For example, 1536 bytes is 1.5 KB, which prints as
        // 1.50KB after rounding half up to two places.
        double kiloByte = size / 1024;
        if (kiloByte < 1) {
            fileSize = "0K";
            return fileSize;
        }
        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            BigDecimal result1 = new BigDecimal(Double.toString(kiloByte));
            fileSize = result1.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "KB";
            return fileSize;
        }
        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            BigDecimal result2 = new BigDecimal(Double.toString(megaByte));
            fileSize = result2.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "MB";
            return fileSize;
        }
        double teraBytes = gigaByte / 1024;
        if (teraBytes < 1) {
            BigDecimal result3 = new BigDecimal(Double.toString(gigaByte));
            fileSize = result3.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "GB";
            return fileSize;
        }
        // Values of 1024 GB and above are printed in TB with two decimals.
        BigDecimal result4 = new BigDecimal(teraBytes);
        fileSize = result4.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()
                + "TB";
        return fileSize;
    }


    //-------------------------------------------------------------------
    //                               处理缓存
    //-------------------------------------------------------------------
    /**
     * 获取应用缓存
     *
     * @param context 上下文
     * @return 缓存大小
     */
    public static String getTotalCacheSize(Context context) {

        // getExternalCacheDir can return null; getFolderSize then yields 0 through its catch.
        long cacheSize = getFolderSize(context.getCacheDir());
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            cacheSize += getFolderSize(context.getExternalCacheDir());
        }

        return formatSize(cacheSize);
    }

    /**
     * 清除应用缓存
     *
     * @param context 上下文
     */
    public static void clearCache(Context context) {
        // The cache folders themselves are deleted too, not only their contents.
        deleteDir(context.getCacheDir());
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            deleteDir(context.getExternalCacheDir());
        }
    }

    /**
     * Deletes depth first, because a folder can only be deleted once it is empty. It returns false
     * at the first child that fails and leaves the remaining entries in place.
     */
    private static boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
        }
        // 目录此时为空，可以删除
        return dir.delete();
    }
}
