/*
 * One object serves two unrelated callbacks, and the meaning of its two stored values depends on
 * which method runs. As a listener-set event, the values are an event time and the new playlist
 * metadata. As a navigation listener, they are a navigation controller and the navigation view,
 * and the selection result comes from NavigationUI.
 */
package unnamed;

import android.view.MenuItem;

import androidx.navigation.NavController;
import androidx.navigation.ui.NavigationUI;

import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.material.navigation.NavigationView;

public final class PlaylistMetadataListener implements NavigationView.OnNavigationItemSelectedListener, ListenerSet.Event {

    public final Object first;

    public final Object second;

    public PlaylistMetadataListener(Object obj, Object mediaMetadata) {
        this.first = obj;
        this.second = mediaMetadata;
    }

    @Override
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).onPlaylistMetadataChanged((AnalyticsListener.EventTime) this.first, (MediaMetadata) this.second);
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem menuItem) {
        // Calling this on an object built as an analytics event throws ClassCastException.
        return NavigationUI.Ooooooo((NavController) this.first, (NavigationView) this.second, menuItem);
    }
}
