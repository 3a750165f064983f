/*
 * Event callback that releases rendering resources, choosing its action from the first field. Case
 * 0 releases a Surface and a SurfaceTexture. The other cases close an output and, when the
 * processor's g0 yields a Surface for that output, pass that Surface to the processor's renderer.
 * The event argument is cast but never read.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SurfaceReleaseConsumer implements ze4 {

    public final int first;
    public final Object source;
    public final Object second;

    public SurfaceReleaseConsumer(int first, Object source, Object second) {
        this.first = first;
        this.source = source;
        this.second = second;
    }

    @Override
    public final void accept(Object event) {
        int i = this.first;
        Object second = this.second;
        Object source = this.source;
        switch (i) {
            case 0: {
                Surface surface = (Surface) source;
                SurfaceTexture surfaceTexture = (SurfaceTexture) second;
                aq0 result = (aq0) event;
                // Both objects are released on every call, whatever the event holds.
                surface.release();
                surfaceTexture.release();
                return;
            }
            case 1: {
                re5 processor = (re5) source;
                cng output = (cng) second;
                zp0 outputEvent = (zp0) event;
                // The output is closed first, and the renderer is called only when removal from g0
                // returned a Surface.
                output.close();
                Surface surface = (Surface) processor.g0.remove(output);
                if (surface != null) {
                    he0 renderer = processor.Z;
                    wb7.d(true, (AtomicBoolean) renderer.a0);
                    wb7.c((Thread) renderer.c0);
                    renderer.o(surface, true);
                }
                return;
            }
            default: {
                // Same steps as case 1, but for an lx5 processor instead of re5; every value other
                // than 0 and 1 lands here.
                lx5 processor = (lx5) source;
                cng output = (cng) second;
                zp0 outputEvent = (zp0) event;
                output.close();
                Surface surface = (Surface) processor.g0.remove(output);
                if (surface != null) {
                    he0 renderer = processor.Z;
                    wb7.d(true, (AtomicBoolean) renderer.a0);
                    wb7.c((Thread) renderer.c0);
                    renderer.o(surface, true);
                }
                return;
            }
        }
    }
}
