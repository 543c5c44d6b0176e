/*
 * Listener event that tells an AnalyticsListener that video was disabled, passing the captured
 * event time and decoder counters.
 */
package unnamed;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.util.ListenerSet;

public final class VideoDisabledEvent implements ListenerSet.Event {
    public final DecoderCounters counters;
    public final AnalyticsListener.EventTime eventTime;

    public VideoDisabledEvent(AnalyticsListener.EventTime eventTime, DecoderCounters decoderCounters) {
        this.eventTime = eventTime;
        this.counters = decoderCounters;
    }

    @Override
    public final void invoke(Object obj) {
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        AnalyticsListener.EventTime eventTime = this.eventTime;
        DecoderCounters decoderCounters = this.counters;
        analyticsListener.onVideoDisabled(eventTime, decoderCounters);
        // onDecoderDisabled follows with the same time and counters and the fixed type 2, so
        // listeners that implement either callback both receive the event.
        analyticsListener.onDecoderDisabled(eventTime, 2, decoderCounters);
    }
}
