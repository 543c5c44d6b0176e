/*
 * Binds the ex_ad_exit_view layout, whose root is a LinearLayout, to four typed child views. bind
 * looks the ids up in nested order, returns a binding only when all four exist, and otherwise
 * throws a NullPointerException naming the first missing id. The inflate overloads inflate without
 * attaching, optionally add the view to the parent, and then call bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dratavel.android.vpn.R;
import app.dratavel.android.vpn.ads.cp.LargeNativeCPView;

import com.obroria.channelmanager.nativead.NativeAdView;

public final class ExAdExitViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final NativeAdView nativeAdView;

    @NonNull
    public final LargeNativeCPView nativeCpViewExit;

    @NonNull
    public final TextView tvQuit;

    @NonNull
    public final FrameLayout viewAdmob;

    /**
     * Private, so instances only come from bind, which passes non-null views.
     */
    private ExAdExitViewBinding(@NonNull LinearLayout rootView, @NonNull NativeAdView nativeAdView,
            @NonNull LargeNativeCPView nativeCpViewExit, @NonNull TextView tvQuit,
            @NonNull FrameLayout viewAdmob) {
        this.rootView = rootView;
        this.nativeAdView = nativeAdView;
        this.nativeCpViewExit = nativeCpViewExit;
        this.tvQuit = tvQuit;
        this.viewAdmob = viewAdmob;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ExAdExitViewBinding bind(@NonNull View rootView) {
        int i = R.id.nativeAdView;
        NativeAdView nativeAdView = (NativeAdView) ViewBindings.findChildViewById(rootView, i);
        if (nativeAdView != null) {
            i = R.id.nativeCpViewExit;
            LargeNativeCPView nativeCpViewExit = (LargeNativeCPView) ViewBindings.findChildViewById(rootView, i);
            if (nativeCpViewExit != null) {
                // The layout id is tv_quit while the field is tvQuit. Renaming the id in the
                // layout means changing this constant.
                i = R.id.tv_quit;
                TextView tvQuit = (TextView) ViewBindings.findChildViewById(rootView, i);
                if (tvQuit != null) {
                    i = R.id.viewAdmob;
                    FrameLayout viewAdmob = (FrameLayout) ViewBindings.findChildViewById(rootView, i);
                    if (viewAdmob != null) {
                        // The root itself is cast to LinearLayout, not looked up by id.
                        return new ExAdExitViewBinding((LinearLayout) rootView, nativeAdView, 
                            nativeCpViewExit, tvQuit, viewAdmob);
                    }
                }
            }
        }
        // For example, if viewAdmob is absent, i equals R.id.viewAdmob and the message ends with
        // ":id/viewAdmob".
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ExAdExitViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExAdExitViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies LayoutParams. When attachToParent is true, parent must be
        // non-null, because addView is called on it below.
        View view = inflater.inflate(R.layout.ex_ad_exit_view, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
