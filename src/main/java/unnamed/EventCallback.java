/*
 * Holds a target and an argument and serves two callback styles. As a synchronization critical
 * section it records dropped-log counts on an Uploader, and as a listener event it delivers
 * metadata to an AnalyticsListener. execute needs an Uploader and a Map, invoke needs an EventTime
 * and a Metadata, and any other pairing fails with ClassCastException.
 */
package unnamed;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.util.ListenerSet;

import java.util.Map;
import java.util.Set;

public final class EventCallback implements SynchronizationGuard.CriticalSection, ListenerSet.Event {
  public final Object target;
  public final Object argument;

  public EventCallback(Object target, Object argument) {
    this.target = target;
    this.argument = argument;
  }

  @Override
  public final Object execute() {
    Uploader uploader=(Uploader)(Object)target;
    Map nextCallCounts=(Map)argument;
    uploader.getClass();
    // Each entry is recorded once, with its Integer value as the count and its String key as the
    // third argument. The method returns null once all entries are done.
    for (Map.Entry entry : (Set<Map.Entry>) nextCallCounts.entrySet()) {
      uploader.clientHealthMetricsStore.recordLogEventDropped(((Integer) entry.getValue()), LogEventDropped.Reason.INVALID_PAYLOD, (String) entry.getKey());
    }
    return null;
  }

  @Override
  public final void invoke(Object listener) {
    AnalyticsListener arg0=(AnalyticsListener)(Object)listener;
    AnalyticsListener.EventTime eventTime=(AnalyticsListener.EventTime)(Object)target;
    Metadata metadata=(Metadata)(Object)argument;
    arg0.onMetadata(eventTime, metadata);
  }
}
