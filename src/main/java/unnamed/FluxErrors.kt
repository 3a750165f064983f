package unnamed

import android.util.Log

/** Reports a stream resolution failure of the Flux SDK; the caller then returns no stream. */
fun reportError(message: String) {
    Log.w("FluxSDK", message)
}
