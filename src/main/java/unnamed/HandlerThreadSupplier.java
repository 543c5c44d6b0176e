/*
 * Guava Supplier that creates a new, unstarted HandlerThread on each get. The thread is named by
 * whatever AsynchronousMediaCodecAdapter.Ooooooo returns for the stored track type and the
 * queueing-thread prefix.
 */
package unnamed;

import android.os.HandlerThread;

import com.google.android.exoplayer2.mediacodec.AsynchronousMediaCodecAdapter;
import com.google.common.base.Supplier;

public final class HandlerThreadSupplier implements Supplier {
    public final int trackType;

    public HandlerThreadSupplier(int i) {
        this.trackType = i;
    }

    @Override
    public final Object get() {
        return new HandlerThread(AsynchronousMediaCodecAdapter.Ooooooo(this.trackType, "ExoPlayer:MediaCodecQueueingThread:"));
    }
}
