/*
 * Callback with two roles. As a ListenerSet event it delivers either a cue group or a player error
 * to a Player.Listener, chosen by kind. As an ActivityResultCallback it passes the result, with
 * the PasswordFragment held in payload, to PasswordFragment.onAccountResult. Kind matters only on
 * the listener path.
 */
package unnamed;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.dratavel.android.vpn.vault.password.PasswordFragment;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleBasePlayer;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.util.Util;

public final class PlayerEventCallback implements ActivityResultCallback, ListenerSet.Event {
    public final int kind;

    public final Object payload;

    public PlayerEventCallback(final Object payload, final int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public void invoke(final Object listener) {
        // Only kind 1 delivers cues; every other kind treats payload as a SimpleBasePlayer.State.
        switch (kind) {
            case 1: {
                final CueGroup cueGroup = (CueGroup) payload;
                ((Player.Listener) listener).onCues(cueGroup);
                return;
            }

            default: {
                // castNonNull does not check for null, so a state without an error passes null to
                // onPlayerError.
                final SimpleBasePlayer.State state = (SimpleBasePlayer.State) payload;
                ((Player.Listener) listener).onPlayerError(Util.castNonNull(state.playerError));
            }
        }
    }

    @Override
    public void onActivityResult(final Object result) {
        // Payload must be the fragment here, whatever kind was given.
        PasswordFragment.onAccountResult((PasswordFragment) payload, (ActivityResult) result);
    }
}
