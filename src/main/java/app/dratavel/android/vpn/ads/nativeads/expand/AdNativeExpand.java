/*
 * Loads one native ad through the Google Mobile Ads AdLoader and renders it into a caller-supplied
 * container with the expand template. A load drops the previous ad, sets the loading flag, and on
 * success stores a timestamp in the ads preferences. Each show checks that timestamp against a
 * capping interval to decide whether to start the next load. Subclasses supply the ad unit id, and
 * an empty id disables loading. The ad reference and flag are plain fields shared by the load
 * callbacks and show.
 */
package app.dratavel.android.vpn.ads.nativeads.expand;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.dratavel.android.vpn.R;
import app.dratavel.android.vpn.ads.config.AdsConfigPreferences;
import app.dratavel.android.vpn.ads.config.AdsInventoryItem;
import app.dratavel.android.vpn.ads.config.AdsInventoryManager;
import app.dratavel.android.vpn.ads.interstitialAd.AdInterstitialExecutor;
import app.dratavel.android.vpn.ads.interstitialAd.ShowAdsListener;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import unnamed.HideOnClickListener;
import unnamed.NativeExpandLoadedListener;

public abstract class AdNativeExpand implements IAdNativeExpand {
    public NativeAd nativeAd;
    public boolean loading;

    public AdNativeExpand() {
        this.loading = false;
    }

    public boolean isLoaded() {
        return nativeAd != null;
    }

    public abstract String getAdId();

    @Override
    public boolean isLoading() {
        return loading;
    }

    @Override
    public void load(Activity activity) {
        // An empty id or a load already in flight returns at once, so repeated calls do not start
        // a second request.
        if (TextUtils.isEmpty(getAdId()) || loading) return;
        try {
            // The old ad is dropped first, so isLoaded is false until a new one arrives, and a
            // show during the load reports FAIL.
            nativeAd = null;
            this.loading = true;

            AdLoader adLoader = new AdLoader.Builder(activity, getAdId()).forNativeAd(new NativeExpandLoadedListener(this, 0))
                    .withAdListener(new AdListener() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            nativeAd = null;
                            loading = false;
                            loadAdError.getMessage();
                        }

                        @Override
                        public void onAdLoaded() {
                            super.onAdLoaded();
                            loading = false;
                            // This load time feeds the reload check at the end of show.
                            AdsConfigPreferences.getInstance(activity).putTimeCappingNativeExpand(System.currentTimeMillis());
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
        // The container becomes visible even when there is no ad; the else branch then leaves it
        // empty.
        containerView.setVisibility(View.VISIBLE);
        if (nativeAd != null) {
            try {
                containerView.removeAllViews();
                LayoutInflater inflater = LayoutInflater.from(containerView.getContext());
                // Inflated without attaching, then added at the end with full width and wrapped
                // height.
                View adContainer = inflater.inflate(R.layout.ads_layout_template_expand, containerView, false);
                NativeAdView adView = adContainer.findViewById(R.id.native_ad_view_expand_admob);
                adView.setMediaView(adView.findViewById(R.id.media_view_expand_admob));
                adView.setHeadlineView(adView.findViewById(R.id.primary_expand_admob));
                adView.setBodyView(adView.findViewById(R.id.body_expand_admob));
                adView.setCallToActionView(adView.findViewById(R.id.cta_expand_admob));
                adView.setIconView(adView.findViewById(R.id.icon_expand_admob));

                ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());

              adView.findViewById(R.id.ivCollapseNativeExpandAdmob).setOnClickListener(new HideOnClickListener(containerView));

              adView.getMediaView().setMediaContent(nativeAd.getMediaContent());

                // Optional assets: a missing body or call-to-action becomes INVISIBLE and keeps
                // its space, while a missing icon becomes GONE.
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

                containerView.addView(adContainer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Without an ad the listener gets FAIL; the success path above does not call it.
            containerView.removeAllViews();
            listener.onShowCompleted(ShowAdsListener.CodeType.FAIL);
        }
        // The capping interval always comes from the nt_main placement, whichever placement this
        // object was fetched for. Example: with a 60000 ms interval and a last load 90000 ms ago,
        // 90000 >= 60000 and a new load starts; at 30000 ms it does not.
        AdsInventoryItem inventoryItem = AdsInventoryManager.get().getAdsPlacement("nt_main");
        if (System.currentTimeMillis() - AdsConfigPreferences.getInstance(activity).getTimeCappingNativeExpand(0) >= AdInterstitialExecutor.getTimeCappingConfig(inventoryItem)) {
            load(activity);
        }
    }
}
