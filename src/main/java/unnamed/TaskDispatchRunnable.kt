/*
 * A Runnable that, depending on kind, does one of five actions. It forwards an audio codec error,
 * calls stop on adMediaSource.OoOOooo, runs a command and completes a deferred result with the
 * outcome, pushes a ConfigUpdate into a channel, or, for any other kind, passes an ad and an error
 * to BaseAd.ooooooo. Arguments are cast per branch, so they must match kind.
 */
package unnamed

import com.google.android.exoplayer2.audio.AudioRendererEventListener
import com.google.android.exoplayer2.source.ads.AdsMediaSource
import com.google.android.exoplayer2.util.Util
import com.google.firebase.remoteconfig.ConfigUpdate
import com.vungle.ads.BaseAd
import com.vungle.ads.VungleError

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.trySendBlocking

class TaskDispatchRunnable(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val eventDispatcher = first as AudioRendererEventListener.EventDispatcher
                val exception = second as Exception
                Util.castNonNull(eventDispatcher.Ooooooo).onAudioCodecError(exception)
            }
            1 -> {
                val adMediaSource = first as AdsMediaSource
                val listener = second as AdsMediaSource.b
                adMediaSource.OoOOooo.stop(adMediaSource, listener)
            }
            2 -> {
                val command = first as Runnable
                val setter = second as DeferredResult.Setter
                // The deferred result receives null on success or the thrown Exception on failure.
                // An Error thrown by command is not caught here and propagates out of run.
                try {
                    command.run()
                    (setter as DeferredResultHolder).deferredResult.set(null)
                } catch (e: Exception) {
                    (setter as DeferredResultHolder).deferredResult.setException(e)
                }
            }
            3 -> {
                @Suppress("UNCHECKED_CAST")
                val producer = first as ProducerScope<ConfigUpdate>
                val configUpdate = second as ConfigUpdate
                // trySendBlocking blocks this thread until the channel accepts the update or is
                // closed. Its result is ignored, so a failed send is dropped.
                producer.trySendBlocking(configUpdate)
            }else->{
                val baseAd = first as BaseAd
                val vungleError = second as VungleError
                BaseAd.ooooooo(baseAd, vungleError)
            }
        }
    }
}
