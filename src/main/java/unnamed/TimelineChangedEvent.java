/*
 * Packages a timeline change, with its event time and reason code, as a listener-set event. invoke
 * passes both values to each analytics listener's onTimelineChanged.
 */
package unnamed;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

public final class TimelineChangedEvent implements ListenerSet.Event {

    public final AnalyticsListener.EventTime eventTime;

    public final int reason;

    public TimelineChangedEvent(AnalyticsListener.EventTime eventTime, int i) {
        this.eventTime = eventTime;
        this.reason = i;
    }

    @Override
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).onTimelineChanged(this.eventTime, this.reason);
    }
}
