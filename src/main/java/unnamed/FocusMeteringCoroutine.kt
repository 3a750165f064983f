/*
 * A suspend lambda that runs a focus and metering request on the camera graph's current session
 * and returns the result. The session is held only for the length of the call. If a
 * CancellationException is thrown while acquiring or using the session, it is logged and the
 * shared cancelled result is returned instead.
 */
package unnamed

import android.util.Log
import java.util.concurrent.CancellationException

class FocusMeteringCoroutine(
    private val cameraGraph: CameraGraphHolder,
    private val streams: List<*>,
    private val outputs: List<*>,
    private val extras: List<*>,
    private val sessionConfig: SessionConfigHolder,
    private val captureConfig: CaptureConfigHolder,
    private val deadline: Long
) : suspend () -> Any {

    override suspend fun invoke(): Any {
        if (SearchSuggestUiKt.isLoggable(3, "CXCP")) {
            Log.d("CXCP", "UseCaseCameraRequestControlImpl#startFocusAndMeteringAsync")
        }
        return try {
            val closeable = cameraGraph.graphContext.currentGraph().acquireSession()
            // use closes the session even when startFocusAndMetering throws, so the session is
            // never left held.
            closeable.use { session ->
                CameraControl.startFocusAndMetering(
                    session as CameraControl,
                    streams,
                    outputs,
                    extras,
                    null,
                    sessionConfig,
                    null,
                    captureConfig,
                    null,
                    deadline,
                    deadline,
                    7175
                ) as FocusMeteringResult
            }
        } catch (cause: CancellationException) {
            if (SearchSuggestUiKt.isLoggable(3, "CXCP")) {
                Log.d("CXCP", "Cannot acquire the CameraGraph.Session", cause)
            }
            // Only cancellation is turned into this result; every other exception reaches the
            // caller.
            CameraGraphHolder.cancelledResult
        }
    }
}
