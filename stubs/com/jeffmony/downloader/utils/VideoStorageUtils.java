// Stand-in for JeffMony VideoDownloader's com.jeffmony.downloader.utils.VideoStorageUtils (not
// served here): byte counts as text, and the folder deletion the manager needs.
package com.jeffmony.downloader.utils;

import java.io.File;
import java.text.DecimalFormat;

public class VideoStorageUtils {
    private static final long KB = 1024L;
    private static final long MB = KB * 1024L;
    private static final long GB = MB * 1024L;

    /** 512 gives "512B", 1536 gives "1.50KB". */
    public static String getSizeStr(long size) {
        DecimalFormat format = new DecimalFormat("0.00");
        if (size >= GB) return format.format(size / (double) GB) + "GB";
        if (size >= MB) return format.format(size / (double) MB) + "MB";
        if (size >= KB) return format.format(size / (double) KB) + "KB";
        return size + "B";
    }

    public static void delete(File file) {
        if (file == null || !file.exists()) return;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) delete(child);
        }
        file.delete();
    }
}
