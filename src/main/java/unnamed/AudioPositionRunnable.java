/*
 * Runnable that sends a position, captured in microseconds, to the dispatcher's listener through
 * onAudioPositionAdvancing when it runs.
 */
package unnamed;

import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.util.Util;

public final class AudioPositionRunnable implements Runnable {
    public final AudioRendererEventListener.EventDispatcher dispatcher;
    public final long positionUs;

    public AudioPositionRunnable(AudioRendererEventListener.EventDispatcher dispatcher, long positionUs) {
        this.dispatcher = dispatcher;
        this.positionUs = positionUs;
    }

    @Override
    public final void run() {
        AudioRendererEventListener.EventDispatcher dispatcher = this.dispatcher;
        long positionUs = this.positionUs;
        AudioRendererEventListener listener = dispatcher.Ooooooo;
        // Util.castNonNull only changes the static nullness type and returns the value as is. If
        // the dispatcher's Ooooooo listener is null, this call throws NullPointerException.
        Util.castNonNull(listener).onAudioPositionAdvancing(positionUs);
    }
}
