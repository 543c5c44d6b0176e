/*
 * Critical section that records when the next upload call for one transport context is due: the
 * uploader's clock time plus a fixed delay.
 */
package unnamed;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class UploadCriticalSection implements SynchronizationGuard.CriticalSection {
    public final long delayMs;
    public final Uploader uploader;
    public final TransportContext transportContext;

    public UploadCriticalSection(Uploader uploader, TransportContext transportContext, long j) {
        this.uploader = uploader;
        this.transportContext = transportContext;
        this.delayMs = j;
    }

    @Override
    public final Object execute() {
        Uploader uploader = this.uploader;
        // For example, a clock reading of 10,000 with a delayMs of 3,000 stores 13,000 as the next
        // call time.
        long time = uploader.oOOoooo.getTime() + this.delayMs;
        uploader.oOooooo.recordNextCallTime(this.transportContext, time);
        return null;
    }
}
