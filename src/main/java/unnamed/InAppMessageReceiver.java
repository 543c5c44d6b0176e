/*
 * ResultReceiver that turns each result delivered to it into an InAppMessageResult and passes that
 * to the wrapped listener.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import androidx.annotation.Nullable;

import com.android.billingclient.api.InAppMessageResponseListener;
import com.android.billingclient.api.InAppMessageResult;
import com.google.android.gms.internal.play_billing.zzb;

/**
 * Wrapper for {@link InAppMessageResponseListener} that provides result back to listener about
 * response.
 */
public final class InAppMessageReceiver extends ResultReceiver {
  public final InAppMessageResponseListener listener;

  /**
   * The handler given to the superclass decides which thread onReceiveResult runs on.
   */
  public InAppMessageReceiver(Handler handler, InAppMessageResponseListener listener) {
    super(handler);
    this.listener = listener;
  }

  @Override
  public final void onReceiveResult(int resultCode, @Nullable Bundle resultData) {
    // The result code is ignored. The result is built only from the bundle by zzb.zze, with the
    // string "BillingClient" as its second argument.
    InAppMessageResult inAppMessageResult = zzb.zze(resultData, "BillingClient");
    listener.onInAppMessageResponse(inAppMessageResult);
  }
}
