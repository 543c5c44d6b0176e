/*
 * Runnable that dispatches on kind to one of five jobs over a target and an argument. The jobs
 * are: a Room TransactionExecutor step, applying a playback info update to the player, forwarding
 * a DRM-keys-loaded event, completing a deferred future from a callable, and calling
 * UnclosedAdDetector. Both objects must have the types that the chosen branch casts them to.
 */
package unnamed;

import android.util.Pair;

import androidx.room.TransactionExecutor;

import com.google.android.exoplayer2.ExoPlayerImplInternal;
import com.google.android.exoplayer2.MediaSourceList;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.MediaPeriodId;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.util.Assertions;
import com.vungle.ads.internal.session.UnclosedAdDetector;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

public final class MultiTaskRunnable2 implements Runnable {
    /**
     * Values 0 to 3 select specific jobs; any other value goes to the UnclosedAdDetector branch.
     */
    public final int kind;

    public final Object target;
    public final Object argument;

    public MultiTaskRunnable2(int kind, Object obj, Object obj2) {
        this.kind = kind;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                TransactionExecutor.ooooooo((Runnable) this.target, (TransactionExecutor) this.argument);
                return;
            case 1:
                com.google.android.exoplayer2.ooooooo exoPlayerImpl = (com.google.android.exoplayer2.ooooooo) this.target;
                ExoPlayerImplInternal.PlaybackInfoUpdate playbackInfoUpdate = (ExoPlayerImplInternal.PlaybackInfoUpdate) this.argument;
                // Subtracts the acknowledged operations from the pending count oooooOo. The update
                // is published only when that count reaches zero; for example, 3 pending minus 2
                // acks leaves 1, so nothing is published yet.
                exoPlayerImpl.oooooOo = exoPlayerImpl.oooooOo - playbackInfoUpdate.operationAcks;
                if (playbackInfoUpdate.positionDiscontinuity) {
                    // The discontinuity reason and the oOoooOo flag stay set until a publishing
                    // pass clears them, so a discontinuity seen in an earlier partial update is
                    // still reported.
                    exoPlayerImpl.OooooOo = playbackInfoUpdate.discontinuityReason;
                    exoPlayerImpl.oOoooOo = true;
                }
                if (playbackInfoUpdate.hasPlayWhenReadyChangeReason) {
                    exoPlayerImpl.OOoooOo = playbackInfoUpdate.playWhenReadyChangeReason;
                }
                if (exoPlayerImpl.oooooOo == 0) {
                    Timeline timeline = playbackInfoUpdate.playbackInfo.timeline;
                    // When the timeline goes from non-empty to empty, OooOooO resets to -1 and
                    // oOoOooO resets to 0.
                    if (!exoPlayerImpl.oooOooO.timeline.isEmpty() && timeline.isEmpty()) {
                        exoPlayerImpl.OooOooO = -1;
                        exoPlayerImpl.oOoOooO = 0L;
                    }
                    if (!timeline.isEmpty()) {
                        // The timeline is cast to ConcatenatedTimeline. Its child timelines must
                        // match the OoOOooo entries one to one, or checkState throws, and each
                        // child is stored on the entry at the same index.
                        List asList = Arrays.asList(((ConcatenatedTimeline) timeline).timelines);
                        Assertions.checkState(asList.size() == exoPlayerImpl.OoOOooo.size());
                        for (int i = 0; i < asList.size(); i++) {
                            ((com.google.android.exoplayer2.ooooooo.c) exoPlayerImpl.OoOOooo.get(i)).Ooooooo = (Timeline) asList.get(i);
                        }
                    }
                    // j keeps this sentinel value, and z stays false, unless a pending
                    // discontinuity actually moved the position.
                    long j = -9223372036854775807L;
                    boolean z = false;
                    if (exoPlayerImpl.oOoooOo) {
                        // A discontinuity counts only if the period changed or the new position
                        // differs from the previously requested position.
                        boolean isEmpty = !playbackInfoUpdate.playbackInfo.periodId.equals(exoPlayerImpl.oooOooO.periodId) ? true : playbackInfoUpdate.playbackInfo.positionUs != exoPlayerImpl.oooOooO.requestedPositionUs;
                        if (isEmpty) {
                            if (timeline.isEmpty() || playbackInfoUpdate.playbackInfo.periodId.isAd()) {
                                // For an empty timeline or an ad period, the period position is
                                // used as it is.
                                j = playbackInfoUpdate.playbackInfo.positionUs;
                            } else {
                                PlaybackInfoSnapshot playbackInfo = playbackInfoUpdate.playbackInfo;
                                MediaPeriodId periodId = playbackInfo.periodId;
                                long positionUs = playbackInfo.positionUs;
                                Object obj = periodId.periodUid;
                                Timeline.Period period2 = exoPlayerImpl.ooOOooo;
                                timeline.getPeriodByUid(obj, period2);
                                long positionInWindowUs = period2.getPositionInWindowUs();
                                // Otherwise the period position is shifted into window time. For
                                // example, a position of 5,000,000 µs in a period that sits
                                // 2,000,000 µs into the window gives 7,000,000 µs.
                                j = positionUs + positionInWindowUs;
                            }
                        }
                        z = isEmpty;
                    }
                    // Cleared before publishing so that the next update starts with no pending
                    // discontinuity.
                    exoPlayerImpl.oOoooOo = false;
                    // Publishes with the stored play-when-ready reason, the flag z, the stored
                    // discontinuity reason and the computed position j.
                    exoPlayerImpl.OOOoOoo(playbackInfoUpdate.playbackInfo, 1, exoPlayerImpl.OOoooOo, false, z, exoPlayerImpl.OooooOo, j, -1, false);
                    return;
                }
                return;
            case 2:
                MediaSourceList.ooooooo eventForwarder = (MediaSourceList.ooooooo) this.target;
                Pair pair = (Pair) this.argument;
                // The pair must hold an Integer and a MediaSource.MediaPeriodId, and both are
                // passed to onDrmKeysLoaded.
                eventForwarder.this$0.OOOoooo.onDrmKeysLoaded(((Integer) pair.first).intValue(), (MediaSource.MediaPeriodId) pair.second);
                return;
            case 3:
                Callable callable = (Callable) this.target;
                DeferredFuture.DeferredResultHolder deferredResultHolder = (DeferredFuture.DeferredResultHolder) this.argument;
                try {
                    // A result from the callable completes the holder's outer future; any
                    // Exception thrown by call fails that future instead.
                    Object result = callable.call();
                    ((DeferredFuture.HolderImpl) deferredResultHolder).this$0.set(result);
                    return;
                } catch (Exception e) {
                    ((DeferredFuture.HolderImpl) deferredResultHolder).this$0.setException(e);
                    return;
                }
            default:
                // The default branch covers every kind above 3 and every negative kind.
                UnclosedAdDetector.oOooooo((UnclosedAdDetector) this.target, (String) this.argument);
                return;
        }
    }
}
