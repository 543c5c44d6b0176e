/*
 * Binds the views of the dialog_video_resolution layout, whose root is a FrameLayout, into one
 * object of typed, non-null fields. bind searches the views under a given root for each required
 * id in a fixed order. It stops at the first id it cannot find and throws a NullPointerException
 * that names that id's resource, so callers never get a partly filled binding. The inflate
 * overloads inflate the layout without attaching it, attach it by hand only when asked, and then
 * hand the new view to bind. The root is stored twice: as the value returned by getRoot and as the
 * public llRoot field.
 */
package app.dratavel.android.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dratavel.android.vpn.R;
import app.dratavel.android.vpn.ads.cp.SmallNativeCPView;

import com.airbnb.lottie.LottieAnimationView;
import com.obroria.channelmanager.nativead.NativeAdView;
import com.obroria.designsystem.view.CustomTextView;

public final class DialogVideoResolutionBinding implements ViewBinding {
    /**
     * Root of the inflated layout returned by getRoot. bind fills it with the same object as
     * llRoot.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final CardView cardViewItemVideo;

    @NonNull
    public final AppCompatImageView imgThumbnailItemVideo;

    @NonNull
    public final AppCompatImageView ivCloseLayoutVideoFound;

    @NonNull
    public final AppCompatImageView ivNetworkLayoutVideoFound;

    @NonNull
    public final ConstraintLayout layoutDownloadAndRename;

    @NonNull
    public final FrameLayout layoutMain;

    @NonNull
    public final FrameLayout layoutNativeVideoFound;

    @NonNull
    public final LinearLayout layoutNoResourceBrowser;

    @NonNull
    public final LinearLayout layoutResourceFound;

    @NonNull
    public final View lineDialogVideoFound;

    /**
     * Unlike the other fields, this one is not found by id. It is the root view itself cast to
     * FrameLayout, so it is the same object getRoot returns.
     */
    @NonNull
    public final FrameLayout llRoot;

    @NonNull
    public final NativeAdView nativeAdViewVideoFound;

    @NonNull
    public final LottieAnimationView pbLoading;

    @NonNull
    public final RecyclerView rcvVideoFound;

    @NonNull
    public final CustomTextView tvDownloadVideoFound;

    @NonNull
    public final CustomTextView tvDurationItemVideo;

    @NonNull
    public final TextView tvLoading;

    @NonNull
    public final CustomTextView tvNameItemVideo;

    @NonNull
    public final CustomTextView tvRenameVideoFound;

    @NonNull
    public final CustomTextView tvTitleLayoutVideoFound;

    @NonNull
    public final CustomTextView tvTutorialDownload;

    @NonNull
    public final View viewCoverAds;

    @NonNull
    public final ConstraintLayout viewLoading;

    @NonNull
    public final SmallNativeCPView viewNativeCPVideoFound;

