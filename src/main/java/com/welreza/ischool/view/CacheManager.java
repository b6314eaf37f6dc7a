/*
 * Sums and deletes files under the app's internal cache folder and, when the system returns one,
 * its external cache folder, walking subfolders recursively.
 */
package com.welreza.ischool.view;

import android.content.Context;

import java.io.File;
import java.text.DecimalFormat;

/**
 * Size and clearing of the app's cache folders (internal cache and, when present, external
 * cache).
 */
public class CacheManager {

    public static String getCacheSize(Context context) throws Exception {
        long size = folderSize(context.getCacheDir());
        if (context.getExternalCacheDir() != null) {
            size += folderSize(context.getExternalCacheDir());
        }
        return formatSize(size);
    }

    public static void clearCache(Context context) {
        deleteContents(context.getCacheDir());
        if (context.getExternalCacheDir() != null) {
            deleteContents(context.getExternalCacheDir());
        }
    }

    static long folderSize(File dir) {
        long size = 0;
        File[] files = dir == null ? null : dir.listFiles();
        // listFiles gives null for a missing or unreadable folder, which counts as size 0.
        if (files == null) return 0;
        for (File f : files) {
            size += f.isDirectory() ? folderSize(f) : f.length();
        }
        return size;
    }

    static void deleteContents(File dir) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) return;
        for (File f : files) {
            // Children go first because File.delete does not remove a non-empty folder; the top
            // folder itself is kept.
            if (f.isDirectory()) deleteContents(f);
            f.delete();
        }
    }

    /** 512 gives "512B", 2048 gives "2KB", 3 MB gives "3MB". */
    static String formatSize(long size) {
        // Up to two decimals with trailing zeros dropped: 1536 bytes gives 1.5KB, 1,000,000 bytes
        // gives 976.56KB.
        DecimalFormat format = new DecimalFormat("#.##");
        if (size < 1024) return size + "B";
        if (size < 1024 * 1024) return format.format(size / 1024.0) + "KB";
        if (size < 1024L * 1024 * 1024) return format.format(size / (1024.0 * 1024)) + "MB";
        return format.format(size / (1024.0 * 1024 * 1024)) + "GB";
    }
}
