/*
 * Static notification points for ad events, each taking an ads-loader event listener and event
 * data. All four method bodies are empty, so calling any of them leaves the listener and its
 * arguments untouched.
 */
package unnamed;

import com.google.android.exoplayer2.source.ads.AdPlaybackState;
import com.google.android.exoplayer2.source.ads.AdsLoader;
import com.google.android.exoplayer2.source.ads.AdsMediaSource;
import com.google.android.exoplayer2.upstream.DataSpec;

public final class AdsEventNotifier {
    public static void notifyAdClicked(AdsLoader.EventListener eventListener) {
    }

    /**
     * The load exception and data spec are accepted but never read.
     */
    public static void notifyAdLoadError(AdsLoader.EventListener eventListener, AdsMediaSource.AdLoadException adLoadException, DataSpec dataSpec) {
    }

    public static void notifyAdPlaybackState(AdsLoader.EventListener eventListener, AdPlaybackState adPlaybackState) {
    }

    public static void notifyAdTapped(AdsLoader.EventListener eventListener) {
    }
}
