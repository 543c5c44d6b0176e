/*
 * Handler callback for a ConcatenatingMediaSource2. A message whose what is 0 runs the pending
 * timeline update, and every message, whatever its what, is reported as handled.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.google.android.exoplayer2.source.ConcatenatingMediaSource2;

public final class ConcatenatingSourceHandler implements Handler.Callback {

  public final ConcatenatingMediaSource2 source;

  public ConcatenatingSourceHandler(ConcatenatingMediaSource2 source) {
    this.source = source;
  }

  @Override
  public final boolean handleMessage(Message msg) {
    ConcatenatingMediaSource2 source = this.source;
    source.getClass();
    if (msg.what == 0) {
      // The scheduled flag is cleared before the timeline is built, so the source no longer
      // records a pending update. A null timeline leaves the source info unchanged.
      source.timelineUpdateScheduled = false;
      ConcatenatingMediaSource2.ConcatenatedTimeline sourceInfo = source.maybeCreateConcatenatedTimeline();
      if (sourceInfo != null) {
        source.refreshSourceInfo(sourceInfo);
      }
    }
    return true;
  }
}
