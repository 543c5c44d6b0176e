// Stand-in for Google Mobile Ads SDK (com.google.android.gms:play-services-ads), not served here:
// plain replacement with only the members the app calls.
package com.google.android.gms.ads.initialization;

import java.util.Map;

public interface InitializationStatus {
    /** Adapter name to its state; the stand-in has no mediation adapters. */
    Map<String, Object> getAdapterStatusMap();
}
