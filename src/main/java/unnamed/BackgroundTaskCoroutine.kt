/*
 * Runs one of two background jobs chosen by kind. Kind 0 switches to Dispatchers.IO and runs a
 * SyncCoroutine for the owner with argument 1. Any other kind asks the owner's tracker to
 * authorize o60.APP, and calls owner.config.s() only when the failure is PermissionDenied.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BackgroundTaskCoroutine(
    private val kind: Int,
    private val owner: BrowserRoleChecker
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                withContext(Dispatchers.IO) {
                    SyncCoroutine(owner, null, 1).invoke(this)
                }
            }

            else -> {
                val bootstrapGate = owner.tracker
                val result = bootstrapGate.authorize(o60.APP, sph.a, false)
                val exception = result.exceptionOrNull();
                if (exception is PermissionDenied) {
                    owner.config.s()
                }
            }
        }
    }
}
