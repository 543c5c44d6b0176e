/*
 * Banner for the "bn_main" placement. It supplies a fixed AdMob unit id and the placement key that
 * BannerAdView uses for its config lookup and its keyboard-close check. The constructors only
 * forward, so the view can be built from code or inflated from XML, and loading starts in
 * BannerAdView.initView.
 */
package app.dratavel.android.vpn.ads.banner;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

public class MainBannerAdView extends BannerAdView {
    public MainBannerAdView(Context context) {
        super(context);
    }

    public MainBannerAdView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MainBannerAdView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MainBannerAdView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Non-empty, so initView goes on to the placement check.
     */
    @Override
    public String getAdMobUnitId() {
        return "ca-app-pub-0000000000000000/0000000001";
    }

    @Override
    public String getApplovinId() {
        return "YOUR_APPLOVIN_BANNER_ID";
    }

    @Override
    public String getPangleId() {
        return "YOUR_PANGLE_BANNER_ID";
    }

    @Override
    public String getUnityId() {
        return null;
    }

    @Override
    public String getConfigName() {
        // Key that selects this banner's AdsInventoryItem.
        return "bn_main";
    }
}
