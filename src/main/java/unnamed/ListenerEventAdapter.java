/*
 * Adapter whose single target serves two roles. As a player listener event, it passes the target's
 * oooOoOo to onAvailableCommandsChanged. As an activity result callback, it hands the target and
 * the result to ActivityResultCallerKt.ooooooo. Each path casts the target, so it must be of the
 * type that path expects.
 */
package unnamed;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultCallerKt;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.ListenerSet;

import kotlin.jvm.functions.Function1;

/**
 * @noinspection unused
 */
public final class ListenerEventAdapter implements ListenerSet.Event, ActivityResultCallback {
  public final Object target;

  /**
   * @noinspection unused
   */
  public ListenerEventAdapter(Object target) {
    this.target = target;
  }

  @Override
  public final void invoke(Object o) {
    ((Player.Listener) o).onAvailableCommandsChanged(((com.google.android.exoplayer2.ooooooo)target).oooOoOo);
  }

  @Override
  public final void onActivityResult(Object res) {
    ActivityResultCallerKt.ooooooo((Function1) target, res);
  }
}
