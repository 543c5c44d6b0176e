/*
 * Bridges a media scan to a downloader merge-result listener. When the scanner reports completion,
 * the stored task item is passed to the listener, and the scanned path and URI are ignored.
 */
package unnamed;

import android.media.MediaScannerConnection;
import android.net.Uri;

import com.jeffmony.downloader.listener.IM3U8MergeResultListener;
import com.jeffmony.downloader.model.VideoTaskItem;

public final class MediaScanCallback implements MediaScannerConnection.OnScanCompletedListener {

    public final IM3U8MergeResultListener listener;
    public final VideoTaskItem item;

    public MediaScanCallback(IM3U8MergeResultListener listener, VideoTaskItem item) {
        this.listener = listener;
        this.item = item;
    }

    @Override
    public void onScanCompleted(String s, Uri uri) {
        listener.onCallback(item);
    }
}
