// Stand-in for Google Mobile Ads SDK (com.google.android.gms:play-services-ads), not served here:
// the media of a native ad; the app only hands it from the ad to its MediaView.
package com.google.android.gms.ads;

public interface MediaContent {
}
