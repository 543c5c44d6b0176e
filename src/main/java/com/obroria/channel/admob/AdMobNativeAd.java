/*
 * Loads one AdMob native ad and builds its view in code. load starts an AdLoader whose native-ad
 * callback is render and whose listener passes load results, failures and clicks on to the
 * listener. render builds a column of headline, media, body and call to action, registers them
 * with the AdMob view, applies any style options and hands the result to adView. The Builder sets
 * the fields of one instance, and build returns that same instance each time.
 */
package com.obroria.channel.admob;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.MediaView;
import com.obroria.channelmanager.nativead.NativeAd;
import com.obroria.channelmanager.nativead.NativeAdListener;
import com.obroria.channelmanager.nativead.NativeAdView;
import com.obroria.channelmanager.nativead.NativeAdViewOptions;

/**
 * AdMob native ad: loads one ad through AdLoader and draws its headline, media, body and call to
 * action into the NativeAdView, styled by the view options.
 */
public class AdMobNativeAd extends NativeAd {
    /**
     * Error code reported when load is called on a disabled ad; no request is made in that case.
     */
    private static final int ERROR_CODE_DISABLED = -1;

    private NativeAdListener<AdMobNativeAd> listener;
    /**
     * The ad now on screen, kept so it can be destroyed once a newer ad replaces it.
     */
    private com.google.android.gms.ads.nativead.NativeAd shownAd;
    AdMobNativeAd(Context context) {
        super(context);
    }

    /** Reports onAdLoaded after the ad is drawn, or onAdFailedToLoad; a disabled ad fails at once. */
    @Override
    public void load() {
        if (!enabled) {
            if (listener != null) listener.onAdFailedToLoad(this, "Ad is disabled", ERROR_CODE_DISABLED);
            return;
        }
        // A second load while one is running is ignored. loading is cleared on both success and
        // failure, so load can be called again after either.
        if (loading) return;
        loading = true;
        new AdLoader.Builder(context, adUnitId)
                .forNativeAd(this::render)
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        loading = false;
                        if (listener != null) listener.onAdLoaded(AdMobNativeAd.this);
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                        loading = false;
                        if (listener != null) {
                            listener.onAdFailedToLoad(AdMobNativeAd.this, adError.getMessage(), adError.getCode());
                        }
                    }

                    @Override
                    public void onAdClicked() {
                        if (listener != null) listener.onAdClicked(AdMobNativeAd.this);
                    }
                })
                .build()
                .loadAd(new AdRequest.Builder().build());
    }

    private void render(com.google.android.gms.ads.nativead.NativeAd ad) {
        // With no adView set, nothing is built and shownAd stays as it was.
        if (adView == null) return;
        Context viewContext = adView.getContext();
        float density = viewContext.getResources().getDisplayMetrics().density;
        // 12dp in pixels: on a density 2.0 screen padding is 24 px, and the call to action gets 12
        // px above and below its text.
        int padding = Math.round(12 * density);

        com.google.android.gms.ads.nativead.NativeAdView view = new com.google.android.gms.ads.nativead.NativeAdView(viewContext);
        LinearLayout column = new LinearLayout(viewContext);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setPadding(padding, padding, padding, padding);

        TextView title = new TextView(viewContext);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        title.setText(ad.getHeadline());
        column.addView(title);

        MediaView media = new MediaView(viewContext);
        media.setMediaContent(ad.getMediaContent());
        column.addView(media, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView body = new TextView(viewContext);
        body.setText(ad.getBody());
        column.addView(body);

        TextView cta = new TextView(viewContext);
        cta.setGravity(Gravity.CENTER);
        cta.setPadding(padding, padding / 2, padding, padding / 2);
        cta.setText(ad.getCallToAction());
        LinearLayout.LayoutParams ctaParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ctaParams.topMargin = padding / 2;
        column.addView(cta, ctaParams);

        view.addView(column);
        // Registering the children tells the AdMob view which view holds which asset, so taps on
        // them count as ad clicks.
        view.setHeadlineView(title);
        view.setMediaView(media);
        view.setBodyView(body);
        view.setCallToActionView(cta);

        // The options run after the defaults above, so their changes win over the text size and
        // padding set there.
        NativeAdViewOptions options = adViewOptions;
        if (options != null) {
            if (options.adLayoutOptions != null) options.adLayoutOptions.apply(view);
            if (options.titleOptions != null) options.titleOptions.apply(title);
            if (options.bodyOptions != null) options.bodyOptions.apply(body);
            if (options.ctaOptions != null) options.ctaOptions.apply(cta);
        }
        view.setNativeAd(ad);
        adView.showAdView(view);
        // The old ad is destroyed only after the new one is shown. It is not destroyed when the
        // same ad is rendered again.
        if (shownAd != null && shownAd != ad) shownAd.destroy();
        shownAd = ad;
    }

    /**
     * Sets fields on one ad made in its constructor; the package-private constructor makes this
     * the way to get an instance from outside the package.
     */
    public static class Builder {
        private final AdMobNativeAd ad;

        public Builder(Context context) {
            ad = new AdMobNativeAd(context);
        }

        public Builder setEnabled(boolean enabled) {
            ad.enabled = enabled;
            return this;
        }

        public Builder setAdUnitId(String adUnitId) {
            ad.adUnitId = adUnitId;
            return this;
        }

        /** The view to draw into, and the number of its template. */
        public Builder setAdView(NativeAdView adView, int template) {
            ad.adView = adView;
            ad.template = template;
            return this;
        }

        public Builder setAdViewOptions(NativeAdViewOptions options) {
            ad.adViewOptions = options;
            return this;
        }

        public Builder setAdPlacementName(String adPlacementName) {
            ad.adPlacementName = adPlacementName;
            return this;
        }

        public Builder setListener(NativeAdListener<AdMobNativeAd> listener) {
            ad.listener = listener;
            return this;
        }

        /**
         * Returns the same instance the setters changed; a setter called after build still changes
         * it.
         */
        public AdMobNativeAd build() {
            return ad;
        }
    }
}
