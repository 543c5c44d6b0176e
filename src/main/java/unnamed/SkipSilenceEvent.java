/*
 * Listener event that carries one flag. Invoking it casts the listener to Player.Listener and
 * reports the flag through onSkipSilenceEnabledChanged.
 */
package unnamed;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.ListenerSet;

/** @noinspection unused*/
public final class SkipSilenceEvent implements ListenerSet.Event {
  public final boolean enabled;
  public SkipSilenceEvent(boolean enabled) {
    this.enabled = enabled;
  }

  @Override
  public final void invoke(Object listener) {
    ((Player.Listener) listener).onSkipSilenceEnabledChanged(enabled);
  }
}
