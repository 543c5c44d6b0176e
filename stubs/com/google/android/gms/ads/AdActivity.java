// Stand-in for Google Mobile Ads SDK (com.google.android.gms:play-services-ads), not served here:
// the SDK's own activity for full-screen ads. The stand-in's ad is a plain screen that reports
// itself shown when it opens, closes itself at once and reports itself dismissed as it closes.
package com.google.android.gms.ads;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

public final class AdActivity extends Activity {
    /** The callback of the ad that the next AdActivity shows. */
    public static FullScreenContentCallback showing;
    private FullScreenContentCallback callback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView view = new TextView(this);
        view.setText("Ad");
        setContentView(view);
        callback = showing;
        showing = null;
        if (callback != null) callback.onAdShowedFullScreenContent();
        new Handler(Looper.getMainLooper()).post(this::finish);
    }

    @Override
    public void finish() {
        super.finish();
        FullScreenContentCallback closed = callback;
        callback = null;
        if (closed != null) closed.onAdDismissedFullScreenContent();
    }
}
