/*
 * Subclasses CameraCaptureSession while holding no state, so each override answers from a constant
 * instead of from a device. Calls that need a device or a surface throw IllegalStateException, the
 * reprocessing queries report none, and close returns normally, so callers can only query or close
 * it.
 */
package unnamed

import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.params.OutputConfiguration
import android.os.Handler
import android.view.Surface

/**
 * The session object that a capture session's state callbacks receive before a camera device
 * stands behind it: it holds no device, so every capture operation fails with
 * IllegalStateException; closing it does nothing.
 */
class CaptureSessionAdapter : CameraCaptureSession() {
    /**
     * getDevice declares a non-null CameraDevice, so with no device the only answer it can give is
     * to throw.
     */
    override fun getDevice(): CameraDevice = throw IllegalStateException("No camera device")

    override fun prepare(surface: Surface) = throw IllegalStateException("No camera device")

    override fun prepare(maxCount: Int, surface: Surface) = throw IllegalStateException("No camera device")

    override fun tearDown(surface: Surface) = throw IllegalStateException("No camera device")

    override fun finalizeOutputConfigurations(outputConfigs: List<OutputConfiguration>) =
        throw IllegalStateException("No camera device")

    /**
     * The declared Int return keeps the override's signature, but no sequence id is ever issued
     * and the listener and handler are never used.
     */
    override fun capture(request: CaptureRequest, listener: CaptureCallback?, handler: Handler?): Int =
        throw IllegalStateException("No camera device")

    override fun captureBurst(requests: List<CaptureRequest>, listener: CaptureCallback?, handler: Handler?): Int =
        throw IllegalStateException("No camera device")

    override fun setRepeatingRequest(request: CaptureRequest, listener: CaptureCallback?, handler: Handler?): Int =
        throw IllegalStateException("No camera device")

    override fun setRepeatingBurst(requests: List<CaptureRequest>, listener: CaptureCallback?, handler: Handler?): Int =
        throw IllegalStateException("No camera device")

    override fun stopRepeating() = throw IllegalStateException("No camera device")

    override fun abortCaptures() = throw IllegalStateException("No camera device")

    /**
     * Reports no reprocessing, which matches getInputSurface returning null below.
     */
    override fun isReprocessable(): Boolean = false

    override fun getInputSurface(): Surface? = null

    /**
     * close is the only lifecycle call that returns normally, so teardown code that closes every
     * session can include this one.
     */
    override fun close() {}
}
