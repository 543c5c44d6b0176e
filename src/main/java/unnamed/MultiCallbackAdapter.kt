/*
 * One adapter object implements seven unrelated callback interfaces, and each method casts the
 * shared target to the type its interface needs. An instance is therefore meant for the one
 * interface that matches its target. Calling a method whose cast does not match the target throws
 * ClassCastException. The tail callback is the only method that does not use target; it delegates
 * to NodeFilterDefaults.tail.
 */
package unnamed

import android.animation.Animator
import android.graphics.RectF
import android.os.Bundle
import com.google.android.datatransport.Transformer
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleBasePlayer
import com.google.android.exoplayer2.offline.ProgressiveDownloader
import com.google.android.exoplayer2.upstream.cache.CacheWriter
import com.google.android.exoplayer2.util.ListenerSet
import com.google.android.material.animation.AnimatableView
import com.google.android.material.shape.CornerSize
import com.google.android.material.shape.RelativeCornerSize
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.firebase.crashlytics.AnalyticsDeferredProxy
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger
import com.google.firebase.sessions.EventGDTLogger
import com.google.firebase.sessions.SessionEvent
import com.google.firebase.sessions.SessionEvents
import java.util.concurrent.atomic.AtomicBoolean
import org.jsoup.nodes.Element
import org.jsoup.nodes.Node
import org.jsoup.select.NodeFilter

class MultiCallbackAdapter(val target: Any?) :
    ListenerSet.Event<Player.Listener>, CacheWriter.ProgressListener,
    AnimatableView.Listener, ShapeAppearanceModel.CornerSizeUnaryOperator, AnalyticsEventLogger,
    Transformer<SessionEvent, ByteArray>, NodeFilter {
    /**
     * Builds a corner size relative to the target RectF.
     */
    override fun apply(cornerSize: CornerSize): CornerSize {
        return RelativeCornerSize.createFromCornerSize(
            target as RectF,
            cornerSize
        )
    }

    override fun head(node: Node?, depth: Int): NodeFilter.FilterResult {
        // Node filtering is delegated to Element.ooooooo, which receives the AtomicBoolean target
        // together with the node and depth.
        return Element.ooooooo(target as AtomicBoolean,
            node,
            depth
        )
    }

    /**
     * Passes the shuffle flag from the target player state to each listener.
     */
    override fun invoke(listener: Player.Listener) {
        listener.onShuffleModeEnabledChanged((target as SimpleBasePlayer.State).shuffleModeEnabled)
    }

    /**
     * Forwards the event to the proxy's Ooooooo logger.
     */
    override fun logEvent(name: String?, params: Bundle?) {
        (target as AnalyticsDeferredProxy).Ooooooo.logEvent(name, params)
    }

    /**
     * Restarts the target animator each time the animatable view ends.
     */
    override fun onAnimationEnd() {
        (target as Animator).start()
    }

    /**
     * The third value is a percentage. An unknown or zero request length gives -1, while 250
     * cached of 1000 gives 25. Nothing is reported when OoOoooo is null.
     */
    override fun onProgress(requestLength: Long, bytesCached: Long, newBytesCached: Long) {
        (target as ProgressiveDownloader).OoOoooo?.onProgress(
            requestLength,
            bytesCached,
            if (requestLength == C.LENGTH_UNSET.toLong() || requestLength == 0.toLong()) -1f else bytesCached * 100f / requestLength
        )
    }

    override fun tail(node: Node?, depth: Int): NodeFilter.FilterResult {
        return NodeFilterDefaults.tail(this,
            node,
            depth
        )
    }

    /**
     * The target is cast but not otherwise used. The event is encoded as a string and returned as
     * its bytes.
     */
    override fun apply(event: SessionEvent): ByteArray {
        target as EventGDTLogger
        return SessionEvents.SESSION_EVENT_ENCODER.encode(event).toByteArray()
    }
}
