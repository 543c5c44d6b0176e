/*
 * Serves three unrelated callback interfaces from one stored object, casting that object to the
 * type each callback needs.
 */
package unnamed;

import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.jeffmony.downloader.VideoDownloadManager;
import com.jeffmony.downloader.listener.IM3U8MergeResultListener;
import com.jeffmony.downloader.model.VideoTaskItem;
import com.jeffmony.downloader.utils.WorkerThreadHandler;

import java.util.Map;

public final class CallbackAdapter implements ListenerSet.Event, SuccessContinuation, IM3U8MergeResultListener {
    /**
     * Holds a DeviceInfo, a FetchResponse or a VideoDownloadManager.ooooooo, and only the callback
     * that matches that type can run; the others throw ClassCastException.
     */
    public final Object object;

    public CallbackAdapter(Object object) {
        this.object = object;
    }

    @Override
    public final void invoke(Object listener) {
        // ListenerSet calls this once for each registered listener, and each one gets the same
        // stored DeviceInfo.
        Player.Listener call = (Player.Listener) listener;
        call.onDeviceInfoChanged((DeviceInfo) object);
    }

    @Override
    public final Task then(Object o) {
        ConfigFetchHandler.FetchResponse response = (ConfigFetchHandler.FetchResponse) object;
        ConfigContainer container = (ConfigContainer) o;

        final int[] ignored = ConfigFetchHandler.OooOooo;

        // The returned task is already complete, so the continuation finishes with the stored
        // response without waiting.
        return Tasks.forResult(response);
    }

    @Override
    public final void onCallback(VideoTaskItem task) {
        final VideoDownloadManager manager = ((VideoDownloadManager.ooooooo) object).this$0;

        Map videoTaskMap = manager.oooOooo;
        // Storing by URL replaces any earlier item for the same URL, and this happens before the
        // worker task is queued.
        videoTaskMap.put(task.getUrl(), task);

        Runnable r = new DownloadRunnable(1, manager, task);
        WorkerThreadHandler.submitRunnableTask(r);
    }
}
