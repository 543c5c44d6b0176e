/*
 * Holds typed references to the views in the ads_layout_template_expand layout, whose root is a
 * FrameLayout. The inflate overloads create the layout and pass its root to bind. bind looks up
 * eleven required descendants by id, one after another, and builds the holder only when all of
 * them are found; otherwise it throws with the resource name of the first missing id. The fields
 * include a NativeAdView and a MediaView from the Google Mobile Ads native ad package, next to the
 * text, image, button and container views of the layout.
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

public final class AdsLayoutTemplateExpandBinding implements ViewBinding {
    /**
     * Root returned by getRoot. Unlike every other field, it is the view passed to bind itself
     * rather than a looked-up descendant.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView adNotificationViewExpandAdmob;

    @NonNull
    public final ConstraintLayout backgroundExpandAdmob;

    @NonNull
    public final TextView bodyExpandAdmob;

    @NonNull
    public final AppCompatButton ctaExpandAdmob;

    @NonNull
    public final ImageView iconExpandAdmob;

    @NonNull
    public final AppCompatImageView ivCollapseNativeExpandAdmob;

    @NonNull
    public final FrameLayout layoutAdChoiceExpandAdmob;

    @NonNull
    public final MediaView mediaViewExpandAdmob;

    @NonNull
    public final ConstraintLayout middleExpandAdmob;

    /**
     * Found by id like the other fields, so it is a descendant of the root FrameLayout and never
     * the root itself.
     */
    @NonNull
    public final NativeAdView nativeAdViewExpandAdmob;

    @NonNull
    public final TextView primaryExpandAdmob;

    private AdsLayoutTemplateExpandBinding(
            @NonNull FrameLayout rootView,
            @NonNull TextView adNotificationViewExpandAdmob,
            @NonNull ConstraintLayout backgroundExpandAdmob,
            @NonNull TextView bodyExpandAdmob,
            @NonNull AppCompatButton ctaExpandAdmob,
            @NonNull ImageView iconExpandAdmob,
            @NonNull AppCompatImageView ivCollapseNativeExpandAdmob,
            @NonNull FrameLayout layoutAdChoiceExpandAdmob,
            @NonNull MediaView mediaViewExpandAdmob,
            @NonNull ConstraintLayout middleExpandAdmob,
            @NonNull NativeAdView nativeAdViewExpandAdmob,
            @NonNull TextView primaryExpandAdmob
    ) {
        this.rootView = rootView;
        this.adNotificationViewExpandAdmob = adNotificationViewExpandAdmob;
        this.backgroundExpandAdmob = backgroundExpandAdmob;
        this.bodyExpandAdmob = bodyExpandAdmob;
        this.ctaExpandAdmob = ctaExpandAdmob;
        this.iconExpandAdmob = iconExpandAdmob;
        this.ivCollapseNativeExpandAdmob = ivCollapseNativeExpandAdmob;
        this.layoutAdChoiceExpandAdmob = layoutAdChoiceExpandAdmob;
        this.mediaViewExpandAdmob = mediaViewExpandAdmob;
        this.middleExpandAdmob = middleExpandAdmob;
        this.nativeAdViewExpandAdmob = nativeAdViewExpandAdmob;
        this.primaryExpandAdmob = primaryExpandAdmob;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Overload without a parent: the inflated root stays detached and has no layout params from a
     * parent.
     */
    @NonNull
    public static AdsLayoutTemplateExpandBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdsLayoutTemplateExpandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false lets a parent supply layout params without adding the
        // view. Adding is done explicitly below, so passing attachToParent true with a null parent
        // throws at addView.
        View root = inflater.inflate(R.layout.ads_layout_template_expand, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdsLayoutTemplateExpandBinding bind(@NonNull View rootView) {
        // id is updated before each lookup, so when a lookup breaks out of the block, id still
        // names the view that failed. For example, if everything up to icon_expand_admob is found
        // but ivCollapseNativeExpandAdmob is missing, the error names that id.
        int id;
        missingId:
        {
            id = R.id.ad_notification_view_expand_admob;
            TextView adNotificationViewExpandAdmob = ViewBindings.findChildViewById(rootView, id);
            if (adNotificationViewExpandAdmob == null) {
                break missingId;
            }

            id = R.id.background_expand_admob;
            ConstraintLayout backgroundExpandAdmob = ViewBindings.findChildViewById(rootView, id);
            if (backgroundExpandAdmob == null) {
                break missingId;
            }

            id = R.id.body_expand_admob;
            TextView bodyExpandAdmob = ViewBindings.findChildViewById(rootView, id);
            if (bodyExpandAdmob == null) {
                break missingId;
            }

            id = R.id.cta_expand_admob;
            AppCompatButton ctaExpandAdmob = ViewBindings.findChildViewById(rootView, id);
            if (ctaExpandAdmob == null) {
                break missingId;
            }

            id = R.id.icon_expand_admob;
            ImageView iconExpandAdmob = ViewBindings.findChildViewById(rootView, id);
            if (iconExpandAdmob == null) {
                break missingId;
            }

            id = R.id.ivCollapseNativeExpandAdmob;
            AppCompatImageView ivCollapseNativeExpandAdmob = ViewBindings.findChildViewById(rootView, id);
            if (ivCollapseNativeExpandAdmob == null) {
                break missingId;
            }

            id = R.id.layout_ad_choice_expand_admob;
            FrameLayout layoutAdChoiceExpandAdmob = ViewBindings.findChildViewById(rootView, id);
            if (layoutAdChoiceExpandAdmob == null) {
                break missingId;
            }

            id = R.id.media_view_expand_admob;
            MediaView mediaViewExpandAdmob = ViewBindings.findChildViewById(rootView, id);
            if (mediaViewExpandAdmob == null) {
                break missingId;
            }

            id = R.id.middle_expand_admob;
            ConstraintLayout middleExpandAdmob = ViewBindings.findChildViewById(rootView, id);
            if (middleExpandAdmob == null) {
                break missingId;
            }

            // Lookups search the whole tree under the root, so the order of these checks only
            // decides which missing id is reported first, not whether nested views are found.
            id = R.id.native_ad_view_expand_admob;
            NativeAdView nativeAdViewExpandAdmob = ViewBindings.findChildViewById(rootView, id);
            if (nativeAdViewExpandAdmob == null) {
                break missingId;
            }

            id = R.id.primary_expand_admob;
            TextView primaryExpandAdmob = ViewBindings.findChildViewById(rootView, id);
            if (primaryExpandAdmob == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a FrameLayout. Any other root type throws
            // ClassCastException here, even when every child was found.
            return new AdsLayoutTemplateExpandBinding((FrameLayout) rootView, adNotificationViewExpandAdmob,
                    backgroundExpandAdmob, bodyExpandAdmob, ctaExpandAdmob, iconExpandAdmob, ivCollapseNativeExpandAdmob,
                    layoutAdChoiceExpandAdmob, mediaViewExpandAdmob, middleExpandAdmob, nativeAdViewExpandAdmob,
                    primaryExpandAdmob);
        }
        // Converts the stored numeric id into its full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
