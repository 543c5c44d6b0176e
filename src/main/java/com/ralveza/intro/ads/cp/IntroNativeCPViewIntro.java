/*
 * A RelativeLayout that inflates its own binding and fills it from a NativeAdData to show a
 * promoted app, with icon, banner, title, description and a colored call-to-action button. bindAd
 * must be called after construction. It hides the view when the data or activity is missing or
 * invalid. Otherwise it loads images with Glide, sets text and colors, and labels the button
 * "Open" when the target package is installed. Clicks on five of its views go to launchOrInstall,
 * which starts the app's launch intent if one exists and otherwise calls ActivityUtils.openStore
 * with the tracking URL.
 */
package com.ralveza.intro.ads.cp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.safedk.android.utils.Logger;
import com.ralveza.intro.databinding.ViewNativeCpIntroBinding;

import unnamed.ImageRequestBuilder;
import unnamed.ImageRequestOptions;
import unnamed.RoundedCornersTransformation;
import unnamed.ActivityUtils;

public class IntroNativeCPViewIntro extends RelativeLayout {

    /**
     * The constructor inflates this with attachToParent true, so the layout becomes this view's
     * child and bindAd writes into its views.
     */
    public ViewNativeCpIntroBinding binding;


    public IntroNativeCPViewIntro(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = ViewNativeCpIntroBinding.inflate(LayoutInflater.from(context),this,true);
    }

    /**
     * The view parameter is never read. Any exception from the package manager or the store call
     * is caught and printed, so it does not propagate out of a click.
     */
    public static void launchOrInstall(IntroNativeCPViewIntro introNativeCPViewIntro, Activity mActivity, String packageName, String trackingUrl) {
        if (mActivity == null) {
            return;
        }
        try {
            // This returns null when the package is not installed or has no launcher activity, and
            // that case routes to the store.
            Intent launchIntentForPackage = mActivity.getPackageManager().getLaunchIntentForPackage(packageName);

            if (launchIntentForPackage != null) {


                safedk_Activity_startActivity_9d898b58165fa4ba0e12c3900a2b8533(mActivity, launchIntentForPackage);
            } else {

                ActivityUtils.openStore(mActivity, packageName, trackingUrl);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void bindAd(final Activity activity, final NativeAdData data, final String strTrackingUrl) {
        // A missing ad, a missing activity, or one that fails ActivityUtils.isValid collapses the
        // view with GONE instead of showing an empty card.
        if (data == null || activity == null || !ActivityUtils.isValid(activity)) {
            setVisibility(View.GONE);
        } else {
            data.toString();

            // A null or empty URL skips the load, leaving the image view as the layout defines it.
            if (!TextUtils.isEmpty(data.iconUrl)) {
                ImageRequestBuilder<Drawable> iconRequest = Glide.with(activity.getApplicationContext()).load(data.iconUrl);
                // The icon gets rounded corners of radius 22. The application context ties the
                // Glide request to the application lifecycle rather than the activity's.
                iconRequest.apply((ImageRequestOptions) new ImageRequestOptions().transform(new RoundedCornersTransformation(22),true)).into(binding.ivIcon);
            }

            if (!TextUtils.isEmpty(data.bannerUrl)) {

                Glide.with(activity.getApplicationContext()).load(data.bannerUrl).into(binding.ivBanner);
            }

            binding.tvTitle.setText(data.title);
            binding.tvDes.setText(data.description);
            // Color.parseColor throws IllegalArgumentException for a malformed color string. These
            // calls sit outside the try below, so bad color data escapes bindAd.
            binding.viewCTA.setCardBackgroundColor(Color.parseColor(data.ctaBackgroundColor));
            binding.btnGotoStore.setTextColor(Color.parseColor(data.ctaTextColor));
            try {
                String buttonText = data.buttonText;
                // Check if the application is installed
                String appPackageName = data.packageName;
                Context context = getContext();
                boolean isInstalled = false;
                try {
                    // getPackageInfo throws NameNotFoundException for a missing package rather
                    // than returning null, so isInstalled stays false in that case.
                    PackageInfo packageInfo = context.getPackageManager().getPackageInfo(appPackageName, PackageManager.GET_UNINSTALLED_PACKAGES);
                    isInstalled = packageInfo != null;
                } catch (PackageManager.NameNotFoundException e) {
                    // Application is not installed
                }

                // For example, an installed target shows "Open", while one that is not installed
                // shows the buttonText from the ad data.
                if (isInstalled) {
                    buttonText = "Open";
                }

                // Set the button text
                binding.btnGotoStore.setText(buttonText);
            } catch (Exception e) {
                // Any other failure while labelling the button is rethrown unchecked and aborts
                // bindAd before the click listeners are set.
                throw new RuntimeException(e);
            }
            // Five views share this same action. Each listener captures the activity, data and
            // strTrackingUrl from this call, so calling bindAd again replaces them.
            binding.btnGotoStore.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    launchOrInstall(IntroNativeCPViewIntro.this, activity, data.packageName, strTrackingUrl);
                }
            });

            binding.cardBanner.setOnClickListener(new OnClickListener() {
                @Override
                public final void onClick(View view) {
                    launchOrInstall(IntroNativeCPViewIntro.this, activity, data.packageName, strTrackingUrl);
                }
            });
            binding.cardIcon.setOnClickListener(new OnClickListener() {
                @Override
                public final void onClick(View view) {
                    launchOrInstall(IntroNativeCPViewIntro.this, activity, data.packageName, strTrackingUrl);
                }
            });
            binding.tvTitle.setOnClickListener(new OnClickListener() {
                @Override
                public final void onClick(View view) {
                    launchOrInstall(IntroNativeCPViewIntro.this, activity, data.packageName, strTrackingUrl);
                }
            });
            binding.tvDes.setOnClickListener(new OnClickListener() {
                @Override
                public final void onClick(View view) {
                    launchOrInstall(IntroNativeCPViewIntro.this, activity, data.packageName, strTrackingUrl);
                }
            });

        }
    }

    /**
     * Logs the call through the SafeDK Logger, then starts the activity. A null intent is ignored,
     * though launchOrInstall only passes a non-null one.
     */
    public static void safedk_Activity_startActivity_9d898b58165fa4ba0e12c3900a2b8533(Activity p0, Intent p1) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (p1 == null) {
            return;
        }
        p0.startActivity(p1);
    }
}
