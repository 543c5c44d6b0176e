/*
 * Static one-call wrappers over platform APIs, each passing the caller's object straight through
 * to a single framework method.
 */
package unnamed;

import android.app.Activity;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.media.AudioTrack;

public final class DeviceCompat {
    public static AudioDeviceInfo[] getAudioDevices(AudioManager audioManager) { return audioManager.getDevices(2); }
    /**
     * Sets a 256-bit key size on the caller's builder and returns that same builder for chaining.
     */
    public static android.security.keystore.KeyGenParameterSpec.Builder applyKeySize(android.security.keystore.KeyGenParameterSpec.Builder builder) { return builder.setKeySize(256); }
    public static void applyPreferredDevice(AudioTrack audioTrack, AudioDeviceInfo audioDeviceInfo) { audioTrack.setPreferredDevice(audioDeviceInfo); }
    /**
     * Result is the platform's granted or denied constant for reading external storage.
     */
    public static int checkStoragePermission(Activity activity) { return activity.checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE"); }
}
