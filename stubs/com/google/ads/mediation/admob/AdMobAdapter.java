// Stand-in for Google Mobile Ads SDK (com.google.android.gms:play-services-ads), not served here:
// the AdMob mediation adapter class, used by the app only as the key of a network-extras bundle.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
