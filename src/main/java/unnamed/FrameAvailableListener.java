/*
 * Routes SurfaceTexture frame-available callbacks to one of two targets, picked by kind.
 */
package unnamed;

import android.graphics.SurfaceTexture;

public final class FrameAvailableListener implements SurfaceTexture.OnFrameAvailableListener {
    public final int kind;
    public final Object target;

    public FrameAvailableListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onFrameAvailable(SurfaceTexture surfaceTexture) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            // Kind 0 only sets the FrameSignal's frameAvailable flag to true and never touches the
            // texture.
            case 0:
                ((FrameSignal) obj).frameAvailable.set(true);
                return;
            // Any other kind passes the texture to the target object's a method.
            default:
                ((com.naver.ads.internal.video.i50) obj).a(surfaceTexture);
                return;
        }
    }
}
