/*
 * Bundles a context, task runner, logger and config for the Google social provider, and as a
 * HandlerFactory returns DispatchingHandler instances bound to itself.
 */
package unnamed

import android.content.Context

class GooglePlayBilling(
    val context: Context,
    val repository: LockedTaskRunner,
    sdkUtilities: SdkUtilities,
    val logger: Listener2,
    val settings: AppConfig,
) : HandlerFactory {
    val store = SocialProvider.Google

    suspend fun isServiceAvailable() {
        val available = true
        if (available) {
            return
        }
        logger::class.java
    }

    override fun createHandler(lifecycle: Lifecycle) = DispatchingHandler(this, 0)
}
