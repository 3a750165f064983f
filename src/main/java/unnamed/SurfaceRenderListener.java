/*
 * Forwards frame-sink events to a CodecVideoRenderer by writing its fields directly. A rendered
 * frame posts a surface notification through the handler of the renderer's event dispatcher and
 * sets frameRendered. A dropped frame updates its counters, an error is stored as its
 * pendingError, and an available frame runs its frame callback. Rendered and dropped events are
 * ignored while the renderer has no output surface.
 */
package unnamed;

import android.os.Handler;
import android.os.SystemClock;
import android.view.Surface;

public final class SurfaceRenderListener implements FrameSinkListener {
    public final CodecVideoRenderer renderer;

    public SurfaceRenderListener(CodecVideoRenderer renderer) {
        this.renderer = renderer;
    }

    @Override
    public final void onSizeChanged(ScaledSize size) {
    }

    @Override
    public final void onFrameRendered() {
        CodecVideoRenderer mediaCodecVideoRenderer = this.renderer;
        Surface surface = mediaCodecVideoRenderer.outputSurface;
        if (surface == null) {
            return;
        }
        AdComponent adComponent = mediaCodecVideoRenderer.eventDispatcher;
        Handler handler = (Handler) adComponent.target;
        if (handler != null) {
            // The timestamp is taken when the task is posted, not when it runs. With no handler,
            // nothing is posted but frameRendered is still set.
            handler.post(new SurfaceNotifyTask(adComponent, surface, SystemClock.elapsedRealtime(), 4));
        }
        mediaCodecVideoRenderer.frameRendered = true;
    }

    @Override
    public final void onFrameDropped() {
        CodecVideoRenderer mediaCodecVideoRenderer = this.renderer;
        if (mediaCodecVideoRenderer.outputSurface != null) {
            mediaCodecVideoRenderer.updateFrameCounters(0, 1);
        }
    }

    @Override
    public final void onError(SinkError error) {
        androidx.media3.common.b format = error.format;
        CodecVideoRenderer mediaCodecVideoRenderer = this.renderer;
        // Each error replaces any pendingError stored earlier.
        mediaCodecVideoRenderer.pendingError = mediaCodecVideoRenderer.createError(error, format, false, 7001);
    }

    @Override
    public final void onFrameAvailable() {
        StateSetterLambda stateSetterLambda = this.renderer.frameCallback;
        // Nothing happens when no frame callback is set.
        if (stateSetterLambda != null) {
            stateSetterLambda.run();
        }
    }
}
