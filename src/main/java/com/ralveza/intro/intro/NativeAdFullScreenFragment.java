/*
 * Intro page that reads the static IntroActivity.nativeAdFullScreen when its view is created: if
 * an ad is present, it inflates the large ad layout, registers each asset view on the Google
 * Mobile Ads NativeAdView, fills them and attaches the ad, and the close button is wired either
 * way to ask IntroActivity for the next page.
 */
package com.ralveza.intro.intro;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.ralveza.intro.R;

/**
 * An intro page holding the full-screen native ad loaded ahead by IntroActivity.loadNativeFullScreen.
 * The close button moves on to the next page; without a loaded ad the page shows only that button.
 */
public class NativeAdFullScreenFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_native_ad_full_screen, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FrameLayout layoutAds = view.findViewById(R.id.layoutNativeFullScreen);
        // Read once per view creation; an ad set on IntroActivity after this view exists appears
        // only when the view is created again.
        NativeAd nativeAd = IntroActivity.nativeAdFullScreen;
        if (nativeAd != null) {
            // Inflated against layoutAds but unattached, so the layout params suit a FrameLayout;
            // the view is added only after it is filled.
            View viewAds = getLayoutInflater().inflate(R.layout.ads_layout_admob_native_large_intro, layoutAds, false);
            NativeAdView adView = viewAds.findViewById(R.id.native_ad_view);
            // Asset views are registered on the NativeAdView before setNativeAd, so the SDK can
            // track impressions and clicks on them.
            adView.setMediaView(adView.findViewById(R.id.media_view));
            adView.setHeadlineView(adView.findViewById(R.id.primary));
            adView.setBodyView(adView.findViewById(R.id.body));
            adView.setCallToActionView(adView.findViewById(R.id.cta));
            adView.setIconView(adView.findViewById(R.id.icon));
            ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
            adView.getMediaView().setMediaContent(nativeAd.getMediaContent());
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
            ((TextView) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
            // An ad without an icon hides the icon view instead of leaving it empty.
            if (nativeAd.getIcon() != null) {
                ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            } else {
                adView.getIconView().setVisibility(View.GONE);
            }
            adView.setNativeAd(nativeAd);
            layoutAds.addView(viewAds);
        }
        view.findViewById(R.id.ivCloseNativeFullScreen).setOnClickListener(v -> {
            // Does nothing when the fragment is detached or hosted by another activity, because
            // getActivity is then not an IntroActivity.
            if (getActivity() instanceof IntroActivity) {
                ((IntroActivity) getActivity()).gotToNextPage();
            }
        });
    }
}
