/*
 * Static helpers: one sets a track-change event builder's track state to 1, and the other returns
 * a ContentInfo builder initialised from an existing ContentInfo.
 */
package unnamed;

import android.media.metrics.TrackChangeEvent;
import android.view.ContentInfo;

public final class BuilderHelper {
	public static void setTrackState(TrackChangeEvent.Builder builder) {
		builder.setTrackState(1);
	}
	
	public static ContentInfo.Builder newContentInfoBuilder(ContentInfo contentInfo) {
		return new ContentInfo.Builder(contentInfo);
	}
}
