package unnamed;

import android.view.View;

import app.dratavel.android.vpn.ads.banner.BannerAdView;
import app.dratavel.android.vpn.app.utils.LogUtil;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

/**
 * Puts the loaded banner in place of the "loading" text; a failed load hides the banner view.
 */
public final class BannerAdListener extends AdListener {
    public final BannerAdView bannerAdView;
    public final AdView adView;

    public BannerAdListener(BannerAdView bannerAdView, AdView adView) {
        this.bannerAdView = bannerAdView;
        this.adView = adView;
    }

    @Override
    public final void onAdLoaded() {
        LogUtil.m("==== banner admob loaded");
        BannerAdView view = bannerAdView;
        view.removeAllViews();
        view.container.removeAllViews();
        view.container.addView(adView);
        view.addView(view.container, view.containerParams);
        // The keyboard may have opened during the load; then the banner stays hidden until it closes.
        if (!view.keyboardOpen) view.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        LogUtil.m("==== banner admob failed: " + loadAdError.getMessage());
        bannerAdView.setVisibility(View.GONE);
        bannerAdView.setPreviousIsVisible(false);
    }
}
