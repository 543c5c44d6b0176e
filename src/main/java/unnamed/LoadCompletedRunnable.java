/*
 * Captures a completed media load so it can be reported later, on whichever thread runs it. run
 * reaches a listener through the holder's enclosing object and calls its onLoadCompleted with the
 * stored values.
 */
package unnamed;

import android.util.Pair;

import com.google.android.exoplayer2.MediaSourceList;
import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.MediaSource;

public final class LoadCompletedRunnable implements Runnable {

    public final MediaSourceList.ooooooo holder;

    public final Pair eventPair;

    public final LoadEventInfo loadEventInfo;

    public final MediaLoadData mediaLoadData;

    public LoadCompletedRunnable(MediaSourceList.ooooooo forwardingListener, Pair pair, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
        this.holder = forwardingListener;
        this.eventPair = pair;
        this.loadEventInfo = loadEventInfo;
        this.mediaLoadData = mediaLoadData;
    }

    @Override
    public final void run() {
        // The pair's first value is unboxed to the int argument and its second is cast to
        // MediaPeriodId, so the pair must hold an Integer and a MediaPeriodId.
        this.holder.this$0.OOOoooo.onLoadCompleted(((Integer) this.eventPair.first).intValue(), (MediaSource.MediaPeriodId) this.eventPair.second, this.loadEventInfo, this.mediaLoadData);
    }
}
