/*
 * Carries one decoder-initialized report to an analytics listener, firing three callbacks from
 * stored values when the listener set delivers it.
 */
package unnamed;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

public final class AudioDecoderInitializedEvent implements ListenerSet.Event {
   public final AnalyticsListener.EventTime eventTime;
   public final String decoderName;
   public final long initializedTimeMs;
   public final long initializationDurationMs;

   public AudioDecoderInitializedEvent(AnalyticsListener.EventTime eventTime, String decoderName, long initializedTimeMs, long initializationDurationMs) {
      super();
      this.eventTime = eventTime;
      this.decoderName = decoderName;
      this.initializedTimeMs = initializedTimeMs;
      this.initializationDurationMs = initializationDurationMs;
   }

   /**
    * Callbacks fire in a fixed order: the three-argument form, then the four-argument form, which
    * receives the fourth constructor value before the third, then the generic decoder callback
    * with 1 as its track type argument.
    */
   public final void invoke(Object target) {
      AnalyticsListener listener = (AnalyticsListener)target;
      listener.onAudioDecoderInitialized(this.eventTime, this.decoderName, this.initializedTimeMs);
      listener.onAudioDecoderInitialized(this.eventTime, this.decoderName, this.initializationDurationMs, this.initializedTimeMs);
      listener.onDecoderInitialized(this.eventTime, 1, this.decoderName, this.initializedTimeMs);
   }
}
