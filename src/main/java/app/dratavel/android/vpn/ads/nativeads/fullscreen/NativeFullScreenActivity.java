/*
 * Hosts the full-screen native ad in its own activity and passes the outcome to a static listener
 * set by the caller. When no ad is loaded it closes at once. Otherwise it shows the ad and closes
 * on COMPLETED or FAIL. Either way the static listener hears COMPLETED 100 ms later, never FAIL.
 */
package app.dratavel.android.vpn.ads.nativeads.fullscreen;

import android.os.Bundle;
import android.os.Handler;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.dratavel.android.vpn.R;
import app.dratavel.android.vpn.ads.interstitialAd.ShowAdsListener;

public class NativeFullScreenActivity extends AppCompatActivity {

    /**
     * Static, so it is read after the activity finishes; when it is null, no one is told.
     */
    public static ShowAdsListener listener;

    public static void notifyListenerCompleted() {
        NativeFullScreenActivity.completeListener();
    }

    private static void completeListener() {
        if (listener != null) {
            listener.onShowCompleted(ShowAdsListener.CodeType.COMPLETED);
        }
    }
    private static void completeListenerAlt() {
        if (listener != null) {
            listener.onShowCompleted(ShowAdsListener.CodeType.COMPLETED);
        }
    }

    public static void notifyListenerCompletedAlt() {
        NativeFullScreenActivity.completeListenerAlt();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_native_full_screen);
        if (!NativeFullScreenImp.Companion.getINSTANCE().isLoaded()) {
            // Posted before finish() but run 100 ms later, so the caller hears COMPLETED after
            // this activity has begun closing.
            new Handler(getMainLooper()).postDelayed(() -> {
                notifyListenerCompleted();
            }, 100);
            this.finish();
            return;
        }
        // Both COMPLETED and FAIL from show close the activity.
        NativeFullScreenImp.Companion.getINSTANCE().show(this, (ViewGroup) findViewById(R.id.layoutNativeFullScreen), code -> {
            if (code == ShowAdsListener.CodeType.COMPLETED || code == ShowAdsListener.CodeType.FAIL) {
                finish();
                // Notification waits 100 ms after finish(), and overridePendingTransition(0, 0)
                // removes the close animation.
                new Handler(getMainLooper()).postDelayed(() -> {
                    notifyListenerCompletedAlt();
                }, 100);
                overridePendingTransition(0, 0);
            }
        });

        // Registered with this activity as owner; the callback's empty handler swallows back
        // presses while it is enabled.
        getOnBackPressedDispatcher().addCallback(this, new NativeFullScreenBackCallback(true));
    }

    @Override
    public void onDestroy() {
        // The shared instance's destroy runs each time this activity is destroyed, whether or not
        // an ad was shown.
        NativeFullScreenImp.Companion.getINSTANCE().destroy();
        super.onDestroy();
    }
}
