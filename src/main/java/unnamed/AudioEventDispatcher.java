/*
 * Static counterparts of the AudioRendererEventListener callbacks. Each takes the listener
 * followed by that callback's arguments and has an empty body. Calling any of them therefore has
 * no effect on the listener or on its arguments.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;

public final class AudioEventDispatcher {
    /**
     * None of these methods reads the listener argument, so passing null raises no exception.
     */
    public static void onAudioCodecError(AudioRendererEventListener obj, Exception exc) {
    }

    public static void onAudioDecoderCreated(AudioRendererEventListener obj, String str) {
    }

    public static void onAudioDecoderInitialized(AudioRendererEventListener obj, String str, long j, long j2) {
    }

    public static void onAudioDecoderInputFormatChanged(AudioRendererEventListener obj, Format format, @Nullable DecoderReuseEvaluation decoderReuseEvaluation) {
    }

    public static void onAudioDisabled(AudioRendererEventListener obj, DecoderCounters decoderCounters) {
    }

    public static void onAudioEnabled(AudioRendererEventListener obj, DecoderCounters decoderCounters) {
    }

    /**
     * Deprecated form of the input-format change that takes no DecoderReuseEvaluation; like the
     * others, it does nothing.
     */
    @Deprecated
    public static void onAudioInputFormatChanged(AudioRendererEventListener obj, Format format) {
    }

    public static void onAudioPositionAdvancing(AudioRendererEventListener obj, long j) {
    }

    public static void onAudioSinkError(AudioRendererEventListener obj, Exception exc) {
    }

    /**
     * Takes the underrun's int and two long values only to match the callback's shape; all three
     * are ignored.
     */
    public static void onAudioUnderrun(AudioRendererEventListener obj, int i, long j, long j2) {
    }

    /**
     * The enabled flag is ignored, so toggling silence skipping through this method changes
     * nothing.
     */
    public static void onSkipSilenceEnabledChanged(AudioRendererEventListener audioRendererEventListener, boolean z) {
    }
}
