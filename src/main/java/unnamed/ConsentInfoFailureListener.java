/*
 * Logs a failed UMP consent-information update, with the error's message or nothing when the error
 * is null, then hands control to the dismiss listener's onInitAds.
 */
package unnamed;

import app.dratavel.android.vpn.ads.ConsentSDK;
import app.dratavel.android.vpn.app.utils.LogUtil;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

/**
 * A failed consent update does not stop the app: ad setup still starts.
 */
public final class ConsentInfoFailureListener implements ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final ConsentSDK.OnConsentDismissListener listener;

    public ConsentInfoFailureListener(ConsentSDK.OnConsentDismissListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onConsentInfoUpdateFailure(FormError formError) {
        LogUtil.m("NewConsentHelperonConsentInfoUpdateFailure " + (formError == null ? "" : formError.getMessage()));
        // With no listener the failure is only logged and nothing further runs.
        if (listener != null) {
            listener.onInitAds();
        }
    }
}
