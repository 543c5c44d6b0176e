/*
 * Ties the views of the ads_layout_pangle_small layout to typed fields, so callers reach each
 * child without doing their own lookups. Both inflate overloads create the layout and hand its
 * root to bind. bind finds every required child by id in a fixed order and then either builds the
 * holder or throws, naming the first id it could not find. The root must be a ConstraintLayout,
 * and it also fills the background field.
 */
package app.dratavel.android.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dratavel.android.vpn.R;

import com.obroria.designsystem.view.CustomTextView;

public final class AdsLayoutPangleSmallBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind stores the same object in background, so a change made through one
     * field shows in the other.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CustomTextView adNotificationView;

    /**
     * This is not a looked-up child: bind casts the root view itself into this field.
     */
    @NonNull
    public final ConstraintLayout background;

    @NonNull
    public final CustomTextView body;

    @NonNull
    public final CustomTextView cta;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final FrameLayout layoutSecondary;

    @NonNull
    public final ConstraintLayout middle;

    @NonNull
    public final CustomTextView primary;

    @NonNull
    public final RatingBar ratingBar;

    @NonNull
    public final RelativeLayout rlLogo;

    @NonNull
    public final TextView secondary;

    private AdsLayoutPangleSmallBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull CustomTextView adNotificationView,
            @NonNull ConstraintLayout background,
            @NonNull CustomTextView body,
            @NonNull CustomTextView cta,
            @NonNull AppCompatImageView icon,
            @NonNull FrameLayout layoutSecondary,
            @NonNull ConstraintLayout middle,
            @NonNull CustomTextView primary,
            @NonNull RatingBar ratingBar,
            @NonNull RelativeLayout rlLogo,
            @NonNull TextView secondary
    ) {
        this.rootView = rootView;
        this.adNotificationView = adNotificationView;
        this.background = background;
        this.body = body;
        this.cta = cta;
        this.icon = icon;
        this.layoutSecondary = layoutSecondary;
        this.middle = middle;
        this.primary = primary;
        this.ratingBar = ratingBar;
        this.rlLogo = rlLogo;
        this.secondary = secondary;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience overload with no parent, so the root is not attached and gets no layout params
     * from a parent.
     */
    @NonNull
    public static AdsLayoutPangleSmallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdsLayoutPangleSmallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false, so a given parent only supplies layout params.
        // Attaching is left to addView below, which needs a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.ads_layout_pangle_small, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdsLayoutPangleSmallBinding bind(@NonNull View rootView) {
        // id always holds the id of the lookup in progress, so after a break it names the view
        // that was absent. For example, if ad_notification_view, body and cta are found but icon
        // is not, the exception carries the resource name of R.id.icon.
        int id;
        missingId:
        {
            id = R.id.ad_notification_view;
            CustomTextView adNotificationView = ViewBindings.findChildViewById(rootView, id);
            if (adNotificationView == null) {
                break missingId;
            }

            // The lookup helper searches only below the root, so the root is cast instead of being
            // searched for. A root that is not a ConstraintLayout throws ClassCastException here,
            // before the remaining lookups run.
            ConstraintLayout background = (ConstraintLayout) rootView;

            id = R.id.body;
            CustomTextView body = ViewBindings.findChildViewById(rootView, id);
            if (body == null) {
                break missingId;
            }

            id = R.id.cta;
            CustomTextView cta = ViewBindings.findChildViewById(rootView, id);
            if (cta == null) {
                break missingId;
            }

            id = R.id.icon;
            AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.layout_secondary;
            FrameLayout layoutSecondary = ViewBindings.findChildViewById(rootView, id);
            if (layoutSecondary == null) {
                break missingId;
            }

            id = R.id.middle;
            ConstraintLayout middle = ViewBindings.findChildViewById(rootView, id);
            if (middle == null) {
                break missingId;
            }

            id = R.id.primary;
            CustomTextView primary = ViewBindings.findChildViewById(rootView, id);
            if (primary == null) {
                break missingId;
            }

            id = R.id.rating_bar;
            RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
            if (ratingBar == null) {
                break missingId;
            }

            id = R.id.rlLogo;
            RelativeLayout rlLogo = ViewBindings.findChildViewById(rootView, id);
            if (rlLogo == null) {
                break missingId;
            }

            id = R.id.secondary;
            TextView secondary = ViewBindings.findChildViewById(rootView, id);
            if (secondary == null) {
                break missingId;
            }

            // Reached only when every lookup returned a view, so every field handed to the
            // constructor is non-null.
            return new AdsLayoutPangleSmallBinding((ConstraintLayout) rootView, adNotificationView, background,
                    body, cta, icon, layoutSecondary, middle, primary, ratingBar, rlLogo, secondary);
        }
        // getResourceName turns the numeric id into its package:type/entry form, which makes the
        // exception text readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
