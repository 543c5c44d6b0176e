/*
 * One object serving several callback interfaces; the callback that fires decides how the stored
 * target is cast. A swipe refresh hands the target to the downloads screen, a synchronized section
 * cleans up an event store, and a listener event delivers tracks or metadata to a player listener.
 * The caller must pair the target type with the callback used, or a ClassCastException follows.
 */
package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.dratavel.android.vpn.browser.downloaded.DownloadedFragment;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.util.ListenerSet;

public final class DownloadRefreshListener implements SwipeRefreshLayout.OnRefreshListener, SynchronizationGuard.CriticalSection, ListenerSet.Event {
    /**
     * Used only by invoke: 2 selects metadata, anything else selects tracks.
     */
    public final int mode;
    public final Object target;

    public DownloadRefreshListener(Object obj, int i) { this.mode = i; this.target = obj; }

    public final Object execute() { return ((EventStore) this.target).cleanUp(); }

    public final void invoke(Object obj) {
        int i = this.mode;
        Object obj2 = this.target;
        switch (i) {
            // For example, mode 0 with a Tracks target calls onTracksChanged on each listener.
            default:
                ((Player.Listener) obj).onTracksChanged((Tracks) obj2);
                return;
            case 2:
                ((Player.Listener) obj).onMetadata((Metadata) obj2);
                return;
        }
    }

    public final void onRefresh() { app.dratavel.android.vpn.browser.downloaded.DownloadedFragment.onSwipeRefresh((DownloadedFragment) this.target); }
}
