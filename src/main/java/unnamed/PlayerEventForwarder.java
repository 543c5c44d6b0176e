/*
 * Forwards three kinds of player callbacks to the object in vback, whose type depends on the
 * callback. Volume changes read from a SimpleBasePlayer.State, playback-info updates go to an
 * ExoPlayerImpl, and output-buffer releases go to a BufferedDecoder.
 */
package unnamed;

import com.google.android.exoplayer2.ExoPlayerImpl;
import com.google.android.exoplayer2.ExoPlayerImplInternal;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleBasePlayer;
import com.google.android.exoplayer2.decoder.DecoderOutputBuffer;
import com.google.android.exoplayer2.util.ListenerSet;

public final class PlayerEventForwarder implements ListenerSet.Event, ExoPlayerImplInternal.PlaybackInfoUpdateListener, DecoderOutputBuffer.Owner {

    public final Object vback;

    public PlayerEventForwarder(Object obj)
    {
        this.vback = obj;
    }

    @Override

    public final void invoke(Object listener)
    {
        ((Player.Listener) listener).onVolumeChanged(((SimpleBasePlayer.State) this.vback).volume);
    }

    @Override

    public final void onPlaybackInfoUpdate(ExoPlayerImplInternal.PlaybackInfoUpdate playbackInfoUpdate)
    {
        ExoPlayerImpl player = (ExoPlayerImpl) this.vback;
        player.getClass();
        // The update is not applied here. It is posted through the player's OOOoooo handler, so it
        // runs later on that handler's thread, after any messages already queued there.
        IndexedRunnable indexedRunnable = new IndexedRunnable(1, player, playbackInfoUpdate);
        player.OOOoooo.post(indexedRunnable);
    }

    /**
     * The buffer must be a BufferedDecoder.OutputBuffer, or the cast fails.
     */
    @Override

    public final void releaseOutputBuffer(DecoderOutputBuffer decoderOutputBuffer) {
        ((BufferedDecoder) this.vback).releaseOutputBuffer((BufferedDecoder.OutputBuffer) decoderOutputBuffer);
    }

}