    private DialogVideoResolutionBinding(@NonNull FrameLayout rootView, @NonNull CardView cardViewItemVideo,
            @NonNull AppCompatImageView imgThumbnailItemVideo,
            @NonNull AppCompatImageView ivCloseLayoutVideoFound,
            @NonNull AppCompatImageView ivNetworkLayoutVideoFound,
            @NonNull ConstraintLayout layoutDownloadAndRename, @NonNull FrameLayout layoutMain,
            @NonNull FrameLayout layoutNativeVideoFound,
            @NonNull LinearLayout layoutNoResourceBrowser,
            @NonNull LinearLayout layoutResourceFound, @NonNull View lineDialogVideoFound,
            @NonNull FrameLayout llRoot, @NonNull NativeAdView nativeAdViewVideoFound,
            @NonNull LottieAnimationView pbLoading, @NonNull RecyclerView rcvVideoFound,
            @NonNull CustomTextView tvDownloadVideoFound,
            @NonNull CustomTextView tvDurationItemVideo, @NonNull TextView tvLoading,
            @NonNull CustomTextView tvNameItemVideo,
            @NonNull CustomTextView tvRenameVideoFound,
            @NonNull CustomTextView tvTitleLayoutVideoFound,
            @NonNull CustomTextView tvTutorialDownload, @NonNull View viewCoverAds,
            @NonNull ConstraintLayout viewLoading,
            @NonNull SmallNativeCPView viewNativeCPVideoFound) {
        this.rootView = rootView;
        this.cardViewItemVideo = cardViewItemVideo;
        this.imgThumbnailItemVideo = imgThumbnailItemVideo;
        this.ivCloseLayoutVideoFound = ivCloseLayoutVideoFound;
        this.ivNetworkLayoutVideoFound = ivNetworkLayoutVideoFound;
        this.layoutDownloadAndRename = layoutDownloadAndRename;
        this.layoutMain = layoutMain;
        this.layoutNativeVideoFound = layoutNativeVideoFound;
        this.layoutNoResourceBrowser = layoutNoResourceBrowser;
        this.layoutResourceFound = layoutResourceFound;
        this.lineDialogVideoFound = lineDialogVideoFound;
        this.llRoot = llRoot;
        this.nativeAdViewVideoFound = nativeAdViewVideoFound;
        this.pbLoading = pbLoading;
        this.rcvVideoFound = rcvVideoFound;
        this.tvDownloadVideoFound = tvDownloadVideoFound;
        this.tvDurationItemVideo = tvDurationItemVideo;
        this.tvLoading = tvLoading;
        this.tvNameItemVideo = tvNameItemVideo;
        this.tvRenameVideoFound = tvRenameVideoFound;
        this.tvTitleLayoutVideoFound = tvTitleLayoutVideoFound;
        this.tvTutorialDownload = tvTutorialDownload;
        this.viewCoverAds = viewCoverAds;
        this.viewLoading = viewLoading;
        this.viewNativeCPVideoFound = viewNativeCPVideoFound;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogVideoResolutionBinding bind(@NonNull View rootView) {
        // i always holds the id currently being looked up. When a lookup returns null, control
        // falls out of the nesting with i still set to that id, and the error message is built
        // from it.
        int i = R.id.cardViewItemVideo;
        CardView cardViewItemVideo = (CardView) ViewBindings.findChildViewById(rootView, i);
        if (cardViewItemVideo != null) {
            i = R.id.imgThumbnailItemVideo;
            AppCompatImageView imgThumbnailItemVideo = (AppCompatImageView) ViewBindings.findChildViewById(rootView, i);
            if (imgThumbnailItemVideo != null) {
                i = R.id.ivCloseLayoutVideoFound;
                AppCompatImageView ivCloseLayoutVideoFound = (AppCompatImageView) ViewBindings.findChildViewById(rootView, i);
                if (ivCloseLayoutVideoFound != null) {
                    i = R.id.ivNetworkLayoutVideoFound;
                    AppCompatImageView ivNetworkLayoutVideoFound = (AppCompatImageView) ViewBindings.findChildViewById(rootView, i);
                    if (ivNetworkLayoutVideoFound != null) {
                        i = R.id.layoutDownloadAndRename;
                        ConstraintLayout layoutDownloadAndRename = (ConstraintLayout) ViewBindings.findChildViewById(rootView, i);
                        if (layoutDownloadAndRename != null) {
                            i = R.id.layoutMain;
                            FrameLayout layoutMain = (FrameLayout) ViewBindings.findChildViewById(rootView, i);
                            if (layoutMain != null) {
                                i = R.id.layoutNativeVideoFound;
                                FrameLayout layoutNativeVideoFound = (FrameLayout) ViewBindings.findChildViewById(rootView, i);
                                if (layoutNativeVideoFound != null) {
                                    i = R.id.layoutNoResourceBrowser;
                                    LinearLayout layoutNoResourceBrowser = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
                                    if (layoutNoResourceBrowser != null) {
                                        i = R.id.layoutResourceFound;
                                        LinearLayout layoutResourceFound = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
                                        if (layoutResourceFound != null) {
                                            i = R.id.lineDialogVideoFound;
                                            // Declared as a plain View in the layout binding, so
                                            // no cast is applied and any widget type is accepted
                                            // here.
                                            View lineDialogVideoFound = ViewBindings.findChildViewById(rootView, i);
                                            if (lineDialogVideoFound != null) {
                                                // The root is cast instead of searched for. A root
                                                // that is not a FrameLayout therefore fails here
                                                // with ClassCastException, but only after the nine
                                                // lookups above have succeeded.
                                                FrameLayout llRoot = (FrameLayout) rootView;
                                                i = R.id.nativeAdViewVideoFound;
                                                NativeAdView nativeAdViewVideoFound = (NativeAdView) ViewBindings.findChildViewById(rootView, i);
                                                if (nativeAdViewVideoFound != null) {
                                                    i = R.id.pbLoading;
                                                    LottieAnimationView pbLoading = (LottieAnimationView) ViewBindings.findChildViewById(rootView, i);
                                                    if (pbLoading != null) {
                                                        i = R.id.rcvVideoFound;
                                                        RecyclerView rcvVideoFound = (RecyclerView) ViewBindings.findChildViewById(rootView, i);
                                                        if (rcvVideoFound != null) {
                                                            i = R.id.tvDownloadVideoFound;
                                                            CustomTextView tvDownloadVideoFound = (CustomTextView) ViewBindings.findChildViewById(rootView, i);
                                                            if (tvDownloadVideoFound != null) {
                                                                i = R.id.tvDurationItemVideo;
                                                                CustomTextView tvDurationItemVideo = (CustomTextView) ViewBindings.findChildViewById(rootView, i);
                                                                if (tvDurationItemVideo != null) {
                                                                    i = R.id.tvLoading;
                                                                    TextView tvLoading = (TextView) ViewBindings.findChildViewById(rootView, i);
                                                                    if (tvLoading != null) {
                                                                        i = R.id.tvNameItemVideo;
                                                                        CustomTextView tvNameItemVideo = (CustomTextView) ViewBindings.findChildViewById(rootView, i);
                                                                        if (tvNameItemVideo != null) {
                                                                            i = R.id.tvRenameVideoFound;
                                                                            CustomTextView tvRenameVideoFound = (CustomTextView) ViewBindings.findChildViewById(rootView, i);
                                                                            if (tvRenameVideoFound != null) {
                                                                                i = R.id.tvTitleLayoutVideoFound;
                                                                                CustomTextView tvTitleLayoutVideoFound = (CustomTextView) ViewBindings.findChildViewById(rootView, i);
                                                                                if (tvTitleLayoutVideoFound != null) {
                                                                                    i = R.id.tvTutorialDownload;
                                                                                    CustomTextView tvTutorialDownload = (CustomTextView) ViewBindings.findChildViewById(rootView, i);
                                                                                    if (tvTutorialDownload != null) {
                                                                                        i = R.id.viewCoverAds;
                                                                                        // Another plain View lookup, with no cast and no
                                                                                        // check of the widget class.
                                                                                        View viewCoverAds = ViewBindings.findChildViewById(rootView, i);
                                                                                        if (viewCoverAds != null) {
                                                                                            i = R.id.viewLoading;
                                                                                            ConstraintLayout viewLoading = (ConstraintLayout) ViewBindings.findChildViewById(rootView, i);
                                                                                            if (viewLoading != null) {
                                                                                                i = R.id.viewNativeCPVideoFound;
                                                                                                SmallNativeCPView viewNativeCPVideoFound = (SmallNativeCPView) ViewBindings.findChildViewById(rootView, i);
                                                                                                if (viewNativeCPVideoFound != null) {
                                                                                                    // Reached only when all 24 child lookups returned
                                                                                                    // non-null. llRoot is passed twice, once as the
                                                                                                    // private root and once as the public llRoot field.
                                                                                                    return new DialogVideoResolutionBinding(llRoot, cardViewItemVideo, imgThumbnailItemVideo, ivCloseLayoutVideoFound, 
                                                                                                        ivNetworkLayoutVideoFound, layoutDownloadAndRename, layoutMain, 
                                                                                                        layoutNativeVideoFound, layoutNoResourceBrowser, layoutResourceFound, 
                                                                                                        lineDialogVideoFound, llRoot, nativeAdViewVideoFound, pbLoading, 
                                                                                                        rcvVideoFound, tvDownloadVideoFound, tvDurationItemVideo, 
                                                                                                        tvLoading, tvNameItemVideo, tvRenameVideoFound, tvTitleLayoutVideoFound, 
                                                                                                        tvTutorialDownload, viewCoverAds, viewLoading, viewNativeCPVideoFound);
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Turns the failing id into its full resource name of the form package:id/entry. For
        // example, if tvLoading is absent, i still equals R.id.tvLoading and the message ends in
        // ":id/tvLoading".
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DialogVideoResolutionBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root is inflated without parent-derived LayoutParams and is
        // not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogVideoResolutionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. parent, when given, only supplies LayoutParams for
        // the root, and attaching is done separately below.
        View view = inflater.inflate(R.layout.dialog_video_resolution, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, since addView is called on it
            // directly.
            parent.addView(view);
        }
        // bind only searches inside view, so whether the view was attached first does not change
        // which views it finds.
        return bind(view);
    }
}
