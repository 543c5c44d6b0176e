// Stand-in for JeffMony VideoDownloader's com.jeffmony.downloader.utils.VideoDownloadUtils (not
// served here): the m3u8 mime check and the folder name the next started task downloads into.
package com.jeffmony.downloader.utils;

import com.jeffmony.downloader.model.Video;

import java.util.Locale;

public class VideoDownloadUtils {
    /** Read by VideoDownloadManager.startDownload: the name of that task's segment folder. */
    public static String ID_FOLDER = "";

    public static boolean isM3U8Mimetype(String mimeType) {
        if (mimeType == null) return false;
        String type = mimeType.toLowerCase(Locale.ROOT);
        return type.contains(Video.Mime.MIME_TYPE_M3U8_1)
                || type.contains(Video.Mime.MIME_TYPE_M3U8_2)
                || type.contains(Video.Mime.MIME_TYPE_M3U8_3);
    }
}
