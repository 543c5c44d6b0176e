/*
 * Second home interstitial slot with placement name it_home2 and a separate ad unit id; all other
 * behaviour is inherited.
 */
package app.dratavel.android.vpn.ads.interstitialAd;

public class HomeInterstitial2 extends AdMobInterstitial {

    @Override
    public String getAdId() {
        return "YOUR_HOME_INTERSTITIAL_2_AD_UNIT_ID";
    }

    @Override
    public String getAdPlace() {
        return "it_home2";
    }

    @Override
    public boolean isShowing() {
        return super.isShowing();
    }
}
