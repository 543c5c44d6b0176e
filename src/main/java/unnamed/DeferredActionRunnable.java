/*
 * Runs one deferred action on a stored target, picked by an integer kind. Most kinds pass the cast
 * target to a single method. Kind 1 releases a DRM session reference at most once. Kind 4 waits
 * for a future to finish and then runs a follow-up execute call, whether the future succeeded or
 * not.
 */
package unnamed;

import androidx.room.InvalidationTracker;

import com.google.android.exoplayer2.drm.DefaultDrmSessionManager;
import com.google.android.exoplayer2.drm.DrmSession;
import com.google.android.exoplayer2.ui.StyledPlayerControlView;
import com.google.android.material.timepicker.MaterialTimePicker;
import com.google.common.util.concurrent.JdkFutureAdapters;
import com.google.common.util.concurrent.Uninterruptibles;
import com.jeffmony.downloader.task.BaseVideoDownloadTask;
import com.simplemobiletools.commons.activities.AboutActivity;
import com.vungle.ads.internal.util.ActivityManager;

import java.util.concurrent.ExecutorService;

public final class DeferredActionRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DeferredActionRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    // Each kind runs a different deferred action on its target.
    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                InvalidationTracker.ooooooo((InvalidationTracker) obj);
                return;
            case 1:
                DefaultDrmSessionManager.b sessionReference = (DefaultDrmSessionManager.b) obj;
                // The OOooooo flag makes this idempotent: once it is set to true, later runs do
                // nothing.
                if (!sessionReference.OOooooo) {
                    DrmSession drmSession = sessionReference.oOooooo;
                    // The session is released only if one is held, but removal from the owner's
                    // collection and setting the flag happen either way.
                    if (drmSession != null) {
                        drmSession.release(sessionReference.Ooooooo);
                    }
                    // Detaches this reference from the enclosing manager's ooOOooo collection, so
                    // the manager stops tracking it.
                    sessionReference.this$0.ooOOooo.remove(sessionReference);
                    sessionReference.OOooooo = true;
                    return;
                }
                return;
            case 2:
                StyledPlayerControlView styledPlayerControlView = (StyledPlayerControlView) obj;
                int showTimeoutMs = StyledPlayerControlView.DEFAULT_SHOW_TIMEOUT_MS;
                styledPlayerControlView.OOoOooo();
                return;
            case 3:
                MaterialTimePicker.ooooooo((MaterialTimePicker) obj);
                return;
            case 4:
                JdkFutureAdapters.ooooooo adapter = (JdkFutureAdapters.ooooooo) obj;
                ExecutorService executorService = JdkFutureAdapters.ooooooo.OoOoooo;
                adapter.getClass();
                // Blocks until ooOoooo completes without giving up on interrupt; any failure or
                // cancellation is swallowed so that execute below still runs.
                try {
                    Uninterruptibles.getUninterruptibly(adapter.ooOoooo);
                } catch (Throwable unused) {
                }
                adapter.oOooooo.execute();
                return;
            case 5:
                BaseVideoDownloadTask.ooooooo((BaseVideoDownloadTask) obj);
                return;
            case 6:
                AboutActivity.oOoOooo((AboutActivity) obj);
                return;
            // Covers every kind other than 0 to 6.
            default:
                ActivityManager.ooooooo((ActivityManager) obj);
                return;
        }
    }
}
