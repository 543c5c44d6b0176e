/*
 * Base for one AdMob interstitial slot; subclasses supply the ad unit id and placement name. The
 * public fields are written by the load and full-screen callbacks as the ad moves from loading to
 * loaded to showing and back to empty.
 */
package app.dratavel.android.vpn.ads.interstitialAd;

import android.app.Activity;
import android.text.TextUtils;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public abstract class AdMobInterstitial implements IAdMobInterstitial {
    public boolean loading = false;
    public boolean showing = false;
    /**
     * Listener from the most recent show call; the full-screen callback reports dismissal or
     * failure to it.
     */
    public ShowAdsListener listener;
    public InterstitialAd interstitialAd;

    public abstract String getAdId();
    public abstract String getAdPlace();

    @Override
    public boolean isLoaded() {
        return interstitialAd != null;
    }


    @Override
    public boolean isLoading() {
        return loading;
    }


    @Override
    public boolean isShowing() {
        return showing;
    }


    @Override
    public void load(final Activity activity, ShowAdsListener listener) {
        // A request starts only when the id is non-empty, no request is in flight and no ad is
        // held, so repeated calls do not stack requests.
        if (!TextUtils.isEmpty(getAdId()) && !loading && !isLoaded()) {
            loading = true;
            InterstitialAd.load(activity, getAdId(), new AdRequest.Builder().build(),
                    new AdMobInterstitialLoadCallback(activity, this, listener));
        }
    }

    @Override
    public void show(Activity activity, ShowAdsListener listener) {
        // The listener is stored before the null check; with no ad, FAIL is reported at once.
        this.listener = listener;
        if (interstitialAd == null) {
            if (listener != null) listener.onShowCompleted(ShowAdsListener.CodeType.FAIL);
            return;
        }
        showing = true;
        interstitialAd.show(activity);
    }
}
