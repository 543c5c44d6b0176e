/*
 * ListenerSet event that reports a timeline change with a stored reason to each Player.Listener,
 * taking the timeline from a source object whose type depends on kind.
 */
package unnamed;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleBasePlayer;
import com.google.android.exoplayer2.util.ListenerSet;

public final class TimelineChangedEvent2 implements ListenerSet.Event {
    public final int kind;
    public final Object source;
    public final int timelineChangeReason;

    /**
     * The argument order differs from the field order: reason first, then kind, then source.
     */
    public TimelineChangedEvent2(int timelineChangeReason, int kind, Object source) {
      this.kind = kind;
      this.source = source;
      this.timelineChangeReason = timelineChangeReason;
    }

    @Override
    public final void invoke(Object listener) {
      // Kind 0 expects a PlaybackSnapshot and any other value expects a SimpleBasePlayer.State; a
      // mismatched source throws ClassCastException.
      switch (kind) {
        case 0: {
          PlaybackSnapshot snapshot = (PlaybackSnapshot) source;
          ((Player.Listener) listener).onTimelineChanged(snapshot.timeline, timelineChangeReason);
          return;
        }
        default: {
          SimpleBasePlayer.State state = (SimpleBasePlayer.State) source;
          ((Player.Listener) listener).onTimelineChanged(state.timeline, timelineChangeReason);
          return;
        }
      }
    }
  }
