/*
 * Fans out video output-format and camera-motion callbacks to up to two listeners each, and
 * integer messages set those listeners. Message 7 sets the surface format listener, message 8 sets
 * the camera motion listener, and message 10000 takes both player listeners from a
 * SphericalSurfaceView. Each callback goes first to the player listener and then to the other one,
 * and a null listener is skipped.
 */
package unnamed;

import android.media.MediaFormat;

import androidx.media3.common.Format;

public final class FrameListenerProxy implements OutputFormatListener, CameraMotionCallback, MessageTarget {
    public CameraMotionCallback cameraMotionListener;
    public OutputFormatListener playerFrameMetadataListener;
    public CameraMotionCallback playerCameraMotionListener;
    public OutputFormatListener surfaceFrameMetadataListener;

    @Override
    public final void handleMessage(int i, Object obj) {
        CameraMotionCallback motionCallback;
        OutputFormatListener frameListener;
        if (i != 7) {
            if (i != 8) {
                if (i == 10000) {
                    SphericalSurfaceView surfaceView = (SphericalSurfaceView) obj;
                    // A null view clears both player listeners, so later callbacks reach only the
                    // listeners set by messages 7 and 8.
                    if (surfaceView == null) {
                        frameListener = null;
                        motionCallback = null;
                    } else {
                        frameListener = surfaceView.getVideoFrameMetadataListener();
                        motionCallback = surfaceView.getCameraMotionListener();
                    }
                    this.playerFrameMetadataListener = frameListener;
                    this.playerCameraMotionListener = motionCallback;
                    return;
                }
                // Any other message code is ignored.
                return;
            }
            // Passing null removes this listener, because the callbacks skip null.
            this.cameraMotionListener = (CameraMotionCallback) obj;
            return;
        }
        this.surfaceFrameMetadataListener = (OutputFormatListener) obj;
    }

    @Override
    public final void onCameraMotion(long timeUs, float[] rotation) {
        CameraMotionCallback listener = this.playerCameraMotionListener;
        if (listener != null) {
            listener.onCameraMotion(timeUs, rotation);
        }
        CameraMotionCallback listener2 = this.cameraMotionListener;
        if (listener2 != null) {
            listener2.onCameraMotion(timeUs, rotation);
        }
    }

    @Override
    public final void reset() {
        // reset goes to the same two listeners as onCameraMotion, in the same order.
        CameraMotionCallback listener = this.playerCameraMotionListener;
        if (listener != null) {
            listener.reset();
        }
        CameraMotionCallback listener2 = this.cameraMotionListener;
        if (listener2 != null) {
            listener2.reset();
        }
    }

    @Override
    public final void onOutputFormatChanged(long presentationTimeUs, long releaseTimeNs, Format format, MediaFormat mediaFormat) {
        // Format changes reach the player listener first, then the one set by message 7.
        OutputFormatListener outputFormatListener = this.playerFrameMetadataListener;
        if (outputFormatListener != null) {
            outputFormatListener.onOutputFormatChanged(presentationTimeUs, releaseTimeNs, format, mediaFormat);
        }
        OutputFormatListener outputFormatListener2 = this.surfaceFrameMetadataListener;
        if (outputFormatListener2 != null) {
            outputFormatListener2.onOutputFormatChanged(presentationTimeUs, releaseTimeNs, format, mediaFormat);
        }
    }
}
