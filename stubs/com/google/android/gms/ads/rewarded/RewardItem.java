// Stand-in for Google Mobile Ads SDK (com.google.android.gms:play-services-ads), not served here:
// the reward of a rewarded ad; the app reports its own amount and unit instead.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
}
