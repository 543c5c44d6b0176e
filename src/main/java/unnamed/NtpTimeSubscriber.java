/*
 * Flowable source that makes one NTP request to the stored host on each subscription, emits the
 * long-array result and then completes.
 */
package unnamed;

import com.instacart.library.truetime.TrueTime;
import com.instacart.library.truetime.TrueTimeRx;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.annotations.NonNull;

import java.io.IOException;

public final class NtpTimeSubscriber implements FlowableOnSubscribe<long[]> {
    public final NtpRequestSource timeSource;
    public final String ntpHost;

    public NtpTimeSubscriber(NtpRequestSource timeSource, String ntpHost) {
        this.timeSource = timeSource;
        this.ntpHost = ntpHost;
    }

    @Override
    public final void subscribe(@NonNull FlowableEmitter<long[]> emitter) throws Exception {
        TrueTimeRx trueTimeRx = TrueTimeRx.OooOooo;
        final String ntpHost = this.ntpHost;
        try {
            // Null check on the time source before the request
            timeSource.owner.trueTime.getClass();
            long[] timeRecord = TrueTime.ooooooo(ntpHost);
            emitter.onNext(timeRecord);
            emitter.onComplete();
        } catch (IOException e) {
            // tryOnError keeps an error that arrives after cancellation away from the global error
            // handler. Only IOException is caught here, so other exceptions propagate out of
            // subscribe.
            emitter.tryOnError(e);
        }
    }
}
