/*
 * Callback from a media source that ignores the refreshed source and timeline and simply asks the
 * owning list's ooOoooo field to request a playlist update.
 */
package unnamed;

import com.google.android.exoplayer2.MediaSourceList;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.MediaSource;

public final class MediaSourceListCaller implements MediaSource.MediaSourceCaller {
   public final MediaSourceList mediaSourceList;

   public MediaSourceListCaller(MediaSourceList mediaSourceList) {
      this.mediaSourceList = mediaSourceList;
   }

   public final void onSourceInfoRefreshed(MediaSource source, Timeline timeline) {
      this.mediaSourceList.ooOoooo.onPlaylistUpdateRequested();
   }
}
