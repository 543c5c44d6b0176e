// Stand-in for JeffMony VideoDownloader's com.jeffmony.downloader.model.VideoTaskItem (not served
// here): one download task keyed by its url; VideoDownloadManager fills the progress fields.
package com.jeffmony.downloader.model;

public class VideoTaskItem {
    private final String mUrl;
    private String mFileName;
    private String mFilePath;
    private volatile float mPercent;
    private volatile float mSpeed;
    private volatile long mDownloadSize;
    private volatile long mTotalSize;

    public VideoTaskItem(String url) {
        mUrl = url;
    }

    public String getUrl() { return mUrl; }

    public String getFileName() { return mFileName; }

    public void setFileName(String fileName) { mFileName = fileName; }

    public String getFilePath() { return mFilePath; }

    public void setFilePath(String filePath) { mFilePath = filePath; }

    /** 0..100. */
    public float getPercent() { return mPercent; }

    public void setPercent(float percent) { mPercent = percent; }

    /** Bytes per second. */
    public float getSpeed() { return mSpeed; }

    public void setSpeed(float speed) { mSpeed = speed; }

    public long getDownloadSize() { return mDownloadSize; }

    public void setDownloadSize(long downloadSize) { mDownloadSize = downloadSize; }

    /** Estimated from the segments done so far; 0 until the first segment is in. */
    public long getTotalSize() { return mTotalSize; }

    public void setTotalSize(long totalSize) { mTotalSize = totalSize; }
}
