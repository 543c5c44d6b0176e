/*
 * Runnable that delivers one dropped-frames report to the listener held by an ExoPlayer video
 * EventDispatcher. The frame count and elapsed milliseconds are captured at construction.
 */
package unnamed;

import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.video.VideoRendererEventListener;

public final class DroppedFramesNotifier implements Runnable {
    public final VideoRendererEventListener.EventDispatcher dispatcher;
    public final int droppedFrameCount;
    public final long elapsedMs;

    public DroppedFramesNotifier(int n, long l, VideoRendererEventListener.EventDispatcher dispatcher) {
        this.dispatcher = dispatcher;
        this.droppedFrameCount = n;
        this.elapsedMs = l;
    }

    @Override
    public final void run() {
        // The listener field is read when run executes, not when the task is created.
        Util.castNonNull(this.dispatcher.Ooooooo).onDroppedFrames(this.droppedFrameCount, this.elapsedMs);
    }
}
