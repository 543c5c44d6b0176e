/*
 * ListenerSet event that reports a media item transition, carrying the new item and the transition
 * reason to each listener.
 */
package unnamed;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.ListenerSet;

public final class MediaItemTransitionEvent implements ListenerSet.Event {
    public final MediaItem mediaItem;
    public final int mediaItemTransitionReason;

    public MediaItemTransitionEvent(MediaItem mediaItem, int mediaItemTransitionReason) {
      this.mediaItem = mediaItem;
      this.mediaItemTransitionReason = mediaItemTransitionReason;
    }

    /**
     * Each listener is cast to Player.Listener, so any other listener type throws
     * ClassCastException.
     */
    @Override
    public final void invoke(Object listener) {
      ((Player.Listener) listener).onMediaItemTransition(mediaItem, mediaItemTransitionReason);
    }
  }
