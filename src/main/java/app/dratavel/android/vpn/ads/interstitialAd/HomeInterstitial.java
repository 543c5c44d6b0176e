/*
 * Home interstitial slot with placement name it_home and its own ad unit id; all other behaviour
 * is inherited.
 */
package app.dratavel.android.vpn.ads.interstitialAd;

public class HomeInterstitial extends AdMobInterstitial {

    @Override
    public String getAdId() {
        return "YOUR_HOME_INTERSTITIAL_AD_UNIT_ID";
    }

    @Override
    public String getAdPlace() {
        return "it_home";
    }

    @Override
    public boolean isShowing() {
        return super.isShowing();
    }
}
