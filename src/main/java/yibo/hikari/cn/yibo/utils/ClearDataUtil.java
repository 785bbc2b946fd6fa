/*
 * Measures and empties the app's internal and external cache directories through one shared
 * instance. getTotalCacheSize walks both trees recursively and formats the byte total;
 * clearAllCache deletes everything inside them but keeps the two directories themselves.
 */
package yibo.hikari.cn.yibo.utils;

import android.content.Context;

import java.io.File;
import java.util.Locale;

/**
 * 缓存大小计算与清除（调用方在Timer线程中调用）
 */

public class ClearDataUtil {
    private static ClearDataUtil instance;
    private Context context;

    private ClearDataUtil(Context context) {
        // Only the application context is kept, so the singleton does not hold on to an activity
        // that was passed in.
        this.context = context.getApplicationContext();
    }

    public static ClearDataUtil getInstance(Context context) {
        synchronized (ClearDataUtil.class) {
            if (instance == null) instance = new ClearDataUtil(context);
        }
        return instance;
    }

    /**
     * 内部缓存与外部缓存的总大小，如 12.3KB
     */
    public String getTotalCacheSize() throws Exception {
        // getExternalCacheDir can return null when external storage is unavailable; getFolderSize
        // then counts it as 0.
        long size = getFolderSize(context.getCacheDir()) + getFolderSize(context.getExternalCacheDir());
        return getFormatSize(size);
    }

    /**
     * 清除内部缓存与外部缓存目录下的内容
     */
    public void clearAllCache() {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) return 0;
        if (file.isFile()) return file.length();
        long size = 0;
        File[] files = file.listFiles();
        if (files != null) {
            for (File child : files) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    private static void deleteContents(File dir) {
        if (dir == null) return;
        File[] files = dir.listFiles();
        if (files == null) return;
        for (File child : files) {
            // A directory is emptied before its own delete, since File.delete fails on a non-empty
            // directory.
            if (child.isDirectory()) deleteContents(child);
            child.delete();
        }
    }

    private static String getFormatSize(double size) {
        String[] units = {"Byte", "KB", "MB", "GB", "TB"};
        int i = 0;
        // The value is divided by 1024 until it is below 1024 or the unit is TB, e.g. 12595 bytes
        // becomes 12.2998 and prints as 12.3KB.
        while (size >= 1024 && i < units.length - 1) {
            size /= 1024;
            i++;
        }
        return String.format(Locale.US, "%.1f%s", size, units[i]);
    }
}
