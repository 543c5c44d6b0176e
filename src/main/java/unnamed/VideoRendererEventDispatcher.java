/*
 * Static entry points, one per video renderer event. Each takes the listener first and the event's
 * data after it. Every body is empty, so a call returns at once without touching the listener or
 * its arguments.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;
import com.google.android.exoplayer2.video.VideoRendererEventListener;
import com.google.android.exoplayer2.video.VideoSize;

public final class VideoRendererEventDispatcher {

    public static void onDroppedFrames(VideoRendererEventListener videoRendererEventListener, long j, int i) {
    }

    public static void onVideoDecoderInitialized(VideoRendererEventListener videoRendererEventListener, String str, long j, long j2) {
    }

    public static void onVideoDisabled(VideoRendererEventListener videoRendererEventListener, DecoderCounters decoderCounters) {
    }

    public static void onVideoEnabled(VideoRendererEventListener videoRendererEventListener, DecoderCounters decoderCounters) {
    }

    public static void onVideoFrameProcessingOffset(VideoRendererEventListener videoRendererEventListener, int i, long j) {
    }

    /**
     * The reuse evaluation may be null, as its annotation allows.
     */
    public static void onVideoInputFormatChanged(VideoRendererEventListener videoRendererEventListener, Format format, @Nullable DecoderReuseEvaluation decoderReuseEvaluation) {
    }

    public static void onVideoSizeChanged(VideoRendererEventListener videoRendererEventListener, VideoSize videoSize) {
    }

    public static void onRenderedFirstFrame(VideoRendererEventListener videoRendererEventListener, Object obj, long j) {
    }

    /**
     * Takes the codec error as a plain Exception.
     */
    public static void onVideoCodecError(VideoRendererEventListener videoRendererEventListener, Exception exc) {
    }

    public static void onVideoDecoderReleased(VideoRendererEventListener videoRendererEventListener, String str) {
    }

    /**
     * Legacy form that takes only the Format, with no reuse evaluation, and is marked deprecated.
     */
    @Deprecated
    public static void onVideoInputFormatChangedLegacy(VideoRendererEventListener videoRendererEventListener, Format format) {
    }
}
