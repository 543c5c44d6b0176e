/*
 * Relays the dismissal of a consent form to the app's consent listener. It first reports the form
 * error, which may be null, then starts ad setup and logs the dismissal.
 */
package app.dratavel.android.vpn.ads;

import androidx.annotation.Nullable;

import app.dratavel.android.vpn.app.utils.LogUtil;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

public final class FormDismissedListener implements ConsentForm.OnConsentFormDismissedListener {
    public final ConsentSDK.OnConsentDismissListener listener;

    public FormDismissedListener(ConsentSDK.OnConsentDismissListener onConsentDismissListener) {
        this.listener = onConsentDismissListener;
    }

    @Override // com.google.android.ump.ConsentForm.OnConsentFormDismissedListener
    public final void onConsentFormDismissed(@Nullable FormError formError) {
        ConsentSDK.OnConsentDismissListener onConsentDismissListener = this.listener;
        // A null listener turns dismissal into a no-op, with no callbacks and no log line.
        if (onConsentDismissListener != null) {
            onConsentDismissListener.onDialogConsentDismiss(formError);
            // Called after the error report whether or not formError is null, so ad setup proceeds
            // even when the form failed.
            onConsentDismissListener.onInitAds();
            LogUtil.logMessage("NewConsentHelperonConsentFormDismissedccccc ");
        }
    }
}
