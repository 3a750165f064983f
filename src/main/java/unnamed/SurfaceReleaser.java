/*
 * Callback that tears down a SurfaceTexture and its Surface; the argument is ignored. It clears
 * the holder's current texture and surface under the holder lock, then detaches the frame listener
 * and releases both objects. Finally it lowers the owner's active surface count and notifies the
 * owner.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.view.Surface;

public final class SurfaceReleaser implements ze4 {
    public final SurfaceOwner owner;
    public final TaskHolder holder;
    public final SurfaceTexture surfaceTexture;
    public final Surface surface;

    public SurfaceReleaser(SurfaceOwner owner, TaskHolder holder, SurfaceTexture st, Surface surf) {
        this.owner = owner;
        this.holder = holder;
        this.surfaceTexture = st;
        this.surface = surf;
        super();
    }

    @Override
    public final void accept(Object arg) {
        SurfaceOwner surfaceOwner = this.owner;
        TaskHolder taskHolder = this.holder;
        SurfaceTexture texture = this.surfaceTexture;
        Surface outputSurface = this.surface;
        // The holder is cleared under its lock before the release, so code that reads those fields
        // under the same lock does not pick up objects that are about to be released.
        synchronized(taskHolder.lock) {
            taskHolder.currentTexture = null;
            taskHolder.currentSurface = null;
        }
        texture.setOnFrameAvailableListener(null);
        texture.release();
        outputSurface.release();
        --surfaceOwner.activeSurfaceCount;
        surfaceOwner.onSurfaceReleased();
    }
}
