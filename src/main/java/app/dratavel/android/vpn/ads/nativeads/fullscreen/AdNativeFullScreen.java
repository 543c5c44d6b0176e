/*
 * Loads one full-screen native ad with the Google Mobile Ads AdLoader and renders it into a
 * container, only while the nt_full_screen_inter placement is active. Load keeps an ad it already
 * holds, so callers can preload and show later. Show fills the full-screen template, starts a
 * CountdownTimer with the countdown text and close icon, and wires the close icon. On close it
 * reports COMPLETED, destroys the ad and starts the next load. Subclasses supply the ad unit id.
 */
package app.dratavel.android.vpn.ads.nativeads.fullscreen;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import app.dratavel.android.vpn.R;
import app.dratavel.android.vpn.ads.config.AdsInventoryItem;
import app.dratavel.android.vpn.ads.config.AdsInventoryManager;
import app.dratavel.android.vpn.ads.interstitialAd.ShowAdsListener;
import app.dratavel.android.vpn.app.utils.LogUtil;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import unnamed.CountdownTimer;

public abstract class AdNativeFullScreen implements IAdNativeFullScreen {
    public NativeAd nativeAd;
    public boolean loading;
    /**
     * 3000 ms, passed as the duration to the CountdownTimer in show.
     */
    public final long loadTimeoutMillis;

    public AdNativeFullScreen() {
        this.loading = false;
        this.loadTimeoutMillis = 3000L;
    }

    public abstract String getAdId();

    public void destroy() {

    }

    public boolean isLoaded() {
        return nativeAd != null;
    }

    @Override
    public boolean isLoading() {
        return loading;
    }

    @Override
    public void load(Activity activity) {
        AdsInventoryItem inventoryItem = AdsInventoryManager.get().getAdsPlacement("nt_full_screen_inter");
        if (!inventoryItem.isActive()) return;
        // An ad already held is kept, so repeated calls before a show do nothing; the close
        // handler in show clears it to let the next load run.
        if (TextUtils.isEmpty(getAdId()) || loading || isLoaded())
            return;

        try {
            nativeAd = null;
            loading = true;

            // The delivered ad is stored by this callback; onAdLoaded only drops the flag.
            AdLoader adLoader = new AdLoader.Builder(activity, getAdId()).forNativeAd(ad -> nativeAd = ad)
                    .withAdListener(new AdListener() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            LogUtil.t(loadAdError.getMessage());
                            nativeAd = null;
                            loading = false;
                        }

                        @Override
                        public void onAdLoaded() {
                            super.onAdLoaded();
                            loading = false;
                        }
                    }).build();
            adLoader.loadAd(new AdRequest.Builder().build());
        } catch (Exception e) {
            // A failure while building or starting the request resets the flag so later loads are
            // not blocked.
            this.loading = false;
            nativeAd = null;
        }
    }


    @Override
    public void show(Activity activity, ViewGroup containerView, ShowAdsListener listener) {
        AdsInventoryItem inventoryItem = AdsInventoryManager.get().getAdsPlacement("nt_full_screen_inter");
        // When the placement is inactive the method returns without calling the listener, so a
        // caller waiting on it gets no result.
        if (!inventoryItem.isActive()) return;
        try {
            // A null container or a missing ad also ends quietly, with no listener call.
            if (containerView != null && nativeAd != null ) {
                containerView.removeAllViews();
                LayoutInflater inflater = LayoutInflater.from(containerView.getContext());
                View adContainer = inflater.inflate(R.layout.ads_layout_template_full_screen, containerView, false);
                NativeAdView adView = adContainer.findViewById(R.id.native_ad_view_full_screen);
                adView.setMediaView(adView.findViewById(R.id.media_view_full_screen));
                adView.setHeadlineView(adView.findViewById(R.id.primary_full_screen));
                adView.setBodyView(adView.findViewById(R.id.body_full_screen));
                adView.setCallToActionView(adView.findViewById(R.id.cta_full_screen));
                adView.setIconView(adView.findViewById(R.id.icon_full_screen));

                ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());

                TextView tvCountdownNativeFullScreen = adView.findViewById(R.id.tvCountdownNativeFullScreen);
                AppCompatImageView ivCloseNativeFullScreen = adView.findViewById(R.id.ivCloseNativeFullScreen);
                // Uses the 3000 ms value with the countdown text and close icon found in this
                // layout.
                new CountdownTimer(
                        loadTimeoutMillis,
                        tvCountdownNativeFullScreen,
                        ivCloseNativeFullScreen).start();

                // Closing reports COMPLETED first, then destroys and clears the ad and resets the
                // flag. Clearing must come before load(activity), because load returns early while
                // an ad is still held or loading.
                adView.findViewById(R.id.ivCloseNativeFullScreen).setOnClickListener(v -> {
                    listener.onShowCompleted(ShowAdsListener.CodeType.COMPLETED);
                    if (nativeAd != null) nativeAd.destroy();
                    nativeAd = null;
                    loading = false;
                    load(activity);
                });
                adView.getMediaView().setMediaContent(nativeAd.getMediaContent());

                // Same asset rules as the expand template: a missing body or call-to-action
                // becomes INVISIBLE, a missing icon GONE.
                if (nativeAd.getBody() == null) {
                    adView.getBodyView().setVisibility(View.INVISIBLE);
                } else {
                    adView.getBodyView().setVisibility(View.VISIBLE);
                    ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
                }

                if (nativeAd.getCallToAction() == null) {
                    adView.getCallToActionView().setVisibility(View.INVISIBLE);
                } else {
                    adView.getCallToActionView().setVisibility(View.VISIBLE);
                    ((TextView) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
                }

                if (nativeAd.getIcon() == null) {
                    adView.getIconView().setVisibility(View.GONE);
                } else {
                    ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
                    adView.getIconView().setVisibility(View.VISIBLE);
                }
                adView.setNativeAd(nativeAd);

                // Matches the container in both directions so the ad fills the screen area.
                containerView.addView(adContainer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
        } catch (Exception e) {
            // Any render error reports FAIL; the ad is not cleared, so a later show can try it
            // again.
            listener.onShowCompleted(ShowAdsListener.CodeType.FAIL);
            e.printStackTrace();
        }
    }
}
