/*
 * Builds a non-cancelable exit dialog pinned to the bottom of the screen and fills its ad slot
 * with either a cross-promo view or an AdMob native ad. loadNativeExit must run first, because it
 * creates the dialog and sets the view fields. isShowExitAds only shows a dialog that
 * loadNativeExit built. onDestroyView closes the dialog if it is still on screen. The build step
 * casts the context to Activity, and any other context type ends in the catch, which leaves the
 * dialog unbuilt.
 */
package app.dratavel.android.vpn.ads.exitapp;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import app.dratavel.android.vpn.R;
import app.dratavel.android.vpn.ads.config.AdsInventoryItem;
import app.dratavel.android.vpn.ads.config.AdsInventoryManager;
import app.dratavel.android.vpn.ads.cp.NativeCPView;
import app.dratavel.android.vpn.app.utils.DeviceUtil;
import app.dratavel.android.vpn.app.utils.MyUtilsKt;
import app.prisabex.TextViewOptions;
import app.prisabex.ViewOptions;

import com.obroria.channel.admob.AdMobNativeAd;
import com.obroria.channelmanager.nativead.NativeAdView;
import com.obroria.channelmanager.nativead.NativeAdViewOptions;

import unnamed.ExitAdNativeListener;
import unnamed.ExitDialogKeyListener;
import unnamed.ExitDialogClickListener;

public class ExitAdDialog {
    public final Context context;
    /**
     * These views come from the inflated exit layout and stay null until loadNativeExit builds the
     * dialog.
     */
    public NativeAdView nativeAdView;
    public ViewGroup adContainer;
    public NativeCPView nativeCpView;
    public Dialog dialog;

    public ExitAdDialog(Context context) {
        this.context = context;
    }

    /**
     * Returns false when no dialog was built (placement disabled, activity finishing, offline, or
     * an error during the build). Otherwise it shows the dialog and returns true, so false means
     * nothing appeared.
     */
    public boolean isShowExitAds() {
        if (dialog == null) return false;
        if (dialog != null) dialog.show();

        return true;
    }

    public void loadNativeExit() {
        final Context context = this.context;
        AdsInventoryItem adsPlacement = AdsInventoryManager.get().getAdsPlacement("nt_exit");
        // When the placement is switched off, nothing is built, so isShowExitAds keeps returning
        // false.
        if (!adsPlacement.isEnableAdmob()) return;

        try {
            Activity activity = (Activity) context;
            // The dialog is built only while the activity is alive and the device is online; in
            // any other case the dialog field is left as it was.
            if (!activity.isFinishing() && !activity.isDestroyed() && DeviceUtil.isConnected(context)) {
                dialog = new Dialog(context);
                LayoutInflater inflater = LayoutInflater.from(context);
                View viewLayout = inflater.inflate(R.layout.ex_ad_exit_view, null, false);
                nativeAdView = viewLayout.findViewById(R.id.nativeAdView);
                nativeCpView = viewLayout.findViewById(R.id.nativeCpViewExit);
                adContainer = viewLayout.findViewById(R.id.viewAdmob);
                // The quit button's listener receives this object and the activity, so it can
                // reach the dialog.
                viewLayout.findViewById(R.id.tv_quit).setOnClickListener(new ExitDialogClickListener(0, this, activity));

                Window window = dialog.getWindow();
                if (window != null) {
                    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                }
                // requestWindowFeature must come before setContentView, or the platform throws at
                // runtime.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(viewLayout);
                // Back presses and outside touches do not cancel the dialog; key events go to the
                // listener set on the next line.
                dialog.setCancelable(false);
                dialog.setOnKeyListener(new ExitDialogKeyListener());
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // 80 is Gravity.BOTTOM, so with full width and wrapped height the dialog sits as a
                // sheet along the bottom edge.
                window.setGravity(80);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // This runs only when the layout was inflated. If isVipAds is true, the dialog stays built
        // but no ad is put in it.
        if (nativeAdView != null && context != null && adContainer != null) {
            if (MyUtilsKt.isVipAds()) return;
            // When the test cross-promo placement is active, the AdMob view is hidden and the
            // cross-promo view is shown under the name cp_exit instead.
            if (AdsInventoryManager.get().getTestCPPlacement(context).isActive()) {
                nativeAdView.setVisibility(View.GONE);
                if (nativeCpView != null) {
                    nativeCpView.setVisibility(View.VISIBLE);
                    nativeCpView.showView((Activity) context, "cp_exit");
                }
            } else {
                try {
                    // Styles the ad card background with corner 34 and the call-to-action button
                    // with its own colours and corner 60.
                    ViewOptions lob = ViewOptions.create().setBgColorRes(R.color.bg_container_ads).setCorner(34);
                    TextViewOptions cob = (TextViewOptions) ((TextViewOptions) TextViewOptions.create().setBgColorRes(R.color.bg_btn_cta)).setTextColorRes(R.color.txt_btn_cta)
                            .setCorner(60);
                    NativeAdViewOptions options = new NativeAdViewOptions.Builder().setAdLayoutOptions(lob).setCtaOptions(cob).build();
                    // Loads into nativeAdView with argument 2 under the nt_exit placement name;
                    // ExitAdNativeListener, which holds this dialog, receives the result.
                    new AdMobNativeAd.Builder(context).setEnabled(true)
                            .setAdUnitId("YOUR_NATIVE_EXIT_AD_UNIT_ID").setAdView(nativeAdView, 2).setAdViewOptions(options).setAdPlacementName("nt_exit")
                            .setListener(new ExitAdNativeListener(this)).build().load();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Dismisses only a dialog that is showing; a null or hidden dialog is left alone.
     */
    public void onDestroyView() {
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
    }
}
