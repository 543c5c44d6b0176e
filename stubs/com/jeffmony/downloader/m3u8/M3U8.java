// Stand-in for JeffMony VideoDownloader's com.jeffmony.downloader.m3u8.M3U8 (not served here): a
// parsed media playlist.
package com.jeffmony.downloader.m3u8;

import java.util.ArrayList;
import java.util.List;

public class M3U8 {
    private final String mUrl;
    private final List<M3U8Seg> mTsList = new ArrayList<>();
    private long mSize;

    M3U8(String url) {
        mUrl = url;
    }

    public String getUrl() { return mUrl; }

    public List<M3U8Seg> getTsList() { return mTsList; }

    /** Whole seconds, the sum of the segment durations. */
    public long getDuration() {
        float total = 0f;
        for (M3U8Seg seg : mTsList) total += seg.getDuration();
        return (long) total;
    }

    /** Estimated bytes: the first segment's length times the segment count; 0 when unknown. */
    public long getSize() { return mSize; }

    void setSize(long size) { mSize = size; }
}
