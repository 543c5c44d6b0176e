/*
 * Raises the owner's frameAvailable flag each time the SurfaceTexture reports a new frame.
 */
package unnamed;

import android.graphics.SurfaceTexture;

public final class FrameAvailableListener implements SurfaceTexture.OnFrameAvailableListener {
    public final SurfaceTextureOwner owner;

    public FrameAvailableListener(SurfaceTextureOwner surfaceTextureOwner) {
        this.owner = surfaceTextureOwner;
    }

    @Override // android.graphics.SurfaceTexture.OnFrameAvailableListener
    public final void onFrameAvailable(SurfaceTexture surfaceTexture) {
        // The listener only sets the flag; it never clears it and ignores which SurfaceTexture
        // fired.
        this.owner.frameAvailable.set(true);
    }
}
