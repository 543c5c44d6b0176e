package unnamed;

import android.view.Display;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.dratavel.android.vpn.ads.nativeads.fullscreen.AdNativeFullScreen;
import app.dratavel.lazycoder.cakevpn.view.MainFragmentTest;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleBasePlayer;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.util.Log;
import com.google.android.exoplayer2.video.VideoFrameReleaseHelper;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * The target's runtime class must match the path taken, or the cast throws ClassCastException.
 */
public final class CallbackAdapter2 implements NativeAd.OnNativeAdLoadedListener, ActivityResultCallback, ListenerSet.Event, VideoFrameReleaseHelper.DisplayHelper.Listener {
    public final int type;
    public final Object target;

    public CallbackAdapter2(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object listener) {
        int i = this.type;
        Object value = this.target;
        // Type 2 reports isPlaying, derived from a PlaybackInfo. Every other type reports the
        // suppression reason from a SimpleBasePlayer.State.
        switch (i) {
            case 2:
                ((Player.Listener) listener).onIsPlayingChanged(com.google.android.exoplayer2.ooooooo.oOoOooo((PlaybackInfo) value));
                return;
            default:
                ((Player.Listener) listener).onPlaybackSuppressionReasonChanged(((SimpleBasePlayer.State) value).playbackSuppressionReason);
                return;
        }
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        // Target must be a MainFragmentTest.
        MainFragmentTest.onResultLauncherResult((MainFragmentTest) this.target, (ActivityResult) obj);
    }

    @Override // com.google.android.exoplayer2.video.VideoFrameReleaseHelper.DisplayHelper.Listener
    public final void onDefaultDisplayChanged(Display defaultDisplay) {
        VideoFrameReleaseHelper videoFrameReleaseHelper = (VideoFrameReleaseHelper) this.target;
        // Throws NullPointerException early if the target is null.
        videoFrameReleaseHelper.getClass();
        if (defaultDisplay != null) {
            // Frame period in nanoseconds. At 60 Hz this is 1e9 / 60 = 16,666,666, and 80% of it
            // is 13,333,332.
            videoFrameReleaseHelper.oOoOooo = (long) (1E09 / defaultDisplay.getRefreshRate());
            videoFrameReleaseHelper.OOoOooo = (videoFrameReleaseHelper.oOoOooo * 80) / 100;
            return;
        }
        Log.w("VideoFrameReleaseHelper", "Unable to query display refresh rate");
        // Without a display, both values fall back to the unset sentinel.
        videoFrameReleaseHelper.oOoOooo = -9223372036854775807L;
        videoFrameReleaseHelper.OOoOooo = -9223372036854775807L;
    }

    @Override // com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        ((AdNativeFullScreen) this.target).nativeAd = nativeAd;
    }
}
