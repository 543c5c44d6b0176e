/*
 * Two unrelated helpers: one builds an intent asking for the dialer role, the other reads a
 * MediaFormat's channel count.
 */
package unnamed;

import android.app.role.RoleManager;
import android.content.Intent;
import android.media.MediaFormat;

public final class RoleIntents {

  public static Intent createDialerRoleIntent(RoleManager roleManager) {
    return roleManager.createRequestRoleIntent("android.app.role.DIALER");
  }

  public static int getChannelCount(MediaFormat mediaFormat) {
    // The default-value overload returns -1 when the format has no channel-count key instead of
    // throwing.
    return mediaFormat.getInteger(MediaFormat.KEY_CHANNEL_COUNT, -1);
  }
}
