// Stand-in for Google Mobile Ads SDK (com.google.android.gms:play-services-ads), not served here:
// the SDK's own activity for full-screen ads. The stand-in never starts it; it exists so the app
// can recognise it in its activity callbacks.
package com.google.android.gms.ads;

import android.app.Activity;

public final class AdActivity extends Activity {
}
