/*
 * Captures a progress value and reports it to a video transform listener when run, so the report
 * can be executed later or on another thread.
 */
package unnamed;

import com.jeffmony.m3u8library.listener.IVideoTransformListener;

public final class TransformProgressRunnable implements Runnable {
    public final IVideoTransformListener listener;
    public final float progress;

    public TransformProgressRunnable(IVideoTransformListener iVideoTransformListener, float f) {
        this.listener = iVideoTransformListener;
        this.progress = f;
    }

    @Override
    public final void run() {
        this.listener.onTransformProgress(this.progress);
    }
}
