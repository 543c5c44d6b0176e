// Stand-in for the Mintegral ads SDK (com.mbridge.msdk), not served here: hands out one SDK object
// that keeps the consent passed on and does nothing else.
package com.mbridge.msdk.out;

import android.content.Context;

import com.mbridge.msdk.MBridgeSDK;

public final class MBridgeSDKFactory {
    private static MBridgeSDK sdk;

    private MBridgeSDKFactory() {
    }

    public static synchronized MBridgeSDK getMBridgeSDK() {
        if (sdk == null) sdk = new StandInSDK();
        return sdk;
    }

    private static final class StandInSDK implements MBridgeSDK {
        private int consentStatus = -1;
        private boolean doNotTrack;

        @Override
        public void setConsentStatus(Context context, int status) {
            consentStatus = status;
        }

        @Override
        public void setDoNotTrackStatus(boolean status) {
            doNotTrack = status;
        }
    }
}
