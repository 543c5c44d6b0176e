// Stand-in for JeffMony VideoDownloader's com.jeffmony.downloader.model.Video (not served here):
// only the mime-type constants the app reads.
package com.jeffmony.downloader.model;

public class Video {
    public static class Mime {
        public static final String MIME_TYPE_MP4 = "video/mp4";
        public static final String MIME_TYPE_M3U8_1 = "application/vnd.apple.mpegurl";
        public static final String MIME_TYPE_M3U8_2 = "application/x-mpegurl";
        public static final String MIME_TYPE_M3U8_3 = "vnd.apple.mpegurl";
    }
}
