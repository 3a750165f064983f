/*
 * Mode 0 runs a suspend lambda in the owner's source context; any other mode calls syncCache
 * directly.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class CacheSyncCoroutine(
    private val owner: CacheOwner,
    private val mode: Int
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        when (mode) {
            0 -> {
                withContext(owner.source, MultiStateSuspendLambda(owner, null, 20))
            }

            else -> {
                owner.syncCache()
            }
        }
    }
}
