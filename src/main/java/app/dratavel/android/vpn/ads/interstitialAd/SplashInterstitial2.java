/*
 * Second splash slot; it reports the same it_splash placement name as SplashInterstitial but uses
 * its own ad unit id.
 */
package app.dratavel.android.vpn.ads.interstitialAd;

public class SplashInterstitial2 extends AdMobInterstitial {

    @Override
    public String getAdId() {
        return "YOUR_SPLASH_INTERSTITIAL_2_AD_UNIT_ID";
    }

    @Override
    public String getAdPlace() {
        return "it_splash";
    }
}
