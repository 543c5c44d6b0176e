/*
 * A deferred task carrying three untyped arguments and a type code. run casts them according to
 * the code and makes one call. Code 0 forwards to a Room query interceptor helper. Code 1 builds
 * an ImmutableList and updates media period queue info. Any other code reports a downstream format
 * change to a media source listener.
 */
package unnamed;

import androidx.room.QueryInterceptorDatabase;

import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MediaSourceEventListener;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class DispatchRunnable4 implements Runnable {
    public final int type;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The type code sits between second and third in the parameter list. The casts in run must
     * match this order, or they fail with ClassCastException only when the task runs.
     */
    public DispatchRunnable4(Object first, Object second, int i, Object third) {
        this.type = i;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.type;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (i) {
            case 0:
                QueryInterceptorDatabase.ooooooo((QueryInterceptorDatabase) first, (String) second, (List) third);
                return;
            case 1:
                com.google.android.exoplayer2.b queue = (com.google.android.exoplayer2.b) first;
                ImmutableList.Builder builder = (ImmutableList.Builder) second;
                MediaSource.MediaPeriodId mediaPeriodId = (MediaSource.MediaPeriodId) third;
                // builder.build() runs when the task executes, so items added to the builder up to
                // that moment are included.
                queue.oOooooo.updateMediaPeriodQueueInfo(builder.build(), mediaPeriodId);
                return;
            default:
                MediaSourceEventListener.EventDispatcher eventDispatcher = (MediaSourceEventListener.EventDispatcher) first;
                ((MediaSourceEventListener) second).onDownstreamFormatChanged(eventDispatcher.windowIndex, eventDispatcher.mediaPeriodId, (MediaLoadData) third);
                return;
        }
    }
}
