// Stand-in for JeffMony VideoDownloader's com.jeffmony.downloader.m3u8.VideoExtractorM3u8 (not
// served here): one variant stream of a master playlist (0 for a size the playlist does not give).
package com.jeffmony.downloader.m3u8;

public class VideoExtractorM3u8 {
    private final String url;
    private final int width;
    private final int height;
    private String title;

    public VideoExtractorM3u8(String url, int width, int height) {
        this.url = url;
        this.width = width;
        this.height = height;
    }

    public String getUrl() { return url; }

    public int getWidth() { return width; }

    public int getHeight() { return height; }

    public String getTitle() { return title; }

    public void setTitle(String title) { this.title = title; }
}
