/*
 * Measures and empties the internal cache dir, and the external one when present, by walking each
 * tree recursively. The total size comes back as one formatted string.
 */
package com.renladex.record.util;

import android.content.Context;

import java.io.File;
import java.util.Locale;

/**
 * 缓存大小与清除: the app's cache dir and, when there is one, its external cache dir.
 */
public class DataCleanManager {

    public static String getTotalCacheSize(Context context) {
        // getExternalCacheDir may return null, and getFolderSize counts that as 0.
        long size = getFolderSize(context.getCacheDir()) + getFolderSize(context.getExternalCacheDir());
        return getFormatSize(size);
    }

    public static void clearAllCache(Context context) {
        // The cache dirs themselves stay in place; only their contents are removed.
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    private static void deleteContents(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        // listFiles returns null both for a plain file and for a null dir, and that ends the
        // recursion.
        if (children == null) {
            return;
        }
        for (File child : children) {
            // A child is emptied before it is deleted, because File.delete fails on a directory
            // that still has entries.
            deleteContents(child);
            child.delete();
        }
    }

    /**
     * 1536 bytes gives 1.50KB; under 1 KB shows as 0KB.
     */
    private static String getFormatSize(long size) {
        double kb = size / 1024.0;
        if (kb < 1) {
            return "0KB";
        }
        if (kb < 1024) {
            return String.format(Locale.US, "%.2fKB", kb);
        }
        // For example, 3145728 bytes is 3072 KB, which is past 1024, so it shows as 3.00MB.
        double mb = kb / 1024;
        if (mb < 1024) {
            return String.format(Locale.US, "%.2fMB", mb);
        }
        return String.format(Locale.US, "%.2fGB", mb / 1024);
    }
}
