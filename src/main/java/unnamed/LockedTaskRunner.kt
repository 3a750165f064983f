/*
 * Guards a one-time environment check with a mutex, so concurrent callers queue and later calls
 * skip it.
 */
package unnamed

import android.content.Context

internal class LockedTaskRunner(
    private val context: Context,
    utilities: SdkUtilities,
    private val callback: Listener2,
) {
    private val mutex = OwnerlessLocks.createLock()
    private var initialized = false

    // Runs the one-time setup on the IO dispatcher while holding the lock
    suspend fun runLocked() {
        mutex.lock()
        try {
            if (!initialized) {

                CoroutineLauncher.runOn(Dispatchers.IO, {
                    context.currentEnvironment().verify()
                })

                // Set only after verify returns, so a throwing verification leaves it false and a
                // later call retries.
                initialized = true
            }
        } finally {
            mutex.unlock(null)
        }
    }
}
