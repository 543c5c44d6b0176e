/*
 * Runnable whose kind picks one of three jobs on target and extra. Kind 0 flushes and releases an
 * AudioTrack, then updates DefaultAudioSink's shared pending-release count. Kind 1 reports a
 * disabled video decoder to its listener with the decoder counters. Any other kind passes a
 * VungleError to a banner ad's play callback.
 */
package unnamed;

import android.media.AudioTrack;

import com.google.android.exoplayer2.audio.DefaultAudioSink;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.util.ConditionVariable;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.video.VideoRendererEventListener;
import com.vungle.ads.VungleError;
import com.vungle.ads.internal.BannerAdImpl;
import com.vungle.ads.internal.BannerAdImpl$adPlayCallback$1;

public final class ReleaseTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object extra;

    public ReleaseTask(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                final AudioTrack audioTrack = (AudioTrack) target;
                final ConditionVariable releasingConditionVariable = (ConditionVariable) extra;
                float f = DefaultAudioSink.DEFAULT_PLAYBACK_SPEED;
                {
                    try {
                        audioTrack.flush();
                        audioTrack.release();
                    } finally {
                        // The finally block runs even when flush or release throws, so threads
                        // waiting on the condition variable are released and the pending count
                        // still drops.
                        releasingConditionVariable.open();

                        // The static counter and executor are guarded by releaseExecutorLock; with
                        // two queued releases, the second to finish takes the count from 1 to 0,
                        // shuts the executor down and clears the field.
                        synchronized (DefaultAudioSink.releaseExecutorLock) {
                            if (--DefaultAudioSink.pendingReleaseCount == 0) {
                                DefaultAudioSink.releaseExecutor.shutdown();
                                DefaultAudioSink.releaseExecutor = null;
                            }
                        }
                    }
                    return;
                }
            }
            case 1: {
                final VideoRendererEventListener.EventDispatcher outerInstance = (VideoRendererEventListener.EventDispatcher) target;
                final DecoderCounters decoderCounters = (DecoderCounters) extra;
                {
                    // The counters are updated before the listener reads them.
                    decoderCounters.ensureUpdated();
                    // castNonNull does not check for null, so a missing listener fails with
                    // NullPointerException on the next line.
                    final VideoRendererEventListener castNonNull = Util.castNonNull(outerInstance.listener);
                    castNonNull.onVideoDisabled(decoderCounters);
                    return;
                }
            }
            // Every kind above 1 lands here, and target and extra must then be a BannerAdImpl and
            // a VungleError.
            default:
                BannerAdImpl$adPlayCallback$1.ooOoooo((BannerAdImpl) target, (VungleError) extra);
        }
    }
}
