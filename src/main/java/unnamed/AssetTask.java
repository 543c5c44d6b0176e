/*
 * Runnable holding three untyped values and an int selector, used to run one of two deferred
 * actions. Kind 0 wraps a command and its DeferredResultHolder in a DispatchRunnable2 and hands it
 * to the owner's executor. Any other kind starts an asset download through AssetDownloader.
 */
package unnamed;

import com.vungle.ads.internal.downloader.AssetDownloadListener;
import com.vungle.ads.internal.downloader.AssetDownloader;
import com.vungle.ads.internal.downloader.DownloadRequest;

public final class AssetTask implements Runnable {

    public final int kind;
    public final Object owner;
    public final Object payload;
    public final Object extra;

    public AssetTask(Object owner, Object payload, int kind, Object extra) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public void run() {
        // The casts in each branch must match what the constructor received for that kind, or run
        // fails with ClassCastException.
        switch (kind) {
            case 0: {
                final ExecutorHolder outerInstance = (ExecutorHolder) owner;
                final Runnable command = (Runnable) payload;
                final DeferredResult.DeferredResultHolder holder = (DeferredResult.DeferredResultHolder) extra;
                DispatchRunnable2 dispatchRunnable = new DispatchRunnable2(3, command, holder);
                outerInstance.executor.execute(dispatchRunnable);
                return;
            }
            // Every kind other than 0 reaches this branch, not only 1.
            default:
                AssetDownloader.ooooooo((AssetDownloader) owner, (DownloadRequest) payload, (AssetDownloadListener) extra);
                return;
        }
    }
}
