/*
 * Routes native expand ad calls by placement name to a handler, ignoring unknown placements. The
 * three registered placements share one HomeNativeExpand object, so they share its loaded ad and
 * loading flag: a load for "nt_main" also serves "nt_server" and "nt_web_view".
 */
package app.dratavel.android.vpn.ads.nativeads.expand;

import android.app.Activity;
import android.view.ViewGroup;

import app.dratavel.android.vpn.ads.interstitialAd.ShowAdsListener;
import app.dratavel.android.vpn.app.utils.DeviceUtil;

import java.util.HashMap;

public class AdNative {

    public static final AdNative INSTANCE = new AdNative();
    public final HashMap<String, IAdNativeExpand> placements;

    public AdNative() {
        placements = new HashMap<>();
        HomeNativeExpand homeNativeExpand = new HomeNativeExpand();
        placements.put("nt_server", homeNativeExpand);
        placements.put("nt_web_view", homeNativeExpand);
        placements.put("nt_main", homeNativeExpand);

    }

    public boolean isLoading(String placement) {
        final IAdNativeExpand nativeExpand = placements.get(placement);
        return nativeExpand != null && nativeExpand.isLoading();
    }

    public void load(Activity activity, String placement) {
        // Loading is skipped with no network connection, so no request is started offline.
        if (!DeviceUtil.isConnected(activity)) return;
        final IAdNativeExpand nativeExpand = placements.get(placement);
        if (nativeExpand != null) nativeExpand.load(activity);
    }

    public void show(Activity activity, ViewGroup containerView, String placement, ShowAdsListener listener) {
        final IAdNativeExpand nativeExpand = placements.get(placement);
        // Nothing is shown, and the listener is not called, when the placement is unknown or the
        // listener is null.
        if (nativeExpand != null && listener != null ) {
            nativeExpand.show(activity, containerView, listener);
        }
    }

}
