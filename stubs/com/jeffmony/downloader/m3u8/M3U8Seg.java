// Stand-in for JeffMony VideoDownloader's com.jeffmony.downloader.m3u8.M3U8Seg (not served here):
// one media segment of a playlist, with its AES-128 key url and IV when the playlist names them.
package com.jeffmony.downloader.m3u8;

public class M3U8Seg {
    private final String mUrl;
    private final float mDuration;
    private final String mKeyUrl;
    private final String mKeyIv;
    private final int mSequence;

    M3U8Seg(String url, float duration, String keyUrl, String keyIv, int sequence) {
        mUrl = url;
        mDuration = duration;
        mKeyUrl = keyUrl;
        mKeyIv = keyIv;
        mSequence = sequence;
    }

    public String getUrl() { return mUrl; }

    /** Seconds. */
    public float getDuration() { return mDuration; }

    /** Null when the segment is not encrypted. */
    public String getKeyUrl() { return mKeyUrl; }

    /** Hex IV ("0x..."), or null: then the media sequence number is the IV. */
    public String getKeyIv() { return mKeyIv; }

    public int getSequence() { return mSequence; }
}
