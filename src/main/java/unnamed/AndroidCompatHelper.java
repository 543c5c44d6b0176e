/*
 * Static one-call wrappers that forward to platform media, web messaging and system-service APIs,
 * so callers get these calls through a single entry point.
 */
package unnamed;

import android.app.NotificationManager;
import android.media.MediaDescription;
import android.media.MediaDrm;
import android.net.Uri;
import android.webkit.WebMessage;
import android.webkit.WebMessagePort;

import app.dratavel.android.vpn.service.WidgetService;

public final class AndroidCompatHelper {

	public static void setMediaUri(MediaDescription.Builder builder, Uri uri) {
		builder.setMediaUri(uri);
	}

	public static WebMessage createWebMessage(String data, WebMessagePort[] ports) {
		return new WebMessage(data, ports);
	}

	public static void setKeyStatusListener(
			MediaDrm mediaDrm,
			MediaDrm.OnKeyStatusChangeListener listener) {
		// A null handler makes MediaDrm deliver key status changes on the calling thread's looper.
		mediaDrm.setOnKeyStatusChangeListener(listener, null);
	}

	public static Object getNotificationManager(WidgetService widgetService) {
		// Returned as Object, so callers must cast it to NotificationManager before using it.
		return widgetService.getSystemService(NotificationManager.class);
	}
}
