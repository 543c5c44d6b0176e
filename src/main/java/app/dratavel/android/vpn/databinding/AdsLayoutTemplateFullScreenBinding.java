/*
 * Holds typed references to the views in the ads_layout_template_full_screen layout, whose root is
 * a FrameLayout. The inflate overloads create the layout and pass its root to bind. bind looks up
 * twelve required descendants by id in a fixed sequence and returns a holder only if all twelve
 * are present. The first absent id stops the sequence, and its resource name goes into a
 * NullPointerException. The fields mix platform views, a NativeAdView and MediaView from the
 * Google Mobile Ads native ad package, and a CustomTextView from the design system module.
 */
package app.dratavel.android.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dratavel.android.vpn.R;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.obroria.designsystem.view.CustomTextView;

public final class AdsLayoutTemplateFullScreenBinding implements ViewBinding {
    /**
     * The view handed to bind, returned by getRoot. Every public field is a descendant of it.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView adNotificationViewFullScreen;

    @NonNull
    public final ConstraintLayout backgroundFullScreen;

    @NonNull
    public final TextView bodyFullScreen;

    @NonNull
    public final AppCompatButton ctaFullScreen;

    @NonNull
    public final ImageView iconFullScreen;

    @NonNull
    public final AppCompatImageView ivCloseNativeFullScreen;

    @NonNull
    public final FrameLayout layoutAdChoiceFullScreen;

    @NonNull
    public final MediaView mediaViewFullScreen;

    @NonNull
    public final ConstraintLayout middleFullScreen;

    @NonNull
    public final NativeAdView nativeAdViewFullScreen;

    @NonNull
    public final TextView primaryFullScreen;

    /**
     * Typed as the design system's CustomTextView. The generic lookup in bind returns whatever
     * type the receiving variable declares, so a view of another class under this id fails with
     * ClassCastException at the assignment.
     */
    @NonNull
    public final CustomTextView tvCountdownNativeFullScreen;

    private AdsLayoutTemplateFullScreenBinding(
            @NonNull FrameLayout rootView,
            @NonNull TextView adNotificationViewFullScreen,
            @NonNull ConstraintLayout backgroundFullScreen,
            @NonNull TextView bodyFullScreen,
            @NonNull AppCompatButton ctaFullScreen,
            @NonNull ImageView iconFullScreen,
            @NonNull AppCompatImageView ivCloseNativeFullScreen,
            @NonNull FrameLayout layoutAdChoiceFullScreen,
            @NonNull MediaView mediaViewFullScreen,
            @NonNull ConstraintLayout middleFullScreen,
            @NonNull NativeAdView nativeAdViewFullScreen,
            @NonNull TextView primaryFullScreen,
            @NonNull CustomTextView tvCountdownNativeFullScreen
    ) {
        this.rootView = rootView;
        this.adNotificationViewFullScreen = adNotificationViewFullScreen;
        this.backgroundFullScreen = backgroundFullScreen;
        this.bodyFullScreen = bodyFullScreen;
        this.ctaFullScreen = ctaFullScreen;
        this.iconFullScreen = iconFullScreen;
        this.ivCloseNativeFullScreen = ivCloseNativeFullScreen;
        this.layoutAdChoiceFullScreen = layoutAdChoiceFullScreen;
        this.mediaViewFullScreen = mediaViewFullScreen;
        this.middleFullScreen = middleFullScreen;
        this.nativeAdViewFullScreen = nativeAdViewFullScreen;
        this.primaryFullScreen = primaryFullScreen;
        this.tvCountdownNativeFullScreen = tvCountdownNativeFullScreen;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Overload without a parent: nothing is attached and no parent layout params are applied.
     */
    @NonNull
    public static AdsLayoutTemplateFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdsLayoutTemplateFullScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so a given parent only shapes layout params. The real
        // attach happens through addView only when attachToParent is true, and then parent must
        // not be null.
        View root = inflater.inflate(R.layout.ads_layout_template_full_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdsLayoutTemplateFullScreenBinding bind(@NonNull View rootView) {
        // id records the lookup in progress. On a break, the code after the block reports exactly
        // that id. For example, if all views through primary_full_screen are found but
        // tvCountdownNativeFullScreen is not, the message names tvCountdownNativeFullScreen.
        int id;
        missingId:
        {
            id = R.id.ad_notification_view_full_screen;
            TextView adNotificationViewFullScreen = ViewBindings.findChildViewById(rootView, id);
            if (adNotificationViewFullScreen == null) {
                break missingId;
            }

            id = R.id.background_full_screen;
            ConstraintLayout backgroundFullScreen = ViewBindings.findChildViewById(rootView, id);
            if (backgroundFullScreen == null) {
                break missingId;
            }

            id = R.id.body_full_screen;
            TextView bodyFullScreen = ViewBindings.findChildViewById(rootView, id);
            if (bodyFullScreen == null) {
                break missingId;
            }

            id = R.id.cta_full_screen;
            AppCompatButton ctaFullScreen = ViewBindings.findChildViewById(rootView, id);
            if (ctaFullScreen == null) {
                break missingId;
            }

            id = R.id.icon_full_screen;
            ImageView iconFullScreen = ViewBindings.findChildViewById(rootView, id);
            if (iconFullScreen == null) {
                break missingId;
            }

            id = R.id.ivCloseNativeFullScreen;
            AppCompatImageView ivCloseNativeFullScreen = ViewBindings.findChildViewById(rootView, id);
            if (ivCloseNativeFullScreen == null) {
                break missingId;
            }

            id = R.id.layout_ad_choice_full_screen;
            FrameLayout layoutAdChoiceFullScreen = ViewBindings.findChildViewById(rootView, id);
            if (layoutAdChoiceFullScreen == null) {
                break missingId;
            }

            id = R.id.media_view_full_screen;
            MediaView mediaViewFullScreen = ViewBindings.findChildViewById(rootView, id);
            if (mediaViewFullScreen == null) {
                break missingId;
            }

            id = R.id.middle_full_screen;
            ConstraintLayout middleFullScreen = ViewBindings.findChildViewById(rootView, id);
            if (middleFullScreen == null) {
                break missingId;
            }

            id = R.id.native_ad_view_full_screen;
            NativeAdView nativeAdViewFullScreen = ViewBindings.findChildViewById(rootView, id);
            if (nativeAdViewFullScreen == null) {
                break missingId;
            }

            id = R.id.primary_full_screen;
            TextView primaryFullScreen = ViewBindings.findChildViewById(rootView, id);
            if (primaryFullScreen == null) {
                break missingId;
            }

            // Last lookup: after it succeeds, all twelve required views are known to be non-null.
            id = R.id.tvCountdownNativeFullScreen;
            CustomTextView tvCountdownNativeFullScreen = ViewBindings.findChildViewById(rootView, id);
            if (tvCountdownNativeFullScreen == null) {
                break missingId;
            }

            // Casting the root to FrameLayout means a layout with any other root type throws
            // ClassCastException here, even after all lookups succeed.
            return new AdsLayoutTemplateFullScreenBinding((FrameLayout) rootView, adNotificationViewFullScreen,
                    backgroundFullScreen, bodyFullScreen, ctaFullScreen, iconFullScreen, ivCloseNativeFullScreen,
                    layoutAdChoiceFullScreen, mediaViewFullScreen, middleFullScreen, nativeAdViewFullScreen,
                    primaryFullScreen, tvCountdownNativeFullScreen);
        }
        // Resolves the numeric id to its package:type/entry name so the exception says which view
        // the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
