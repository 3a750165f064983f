package unnamed

import androidx.camera.core.ImageCaptureException
import androidx.core.util.Consumer

/**
 * One capture request as ExtraData's capture callback sees it: the bundle of capture configs that
 * it submits and its state, the dispatcher whose callbacks hear a failure, and the session whose
 * pending request ends when the request succeeds or fails.
 */
class CaptureRequestHandler(val dispatcher: CaptureDispatcher, val session: RequestSession)

class CaptureDispatcher(val callbacks: CaptureCallbacks)

class CaptureCallbacks(val onFailure: Consumer<CaptureFailureEvent>)

interface RequestSession {
    fun onRequestDone()
}

class CaptureBundle(val state: CaptureState, val captureConfigs: List<*>)

class CaptureState {
    @Volatile
    var aborted = false
}

class CaptureFailureEvent(val configId: Int, val failure: ImageCaptureException)
