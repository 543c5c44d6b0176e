// Stand-in for the Mintegral ads SDK (com.mbridge.msdk), not served here: no ad network runs, so
// the consent passed on is only kept.
package com.mbridge.msdk;

import android.content.Context;

public interface MBridgeSDK {
    void setConsentStatus(Context context, int status);

    void setDoNotTrackStatus(boolean status);
}
