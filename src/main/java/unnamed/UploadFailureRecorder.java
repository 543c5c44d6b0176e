/*
 * Critical section run under a synchronization guard after a failed upload. It records the failure
 * for the given events in the uploader's event store. It then sets the context's next call time to
 * uploader.oOOoooo.getTime() plus the delay.
 */
package unnamed;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class UploadFailureRecorder implements SynchronizationGuard.CriticalSection {

    public final Uploader uploader;
    public final Iterable events;
    public final TransportContext context;
    public final long delayMs;

    public UploadFailureRecorder(Uploader uploader,
                          Iterable events,
                          TransportContext context,
                          long delayMs) {
        this.uploader = uploader;
        this.events = events;
        this.context = context;
        this.delayMs = delayMs;
    }

    @Override
    public final Object execute() {
        Uploader uploader = this.uploader;
        EventStore eventStore = uploader.eventStore;
        eventStore.recordFailure(events);
        // The stored time is absolute, so a reading of 1000 with delayMs 500 stores 1500.
        eventStore.recordNextCallTime(context,
                uploader.oOOoooo.getTime() + delayMs);

        // The section produces no value, so callers of execute receive null.
        return null;
    }

}
