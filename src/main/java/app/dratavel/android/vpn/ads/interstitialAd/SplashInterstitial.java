/*
 * Splash interstitial slot with placement name it_splash; all load and show logic comes from
 * AdMobInterstitial.
 */
package app.dratavel.android.vpn.ads.interstitialAd;

public class SplashInterstitial extends AdMobInterstitial {

    @Override
    public String getAdId() {
        return "YOUR_SPLASH_INTERSTITIAL_AD_UNIT_ID";
    }

    @Override
    public String getAdPlace() {
        return "it_splash";
    }
}
