/*
 * Names the interstitial placements by label and defines the before and after timing values as
 * plain strings.
 */
package app.dratavel.android.vpn.ads.interstitialAd;

public enum InterstitialPlacement {
    IT_BEFORE("IT_BEFORE"),
    IT_AFTER("IT_AFTER"),
    APP_OPEN_AD("APP_OPEN_AD"),
    ;

    InterstitialPlacement(String label) {
        this.label = label;
    }

    public String getName() {
        return label;
    }

    public final String label;

    /**
     * Ignores its placement argument and returns the same home interstitial ad unit id for every
     * placement.
     */
    public static String getAdMobInterstitialId(InterstitialPlacement placement) {
        return "YOUR_HOME_INTERSTITIAL_AD_UNIT_ID";
    }

    public enum When{
        before("before"),
        after("after"),
        ;

        When(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        public final String value;
    }
}
