/*
 * Delivers an enabled notice to an analytics listener as two callbacks that share the same event
 * time and counters object.
 */
package unnamed;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.util.ListenerSet;

public final class AudioEnabledEvent implements ListenerSet.Event {
   public final AnalyticsListener.EventTime eventTime;
   public final DecoderCounters decoderCounters;

   public AudioEnabledEvent(AnalyticsListener.EventTime eventTime, DecoderCounters decoderCounters) {
      this.eventTime = eventTime;
      this.decoderCounters = decoderCounters;
   }

   public final void invoke(Object target) {
      AnalyticsListener listener = (AnalyticsListener)target;
      // The specific callback runs first, then the generic one, which passes 1 as its track type
      // argument.
      listener.onAudioEnabled(this.eventTime, this.decoderCounters);
      listener.onDecoderEnabled(this.eventTime, 1, this.decoderCounters);
   }
}
