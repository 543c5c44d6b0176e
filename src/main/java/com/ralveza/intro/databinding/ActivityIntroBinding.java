/*
 * View binding for the intro screen: inflate builds activity_intro and hands it to bind, which
 * looks up each required view by id in a fixed order and wraps them all in one object whose public
 * fields give typed access.
 */
package com.ralveza.intro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.obroria.channelmanager.nativead.NativeAdView;
import com.ralveza.intro.R;

import me.relex.circleindicator.CircleIndicator3;

/**
 * View binding of activity_intro.
 */
public final class ActivityIntroBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the inflated root to RelativeLayout, so the layout must
     * start with one.
     */
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final CircleIndicator3 indicatorGuide;
    @NonNull
    public final ImageView ivActionbarBack;
    @NonNull
    public final FrameLayout layoutAdsGuide;
    @NonNull
    public final RelativeLayout layoutToolbarGuide;
    /**
     * The channelmanager NativeAdView of this screen, the container into which a native ad view is
     * placed.
     */
    @NonNull
    public final NativeAdView nativeAdViewGuide;
    @NonNull
    public final TextView tvSkipGuide;
    @NonNull
    public final ViewPager2 viewpagerGuide;

    private ActivityIntroBinding(@NonNull RelativeLayout rootView, @NonNull CircleIndicator3 indicatorGuide,
                                 @NonNull ImageView ivActionbarBack, @NonNull FrameLayout layoutAdsGuide,
                                 @NonNull RelativeLayout layoutToolbarGuide, @NonNull NativeAdView nativeAdViewGuide,
                                 @NonNull TextView tvSkipGuide, @NonNull ViewPager2 viewpagerGuide) {
        this.rootView = rootView;
        this.indicatorGuide = indicatorGuide;
        this.ivActionbarBack = ivActionbarBack;
        this.layoutAdsGuide = layoutAdsGuide;
        this.layoutToolbarGuide = layoutToolbarGuide;
        this.nativeAdViewGuide = nativeAdViewGuide;
        this.tvSkipGuide = tvSkipGuide;
        this.viewpagerGuide = viewpagerGuide;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // The layout is always inflated unattached and added to parent afterwards, so bind gets
        // the layout's own root rather than the parent; attachToParent true with a null parent
        // throws in addView.
        View root = inflater.inflate(R.layout.activity_intro, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityIntroBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so when a check fails it still holds the id of the
        // view not found and the exception below names exactly that view; for example, a layout
        // missing tvSkipGuide passes the first five checks and fails with id equal to
        // R.id.tvSkipGuide.
        int id = R.id.indicatorGuide;
        CircleIndicator3 indicator = rootView.findViewById(id);
        if (indicator != null) {
            id = R.id.ivActionbarBack;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack != null) {
                id = R.id.layoutAdsGuide;
                FrameLayout layoutAds = rootView.findViewById(id);
                if (layoutAds != null) {
                    id = R.id.layoutToolbarGuide;
                    RelativeLayout toolbar = rootView.findViewById(id);
                    if (toolbar != null) {
                        id = R.id.nativeAdViewGuide;
                        NativeAdView nativeAdView = rootView.findViewById(id);
                        if (nativeAdView != null) {
                            id = R.id.tvSkipGuide;
                            TextView tvSkip = rootView.findViewById(id);
                            if (tvSkip != null) {
                                id = R.id.viewpagerGuide;
                                ViewPager2 pager = rootView.findViewById(id);
                                if (pager != null) {
                                    // Reached only when all seven views were found; the cast
                                    // throws ClassCastException if the layout's root is not a
                                    // RelativeLayout.
                                    return new ActivityIntroBinding((RelativeLayout) rootView, indicator, ivBack,
                                            layoutAds, toolbar, nativeAdView, tvSkip, pager);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the id that failed into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
