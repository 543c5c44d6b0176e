/*
 * Gives the language activity typed access to the root LinearLayout and six child views of
 * activity_locale_helper. inflate creates the layout and passes it to bind. bind looks up each id
 * in turn and throws as soon as one is missing, so a binding only exists when every view is
 * present.
 */
package ralveza.training.localize.helper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obroria.channelmanager.nativead.NativeAdView;

import ralveza.training.localize.helper.R;

/**
 * View binding of activity_locale_helper.
 */
public final class ActivityLocaleHelperBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView ivBackToolbarLanguage;
    @NonNull
    public final ImageView ivCheckToolbarLanguage;
    @NonNull
    public final FrameLayout layoutAdsLanguage;
    @NonNull
    public final RelativeLayout layoutToolbarLanguage;
    @NonNull
    public final NativeAdView nativeAdViewLanguage;
    @NonNull
    public final RecyclerView rcvLanguage;

    private ActivityLocaleHelperBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBackToolbarLanguage,
                                        @NonNull ImageView ivCheckToolbarLanguage, @NonNull FrameLayout layoutAdsLanguage,
                                        @NonNull RelativeLayout layoutToolbarLanguage,
                                        @NonNull NativeAdView nativeAdViewLanguage, @NonNull RecyclerView rcvLanguage) {
        this.rootView = rootView;
        this.ivBackToolbarLanguage = ivBackToolbarLanguage;
        this.ivCheckToolbarLanguage = ivCheckToolbarLanguage;
        this.layoutAdsLanguage = layoutAdsLanguage;
        this.layoutToolbarLanguage = layoutToolbarLanguage;
        this.nativeAdViewLanguage = nativeAdViewLanguage;
        this.rcvLanguage = rcvLanguage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLocaleHelperBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater ignores the root's layout_ attributes, and the caller adds
        // the root itself, for example through setContentView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLocaleHelperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // Inflates with attachToRoot false, so the parent's layout params apply but the view is
        // not added yet. Adding happens below, only when asked.
        View root = inflater.inflate(R.layout.activity_locale_helper, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must be non-null, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLocaleHelperBinding bind(@NonNull View rootView) {
        // id always holds the id being looked up. When a lookup returns null, the nested ifs fall
        // through with that id still set, so the exception names the view that is missing. For
        // example, a layout without rcvLanguage reports that view's resource name.
        int id = R.id.ivBackToolbarLanguage;
        ImageView ivBack = rootView.findViewById(id);
        if (ivBack != null) {
            id = R.id.ivCheckToolbarLanguage;
            ImageView ivCheck = rootView.findViewById(id);
            if (ivCheck != null) {
                id = R.id.layoutAdsLanguage;
                FrameLayout layoutAds = rootView.findViewById(id);
                if (layoutAds != null) {
                    id = R.id.layoutToolbarLanguage;
                    RelativeLayout toolbar = rootView.findViewById(id);
                    if (toolbar != null) {
                        id = R.id.nativeAdViewLanguage;
                        NativeAdView nativeAdView = rootView.findViewById(id);
                        if (nativeAdView != null) {
                            id = R.id.rcvLanguage;
                            RecyclerView rcv = rootView.findViewById(id);
                            if (rcv != null) {
                                // The cast assumes the root is a LinearLayout. Any other root type
                                // throws ClassCastException.
                                return new ActivityLocaleHelperBinding((LinearLayout) rootView, ivBack, ivCheck,
                                        layoutAds, toolbar, nativeAdView, rcv);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the six lookups returned null, since every view present returns
        // earlier.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
