/*
 * Lazily created singleton that wraps the User Messaging Platform consent state for the
 * application. loadForm is the entry point. When offline it goes straight to the listener's
 * onInitAds. Otherwise it asks for a consent info update and lets the adapter objects handle
 * success or failure. canRequestAds and resetCMP read and clear the same ConsentInformation.
 */
package app.dratavel.android.vpn.ads;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import app.dratavel.android.vpn.app.App;
import app.dratavel.android.vpn.app.utils.DeviceUtil;
import app.dratavel.android.vpn.app.utils.LogUtil;

import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import unnamed.ConsentCallbackAdapter;
import unnamed.ConsentInfoFailureListener;

public class ConsentSDK {
    /**
     * Set only by getInstance. Once created, it is kept for the life of the process.
     */
    public static ConsentSDK instance;
    public final Context context;
    public final ConsentInformation consentInformation;
    public final ConsentRequestParameters requestParameters;

    /**
     * Takes the App itself, so the stored context is the application and not an activity.
     */
    public ConsentSDK(App applicationContext) {
        LogUtil.logMessage("NewConsentHelperCreate NewConsentHelper");
        this.context = applicationContext;
        ConsentDebugSettings.Builder debugSettingsBuilder = new ConsentDebugSettings.Builder(applicationContext);
        debugSettingsBuilder
                .setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA)
                .addTestDeviceHashedId("0AE3A7C2DC1390DB57BD4C3003D0C6FA");
        // The debug settings are built but not passed to the request parameters
        debugSettingsBuilder.build();
        // Built once and reused by every loadForm call. The request tags users as not under the
        // age of consent.
        requestParameters = new ConsentRequestParameters.Builder()
                .setTagForUnderAgeOfConsent(false)
                .build();
        consentInformation = UserMessagingPlatform.getConsentInformation(applicationContext);
    }

    /**
     * Synchronized so that concurrent first calls cannot create two instances. It depends on
     * App.instance being set before the first call.
     */
    public static synchronized ConsentSDK getInstance() {
        if (instance == null) {
            instance = new ConsentSDK(App.instance);
        }
        return instance;
    }

    public boolean canRequestAds() {
        return consentInformation.canRequestAds();
    }

    public void loadForm(Activity activity, OnConsentDismissListener listener) {
        // With no connection, no consent request is made, and ad setup proceeds immediately.
        if (!DeviceUtil.isConnected(activity)) {
            listener.onInitAds();
            return;
        }
        // Success and failure go to separate objects, and both receive the same listener to report
        // back to.
        ConsentCallbackAdapter callbackAdapter = new ConsentCallbackAdapter(this, activity, listener);
        ConsentInfoFailureListener failureListener = new ConsentInfoFailureListener(listener);
        consentInformation.requestConsentInfoUpdate(activity, requestParameters, callbackAdapter, failureListener);
    }

    /**
     * Clears the stored consent, so the next loadForm asks again.
     */
    public void resetCMP() {
        consentInformation.reset();
        Toast.makeText(context, "Reset CMP", Toast.LENGTH_SHORT).show();
    }

    public interface OnConsentDismissListener {
        void onDialogConsentDismiss(FormError formError);

        void onInitAds();
    }
}
