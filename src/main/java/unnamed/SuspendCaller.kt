/*
 * Captures any failure of load followed by render in a Result, then throws if the coroutine was
 * cancelled meanwhile, because runCatching also catches cancellation.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive

class SuspendCaller(val delegate: SuspendingSource) {
    suspend fun callWithRetry(s: String, i: Int): Result<Any?> {
        val result =
            kotlin.runCatching {
                delegate.load(s, i).render()
            }
        coroutineContext.ensureActive()
        return result
    }
}
