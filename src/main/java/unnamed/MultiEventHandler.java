/*
 * One object serving three callback interfaces over a single payload. As a critical section it
 * schedules each active transport context through a WorkInitializer. As a listener event it
 * notifies a Player.Listener, with the event chosen by kind. As an impression listener it hands
 * the view to a NativeAd. The payload's runtime type must match whichever interface is invoked.
 */
package unnamed;

import android.view.View;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleBasePlayer;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.util.ListenerSet;
import com.vungle.ads.NativeAd;
import com.vungle.ads.internal.ImpressionTracker;

public final class MultiEventHandler implements SynchronizationGuard.CriticalSection, ListenerSet.Event,
        ImpressionTracker.ImpressionListener {
    /**
     * Read only by invoke: 1 selects the audio-attributes event and every other value selects the
     * player-state event.
     */
    public final int kind;
    public final Object payload;

    public MultiEventHandler(Object obj, int i) {
        this.kind = i;
        this.payload = obj;
    }

    @Override
    public final Object execute() {
        WorkInitializer workInitializer = (WorkInitializer) this.payload;
        for (TransportContext transportContext : workInitializer.Ooooooo.loadActiveContexts()) {
            // Each context loaded from Ooooooo is passed to oOooooo.schedule together with the
            // constant 1.
            workInitializer.oOooooo.schedule(transportContext, 1);
        }
        return null;
    }

    @Override
    public final void invoke(Object obj) {
        int i = this.kind;
        Object obj2 = this.payload;
        switch (i) {
            case 1:
                AudioAttributes audioAttributes = (AudioAttributes) obj2;
                Player.Listener listener = (Player.Listener) obj;
                int i2 = com.google.android.exoplayer2.ooooooo.OOoOooO;
                listener.onAudioAttributesChanged(audioAttributes);
                return;
            default:
                // Any kind other than 1, including 0, treats the payload as SimpleBasePlayer.State
                // and forwards its playWhenReady and playbackState.
                SimpleBasePlayer.State state = (SimpleBasePlayer.State) obj2;
                ((Player.Listener) obj).onPlayerStateChanged(state.playWhenReady, state.playbackState);
                return;
        }
    }

    @Override
    public final void onImpression(View view) {
        // Passes the payload, cast to NativeAd, and the impressed view to the static
        // NativeAd.OOooooo.
        NativeAd.OOooooo((NativeAd) this.payload, view);
    }
}
