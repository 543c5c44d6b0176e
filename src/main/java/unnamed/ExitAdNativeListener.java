/*
 * Native ad listener that ties ad events to an ExitAdDialog. Each overridden callback casts its ad
 * to AdMobNativeAd before calling the parent, so any other ad type raises ClassCastException. A
 * click destroys the dialog's view and clears its dialog field. A load failure hides the native ad
 * view and, when a nativeCpView exists, shows that view instead under the "cp_exit" key.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import app.dratavel.android.vpn.ads.exitapp.ExitAdDialog;

import com.obroria.channel.admob.AdMobNativeAd;
import com.obroria.channelmanager.BaseAd;
import com.obroria.channelmanager.nativead.NativeAd;
import com.obroria.channelmanager.nativead.NativeAdListener;

/** @noinspection unused*/
public final class ExitAdNativeListener extends NativeAdListener {
  public final ExitAdDialog dialog;

  public ExitAdNativeListener(ExitAdDialog dialog) {
    super();
    this.dialog = dialog;
  }

  @Override
  public final void onAdClicked(BaseAd baseAd) {
    // Both click overloads do the same work, so a click reported through either type tears the
    // dialog down.
    super.onAdClicked((AdMobNativeAd) baseAd);
    ExitAdDialog dialog = this.dialog;
    dialog.onDestroyView();
    dialog.dialog = null;
  }

  @Override
  public final void onAdClicked(NativeAd nativeAd) {
    super.onAdClicked((AdMobNativeAd) nativeAd);
    ExitAdDialog dialog = this.dialog;
    dialog.onDestroyView();
    dialog.dialog = null;
  }

  /**
   * Shared body of both overridden failure callbacks. The fallback view is shown only when
   * nativeCpView is non-null.
   */
  public final void onAdFailedToLoad(AdMobNativeAd mobNativeAd, String message, int code) {
    super.onAdFailedToLoad(mobNativeAd, message, code);
    ExitAdDialog dialog = this.dialog;
    dialog.nativeAdView.setVisibility(View.GONE);
    if (dialog.nativeCpView != null) {
      dialog.nativeCpView.setVisibility(View.VISIBLE);
      // The cast requires the dialog's context to be an Activity, or it throws ClassCastException.
      dialog.nativeCpView.showView((Activity) dialog.context, "cp_exit");
    }
  }

  @Override
  public final void onAdFailedToLoad(NativeAd nativeAd, String message, int code) {
    onAdFailedToLoad((AdMobNativeAd)nativeAd, message, code);
  }

  @Override
  public final void onAdFailedToLoad(BaseAd baseAd, String message, int code) {
    onAdFailedToLoad((AdMobNativeAd)baseAd, message, code);
  }

  @Override
  public final void onAdLoaded(NativeAd nativeAd) {
    super.onAdLoaded((AdMobNativeAd)nativeAd);
  }

  @Override
  public final void onAdLoaded(BaseAd baseAd) {
    super.onAdLoaded((AdMobNativeAd)baseAd);
  }
}
