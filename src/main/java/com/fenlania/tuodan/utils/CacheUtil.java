/*
 * Measures and empties two cache folders: the app's internal one, plus the external one only while
 * external storage is mounted. Sizes are summed by walking each tree recursively and are turned
 * into text with two decimals; clearing removes files bottom-up, so each subfolder is empty before
 * it is deleted.
 */
package com.fenlania.tuodan.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;

/**
 * The app's cache: the internal cache folder plus the external one when storage is mounted.
 */
public class CacheUtil {

    /**
     * Total size of both cache folders as text, for example "0K", "12.50KB" or "3.20MB".
     */
    public static String getTotalCacheSize(Context context) throws Exception {
        long size = getFolderSize(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            size += getFolderSize(context.getExternalCacheDir());
        }
        return getFormatSize(size);
    }

    /**
     * Deletes everything inside both cache folders; the folders themselves stay.
     */
    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteContents(context.getExternalCacheDir());
        }
    }

    private static void deleteContents(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] files = dir.listFiles();
        // listFiles returns null on an I/O error or when access is denied, so such a folder is
        // skipped instead of throwing.
        if (files == null) {
            return;
        }
        for (File file : files) {
            deleteContents(file);
            // Recursing first empties a subfolder, because File.delete fails on a non-empty
            // directory; a failed delete is ignored.
            file.delete();
        }
    }

    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        File[] files = file.listFiles();
        if (files != null) {
            for (File child : files) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    private static String getFormatSize(double size) {
        double kb = size / 1024;
        // Below 1024 bytes the size shows as 0K; e.g. 800 bytes gives kb of about 0.78.
        if (kb < 1) {
            return "0K";
        }
        double mb = kb / 1024;
        if (mb < 1) {
            return scale(kb) + "KB";
        }
        double gb = mb / 1024;
        if (gb < 1) {
            return scale(mb) + "MB";
        }
        return scale(gb) + "GB";
    }

    private static String scale(double value) {
        // new BigDecimal(double) takes the exact binary value before rounding half up; e.g. 12.5
        // prints as 12.50.
        return new BigDecimal(value).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }
}
