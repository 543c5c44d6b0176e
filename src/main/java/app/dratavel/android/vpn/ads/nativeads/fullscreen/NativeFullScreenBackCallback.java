package app.dratavel.android.vpn.ads.nativeads.fullscreen;

import androidx.activity.OnBackPressedCallback;

/**
 * Because it is registered enabled, it consumes the event and default back handling never runs.
 */
public final class NativeFullScreenBackCallback extends OnBackPressedCallback {
    public NativeFullScreenBackCallback(boolean enabled) {
        super(enabled);
    }

    @Override
    public void handleOnBackPressed() {
        // back press is ignored while the ad is shown
    }
}
