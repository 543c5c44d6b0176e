/*
 * Holds a code and two payload objects and, when run, dispatches to one of four actions: an
 * audio-enabled event, an ad-prepare completion, a cache removal notification, or a wrapped task
 * whose failure is passed to a future. In every case back is the receiver and extras is the
 * argument.
 */
package unnamed;

import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.source.MediaPeriodId;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ads.AdsMediaSource;
import com.google.android.exoplayer2.util.Util;
import com.google.common.cache.RemovalListener;
import com.google.common.cache.RemovalNotification;

public final class DispatchRunnable2 implements Runnable {

    public final int Dforce;
    public final Object back;
    public final Object extras;

    public DispatchRunnable2(int i, Object obj, Object obj2)
    {
        this.Dforce = i;
        this.back = obj;
        this.extras = obj2;
    }

    public final void run()
    {
        int i = this.Dforce;
        Object obj = this.extras;
        Object obj2 = this.back;
        switch (i) {
            case 0: {
                AudioRendererEventListener.EventDispatcher dispatcher = (AudioRendererEventListener.EventDispatcher) obj2;
                DecoderCounters counters = (DecoderCounters) obj;
                // castNonNull does no runtime check, so a null listener shows up as a
                // NullPointerException on this call.
                Util.castNonNull(dispatcher.Ooooooo).onAudioEnabled(counters);
                return;
            }
            case 1: {
                AdsMediaSource.AdPrepareListener prepareListener = (AdsMediaSource.AdPrepareListener) obj2;
                MediaPeriodId mediaPeriodId = (MediaSource.MediaPeriodId) obj;
                AdsMediaSource source = prepareListener.this$0;
                // The ad is identified by its group index and its position within that group, both
                // taken from the period id.
                source.OoOOooo.handlePrepareComplete(source, mediaPeriodId.adGroupIndex, mediaPeriodId.adIndexInAdGroup);
                return;
            }
            case 2:
                ((RemovalListener) obj2).onRemoval((RemovalNotification) obj);
                return;
            // Any code other than 0, 1 or 2 ends up here.
            default:
                TaskFuture.DeferredResultHolder deferredResultHolder = (TaskFuture.DeferredResultHolder) obj;
                // Only unchecked exceptions can reach the catch, since Runnable.run declares none.
                // The exception is recorded on the owning future and then rethrown, so both the
                // future's waiters and the running thread see the failure.
                try {
                    ((Runnable) obj2).run();
                    return;
                } catch (Exception e) {
                    ((TaskFuture.Completion) deferredResultHolder).this$0.setException(e);
                    throw e;
                }
        }
    }

}
