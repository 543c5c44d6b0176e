/*
 * Receives the ads SDK's initialization-complete callback and hands the resulting status straight
 * to SplashActivity.onAdsInitialized, adding no logic of its own.
 */
package unnamed;

import app.dratavel.android.vpn.SplashActivity;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class AdInitializationListener implements OnInitializationCompleteListener {

    public final void onInitializationComplete(InitializationStatus initializationStatus)
    {
        SplashActivity.onAdsInitialized(initializationStatus);
    }

}
