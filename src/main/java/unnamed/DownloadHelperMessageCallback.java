/*
 * Handler callback that handles a DownloadHelper's messages through a shared callback state. Once
 * the oOoOooo flag is set, every message is refused. Message 0 runs DownloadHelper.ooooooo on
 * oOooooo, and on ExoPlaybackException it re-sends the error as message 1 wrapped in an
 * IOException. Message 1 sets the flag, sends message 3 to OOOoooo, and posts a DownloadErrorTask
 * carrying the error to oOooooo.OoOoooo. checkNotNull throws if that handler is absent.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.offline.DownloadHelper;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Util;

import java.io.IOException;

/**
 * A {@link Handler.Callback} that handles the callback messages of a {@link DownloadHelper}.
 */
public final class DownloadHelperMessageCallback implements Handler.Callback {

  public final DownloadHelper.d callbackState;

  public DownloadHelperMessageCallback(DownloadHelper.d callback) {
    callbackState = callback;
  }

  @Override
  public final boolean handleMessage(Message message) {
    if (callbackState.oOoOooo) {
      return false;
    }
    switch (message.what) {
      case 0:
        try {
          DownloadHelper.ooooooo(callbackState.oOooooo);
        } catch (ExoPlaybackException e) {
          callbackState.OoOoooo.obtainMessage(1, new IOException(e)).sendToTarget();
        }
        return true;
      case 1:
        if (!callbackState.oOoOooo) {
          callbackState.oOoOooo = true;
          callbackState.OOOoooo.sendEmptyMessage(3);
        }
        IOException prepareError = (IOException) Util.castNonNull(message.obj);
        Assertions.checkNotNull(callbackState.oOooooo.OoOoooo)
            .post(new DownloadErrorTask(0, callbackState.oOooooo, prepareError));
        return true;
      default:
        return false;
    }
  }
}
