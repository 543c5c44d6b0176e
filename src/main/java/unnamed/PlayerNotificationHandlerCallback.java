/*
 * Handler callback that passes its messages to a PlayerNotificationManager. Message 0 calls
 * Ooooooo with the current player and no bitmap. Message 1 does the same with the bitmap from obj,
 * but only when a player is set, oOooOoo is true and OOooOoo equals arg1. Other messages are left
 * unhandled.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerNotificationManager;

/** @noinspection unused*/
public final class PlayerNotificationHandlerCallback implements Handler.Callback {
  public final PlayerNotificationManager notificationManager;

  public PlayerNotificationHandlerCallback(PlayerNotificationManager manager) {
    notificationManager = manager;
  }

  @Override
  public final boolean handleMessage(Message message) {
    PlayerNotificationManager manager = notificationManager;
    int msgWhat = message.what;
    switch (msgWhat) {
      case 0:
        {
          Player player = manager.OoooOoo;
          if (player != null) {
            manager.Ooooooo(player, null);
          }
          return true;
        }
      case 1:
        {
          Player player = manager.OoooOoo;
          // The arg1 check drops a bitmap message whose value differs from the OOooOoo the manager
          // now holds.
          if (player != null && manager.oOooOoo && manager.OOooOoo == message.arg1) {
            manager.Ooooooo(player, (Bitmap) message.obj);
          }
          return true;
        }
      default:
        {
          return false;
        }
    }
  }
}
