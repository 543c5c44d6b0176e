/*
 * Carries one analytics callback for a listener set: an event time, a payload and an event type
 * fixed at construction. When the set delivers it, invoke casts each listener to AnalyticsListener
 * and calls the method that the type selects.
 */
package unnamed;

import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

public final class AnalyticsEvent implements ListenerSet.Event {

    public final int eventType;

    public final AnalyticsListener.EventTime eventTime;

    public final Object payload;

    public AnalyticsEvent(AnalyticsListener.EventTime eventTime, Object obj, int i) {
        this.eventType = i;
        this.eventTime = eventTime;
        this.payload = obj;
    }

    @Override
    public final void invoke(Object obj) {
        int i = this.eventType;
        AnalyticsListener.EventTime eventTime = this.eventTime;
        Object obj2 = this.payload;
        // Type 0 casts the payload to PlaybackParameters, and every other value casts it to
        // Exception, so the payload must match the type given.
        switch (i) {
            case 0:
                ((AnalyticsListener) obj).onPlaybackParametersChanged(eventTime, (PlaybackParameters) obj2);
                return;
            default:
                ((AnalyticsListener) obj).onDrmSessionManagerError(eventTime, (Exception) obj2);
                return;
        }
    }
}
