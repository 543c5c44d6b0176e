/*
 * Deferred delivery of a load-canceled event. It captures a period pair, load info and load data,
 * and on run passes them to onLoadCanceled on the OOOoooo listener, reached through the
 * forwarder's outer MediaSourceList.
 */
package unnamed;

import android.util.Pair;

import com.google.android.exoplayer2.MediaSourceList;
import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.MediaSource;

public final class MediaLoadEventRunnable implements Runnable {
    /**
     * first must be an Integer and second a MediaSource.MediaPeriodId; other types fail with
     * ClassCastException when run unpacks them.
     */
    public final Pair mediaPeriodPair;
    public final MediaLoadData mediaLoadData;
    public final MediaSourceList.ooooooo forwarder;
    public final LoadEventInfo loadEventInfo;

    public MediaLoadEventRunnable(MediaSourceList.ooooooo eventForwarder, Pair pair, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
        this.forwarder = eventForwarder;
        this.mediaPeriodPair = pair;
        this.loadEventInfo = loadEventInfo;
        this.mediaLoadData = mediaLoadData;
    }

    @Override
    public final void run() {
        MediaSourceList.ooooooo eventForwarder = this.forwarder;
        Pair pair = this.mediaPeriodPair;
        eventForwarder.this$0.OOOoooo.onLoadCanceled(((Integer) pair.first).intValue(), (MediaSource.MediaPeriodId) pair.second, this.loadEventInfo, this.mediaLoadData);
    }
}
